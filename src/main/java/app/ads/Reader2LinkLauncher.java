package app.ads;

import android.app.Dialog;
import android.net.Uri;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.Reader2Activity;

/**
 * Dismisses the dialog, opens readerUrl in a Chrome tab, and shows only the banner layout.
 */
public class Reader2LinkLauncher implements Runnable {
	
	public final Reader2Activity activity;
	public final Dialog dialog;
	
	public Reader2LinkLauncher(Reader2Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// Uses dismiss, unlike the other launchers, so no cancel listener is triggered.
		dialog.dismiss();

		b.d.a.c_2.a_2 builder = new b.d.a.c_2.a_2(null);
		builder.b(b.h.c.a_2.a(activity, R.color.black));
		b.d.a.c_2 customTabsIntent = builder.a();
		customTabsIntent.a.setPackage("com.android.chrome");
		// This class is the only one that opens readerUrl; the others open webUrl.
		customTabsIntent.a(activity,
						   Uri.parse(AdUrls.readerUrl));

		activity.bannerContainer =
			(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(activity).showBanner(activity.bannerContainer);
	}

}
