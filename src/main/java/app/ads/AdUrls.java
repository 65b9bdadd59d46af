package app.ads;

/**
 * Settings of the ad screens: the addresses the launchers open, and whether the ad screens load an
 * interstitial first.
 */
public final class AdUrls {

	/** Opened by the ad screens and ReaderActivity. */
	public static String webUrl = "https://example.com/";

	/** Opened by Reader2Activity. */
	public static String readerUrl = "https://example.com/reader";

	/** When false, the ad screens open webUrl at once instead of loading an interstitial. */
	public static boolean interstitials = true;

}
