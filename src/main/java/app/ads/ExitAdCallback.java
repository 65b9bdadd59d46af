/*
 * Reacts to events of an ad that ExitAdLoadCallback loaded for Exit, which it reaches through
 * owner.exit. Methods b and d both clear exit.ad, and c does nothing. Method a looks up the banner
 * and native containers on Exit and passes each one to a new AdLayouts.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;

public class ExitAdCallback extends c.d.b.a.a.k {
	
	public final ExitAdLoadCallback owner;
	
	public ExitAdCallback(ExitAdLoadCallback owner) {
		super();
		this.owner = owner;
	}

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
 // Called when fullscreen content failed to show.
		Log.e("TAG", "onAdFailedToShowFullScreenContent: "
				+ adError.b);
		owner.exit.ad = null;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
		owner.exit.ad = null;
    }
        
    @Override
    public void a() {
		// The container found here is also stored in exit.bannerContainer, so that field and the
		// view given to showBanner are the same object.
		owner.exit.bannerContainer = (RelativeLayout) owner.exit.findViewById(R.id.bannerAdContainer);
		new AdLayouts(owner.exit).showBanner(owner.exit.bannerContainer);
		
		FrameLayout frameLayout = (FrameLayout)owner.exit.findViewById(R.id.nativeAdContainer);
		new AdLayouts(owner.exit).showNative(frameLayout,
											 (ImageView)owner.exit.findViewById(R.id.banner));
		
    }
    
    
}
