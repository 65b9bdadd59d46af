package app.ads;

import android.app.Dialog;
import android.net.Uri;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.ReaderActivity;

/**
 * Dismisses the dialog, opens webUrl in a Chrome tab, and shows only the banner layout.
 */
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

		b.d.a.c_2.a_2 builder = new b.d.a.c_2.a_2(null);
		builder.b(b.h.c.a_2.a(activity, R.color.black));
		b.d.a.c_2 customTabsIntent = builder.a();
		// Limits the intent to Chrome, so the tab opens only when Chrome is installed.
		customTabsIntent.a.setPackage("com.android.chrome");
		customTabsIntent.a(activity,
						   Uri.parse(AdUrls.webUrl));

		activity.bannerContainer =
			(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(activity).showBanner(activity.bannerContainer);
	}

}
