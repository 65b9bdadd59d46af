/*
 * Runnable that repeats the load-failure steps of ExitAdLoadCallback, without logging and without
 * touching exit.ad. It cancels the dialog and opens AdUrls.webUrl in a Custom Tab with a black
 * toolbar, limited to the Chrome package. It then looks up the Exit screen's banner and native
 * containers and passes them to AdLayouts.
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
import set.rule.pat.Exit;
import set.rule.pat.R;

public class ExitChromeLauncher implements Runnable {
	
	public final Exit exit;
	public final Dialog dialog;
	public final Context context;
	
	public ExitChromeLauncher(Exit exit, Dialog dialog, Context context) {
		this.exit = exit;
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
			
			
			// Kept in exit.bannerContainer so that the field refers to the same view that
			// showBanner receives.
			exit.bannerContainer =
				(RelativeLayout) exit.findViewById(R.id.bannerAdContainer);
			new AdLayouts(exit).showBanner(exit.bannerContainer);
			
			FrameLayout frameLayout = (FrameLayout)exit.findViewById(R.id.nativeAdContainer);
			new AdLayouts(exit).showNative(frameLayout,
										   (ImageView)exit.findViewById(R.id.banner));
		}
		
		
	}
