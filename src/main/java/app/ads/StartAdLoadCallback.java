package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.StartActivity;

/**
 * Handles the load result for StartActivity. On failure it opens webUrl and shows the banner. On
 * success it shows the ad.
 */
public class StartAdLoadCallback extends c.d.b.a.a.y.b_2 {
	
	public final StartActivity activity;
	public final Dialog dialog;
	public final Context context;
	
	public StartAdLoadCallback(StartActivity activity, Dialog dialog, Context context) {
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
				// The field is static, so clearing it affects all StartActivity instances.
				StartActivity.ad = null;
				dialog.cancel();
				
				b.d.a.c_2.a_2 builder = new b.d.a.c_2.a_2(null);
				builder.b(b.h.c.a_2.a(context, R.color.black));
				b.d.a.c_2 customTabsIntent = builder.a();
				customTabsIntent.a.setPackage("com.android.chrome");
				customTabsIntent.a(context,
								   Uri.parse(AdUrls.webUrl));
				
				activity.bannerContainer =
					(RelativeLayout) activity.findViewById(R.id.bannerAdContainer);
				new AdLayouts(activity).showBanner(activity.bannerContainer);
            }

            @Override
            public void b(Object o) {
				// Set before d() and b() are called, because StartAdCallback clears it.
				StartActivity.ad = (c.d.b.a.a.y.a_2) o;

				dialog.cancel();
				
				// The cast requires context to be an Activity.
				StartActivity.ad.d((Activity) context);
				StartActivity.ad.b(new StartAdCallback(this));
	
            }

        }
