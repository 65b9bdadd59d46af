/*
 * Runnable for Reader2Activity that dismisses the dialog and opens AdUrls.readerUrl in a Chrome
 * Custom Tab with a black toolbar. It then passes the activity's banner container to
 * AdLayouts.showBanner. The activity itself serves as the context. Unlike the other launchers
 * here, it opens readerUrl and fills no native container.
 */
package app.ads;

import android.app.Dialog;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.Reader2Activity;

public class Reader2LinkLauncher implements Runnable {
	
	public final Reader2Activity activity;
	public final Dialog dialog;
	
	public Reader2LinkLauncher(Reader2Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// dismiss is used here where the Exit, Main, Start and Walkthrough launchers call cancel.
		dialog.dismiss();

		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
		builder.setToolbarColor(ContextCompat.getColor(activity, R.color.black));
		CustomTabsIntent customTabsIntent = builder.build();
		customTabsIntent.intent.setPackage("com.android.chrome");
		customTabsIntent.launchUrl(activity,
						   Uri.parse(AdUrls.readerUrl));

		activity.bannerContainer =
			(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(activity).showBanner(activity.bannerContainer);
	}

}
