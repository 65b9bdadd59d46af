package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.WalkthroughActivity;

/**
 * Handles both outcomes of an ad load for WalkthroughActivity, keeping the ad in the static
 * WalkthroughActivity.ad. On failure it logs the error, clears that field, cancels the dialog,
 * opens AdUrls.webUrl in a Chrome Custom Tab and shows the banner container. On success it stores
 * the ad, cancels the dialog, calls d with the context and registers a WalkthroughAdCallback owned
 * by this object.
 */
public class WalkthroughAdLoadCallback extends c.d.b.a.a.y.b_2 {
	
	public final WalkthroughActivity activity;
	public final Dialog dialog;
	public final Context context;
	
	public WalkthroughAdLoadCallback(WalkthroughActivity activity, Dialog dialog, Context context) {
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
				WalkthroughActivity.ad = null;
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

            @Override
            public void b(Object o) {
				WalkthroughActivity.ad = (c.d.b.a.a.y.a_2) o;

				dialog.cancel();
				
				// Casting context to Activity throws ClassCastException unless the caller passed
				// an Activity.
				WalkthroughActivity.ad.d((Activity) context);
				WalkthroughActivity.ad.b(new WalkthroughAdCallback(this));
	
            }

        }
