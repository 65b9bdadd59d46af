/*
 * Runnable for ReaderActivity that dismisses the dialog and opens AdUrls.webUrl in a Custom Tab
 * limited to the Chrome package. It then looks up the banner container, stores it in
 * activity.bannerContainer and shows it through AdLayouts. The activity doubles as the context,
 * and no native container is filled.
 */
package app.ads;

import android.app.Dialog;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.ReaderActivity;

public class ReaderLinkLauncher implements Runnable {

	public final ReaderActivity activity;
	public final Dialog dialog;

	public ReaderLinkLauncher(ReaderActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();

		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
		builder.setToolbarColor(ContextCompat.getColor(activity, R.color.black));
		CustomTabsIntent customTabsIntent = builder.build();
		customTabsIntent.intent.setPackage("com.android.chrome");
		customTabsIntent.launchUrl(activity,
						   Uri.parse(AdUrls.webUrl));

		activity.bannerContainer =
			(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(activity).showBanner(activity.bannerContainer);
	}

}
