/*
 * Runnable holding MainActivity, a dialog and a context that runs the failure steps of
 * MainAdLoadCallback, without logging or clearing activity.ad. It cancels the dialog and opens
 * AdUrls.webUrl in a Custom Tab with a black toolbar, limited to the Chrome package. It then fills
 * the activity's banner and native containers through AdLayouts.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.MainActivity;
import set.rule.pat.R;

public class MainChromeLauncher implements Runnable {
	
	public final MainActivity activity;
	public final Dialog dialog;
	public final Context context;
	
	public MainChromeLauncher(MainActivity activity, Dialog dialog, Context context) {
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
			// Limits the intent to the Chrome package rather than any installed browser.
			customTabsIntent.intent.setPackage("com.android.chrome");
			customTabsIntent.launchUrl(context,
							   Uri.parse(AdUrls.webUrl));
			
			
			// Kept in activity.bannerContainer so that the field refers to the view that
			// showBanner receives.
			activity.bannerContainer =
				(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
			new AdLayouts(activity).showBanner(activity.bannerContainer);

			FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.nativeAdContainer);
			new AdLayouts(activity).showNative(frameLayout,
											   (ImageView)activity.findViewById(R.id.banner));

		}
		
		
	}
