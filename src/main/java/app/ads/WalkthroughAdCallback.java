/*
 * Reacts to events of an ad loaded by WalkthroughAdLoadCallback. Methods b and d clear the static
 * WalkthroughActivity.ad, and c does nothing. Method a looks up the banner container on
 * owner.activity, stores it and shows it through AdLayouts.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;
import set.rule.pat.WalkthroughActivity;

public class WalkthroughAdCallback extends c.d.b.a.a.k {
	
	public final WalkthroughAdLoadCallback owner;
	
	public WalkthroughAdCallback(WalkthroughAdLoadCallback owner) {
		super();
		this.owner = owner;
	}

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
 // Called when fullscreen content failed to show.
		Log.e("TAG", "onAdFailedToShowFullScreenContent: "
				+ adError.b);
        // The field is static, so this clears it for WalkthroughActivity as a whole.
        WalkthroughActivity.ad = null;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        WalkthroughActivity.ad = null;
    }
        
    @Override
    public void a() {
		owner.activity.bannerContainer = (RelativeLayout) owner.activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(owner.activity).showBanner(owner.activity.bannerContainer);
		
    }
    
    
}
