package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.WalkthroughActivity;

/**
 * Runnable that repeats the load-failure steps of WalkthroughAdLoadCallback, without logging or
 * clearing WalkthroughActivity.ad. It cancels the dialog and opens AdUrls.webUrl in a Custom Tab
 * with a black toolbar, limited to the Chrome package. It then stores the activity's banner
 * container and passes it to AdLayouts.showBanner.
 */
public class WalkthroughChromeLauncher implements Runnable {
	
	public final WalkthroughActivity activity;
	public final Dialog dialog;
	public final Context context;
	
	public WalkthroughChromeLauncher(WalkthroughActivity activity, Dialog dialog, Context context) {
		this.activity = activity;
		this.dialog = dialog;
		this.context = context;
	}

		@Override
		public void run() {
			dialog.cancel();
			
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
			builder.setToolbarColor(ContextCompat.getColor(context, R.color.black));
			CustomTabsIntent customTabsIntent = builder.build();
			customTabsIntent.intent.setPackage("com.android.chrome");
			customTabsIntent.launchUrl(context,
							   Uri.parse(AdUrls.webUrl));
			
			activity.bannerContainer =
				(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
			new AdLayouts(activity).showBanner(activity.bannerContainer);
		}
		
		
	}
