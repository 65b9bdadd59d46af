/*
 * Handles both outcomes of an ad load for Exit, through shared references to the screen, a dialog
 * and a context. On failure, a logs the error, nulls exit.ad and cancels the dialog. It then opens
 * AdUrls.webUrl in a Chrome Custom Tab and fills the banner and native containers. On success, b
 * stores the ad on Exit, cancels the dialog and calls d with the context. It then registers an
 * ExitAdCallback whose owner is this object.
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
import set.rule.pat.Exit;
import set.rule.pat.R;

public class ExitAdLoadCallback extends c.d.b.a.a.y.b_2 {
	
	public final Exit exit;
	public final Dialog dialog;
	public final Context context;
	
	public ExitAdLoadCallback(Exit exit, Dialog dialog, Context context) {
		super();
		this.exit = exit;
		this.dialog = dialog;
		this.context = context;
	}

            @Override
            public void a(c.d.b.a.a.l loadAdError) {
 // Handle the error.
				Log.e("TAG", "onAdFailedToLoad: "
						+ loadAdError.b);
				exit.ad = null;
				dialog.cancel();
				
				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
				builder.setToolbarColor(ContextCompat.getColor(context, R.color.black));
				CustomTabsIntent customTabsIntent = builder.build();
				// Restricts the Custom Tab intent to the Chrome package instead of letting the
				// system pick a browser.
				customTabsIntent.intent.setPackage("com.android.chrome");
				customTabsIntent.launchUrl(context,
								   Uri.parse(AdUrls.webUrl));
				
				exit.bannerContainer =
					(RelativeLayout) exit.findViewById(R.id.bannerAdContainer);
				new AdLayouts(exit).showBanner(exit.bannerContainer);
				
				
				FrameLayout frameLayout = (FrameLayout)exit.findViewById(R.id.nativeAdContainer);
				new AdLayouts(exit).showNative(frameLayout,
											   (ImageView)exit.findViewById(R.id.banner));
            }

            @Override
            public void b(Object o) {
				c.d.b.a.a.y.a_2 ad = (c.d.b.a.a.y.a_2) o;
				exit.ad = ad;

				dialog.cancel();
				
				// The context is cast to Activity, so it must be one or the cast throws
				// ClassCastException. exit.ad was set just above and is not null here.
				exit.ad.d((Activity) context);
				exit.ad.b(new ExitAdCallback(this));
	
            }

        }
