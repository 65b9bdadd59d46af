/*
 * Handles both outcomes of an ad load started from MainActivity, holding the activity, a dialog
 * and a context. On failure, a logs the error, clears activity.ad and cancels the dialog. It then
 * opens AdUrls.webUrl in a Custom Tab pinned to Chrome and fills the banner and native containers.
 * On success, b stores the ad on the activity, cancels the dialog and calls d with the context
 * cast to Activity. It then attaches a MainAdCallback owned by this object.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.MainActivity;
import set.rule.pat.R;

public class MainAdLoadCallback extends c.d.b.a.a.y.b_2 {
	
	public final MainActivity activity;
	public final Dialog dialog;
	public final Context context;
	
	public MainAdLoadCallback(MainActivity activity, Dialog dialog, Context context) {
		super();
		this.activity = activity;
		this.dialog = dialog;
		this.context = context;
	}

            @Override
            public void a(c.d.b.a.a.l loadAdError) {
 // Handle the error.
				Log.e("TAG", "onAdFailedToLoad: "
						+ loadAdError.b);
				activity.ad = null;
				// Both branches cancel the dialog, so it is gone whichever way the load ends.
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
				
				
				FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.nativeAdContainer);
				new AdLayouts(activity).showNative(frameLayout,
											   (ImageView)activity.findViewById(R.id.banner));
            }

            @Override
            public void b(Object o) {
				c.d.b.a.a.y.a_2 ad = (c.d.b.a.a.y.a_2) o;
				activity.ad = ad;

				dialog.cancel();
				
				// Requires context to be an Activity; any other Context makes this cast throw
				// ClassCastException.
				activity.ad.d((Activity) context);
				activity.ad.b(new MainAdCallback(this));
	
            }

        }
