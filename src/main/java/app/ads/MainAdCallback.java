/*
 * Reacts to events of an ad loaded by MainAdLoadCallback, reaching MainActivity through
 * owner.activity. Methods b and d clear the activity's own ad field, and c does nothing. Method a
 * looks up the banner and native containers on the activity and passes each to a new AdLayouts.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.callbacks.layouts.AdLayouts;
import set.rule.pat.R;

public class MainAdCallback extends c.d.b.a.a.k {
	
	public final MainAdLoadCallback owner;
	
	public MainAdCallback(MainAdLoadCallback owner) {
		super();
		this.owner = owner;
	}

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
 // Called when fullscreen content failed to show.
		Log.e("TAG", "onAdFailedToShowFullScreenContent: "
				+ adError.b);
		owner.activity.ad = null;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
		owner.activity.ad = null;
    }
        
    @Override
    public void a() {
		// The banner container is stored in activity.bannerContainer before it is shown, the same
		// way the load callback does it.
		owner.activity.bannerContainer = (RelativeLayout) owner.activity.findViewById(R.id.bannerAdContainer);
		new AdLayouts(owner.activity).showBanner(owner.activity.bannerContainer);
		
		FrameLayout frameLayout = (FrameLayout)owner.activity.findViewById(R.id.nativeAdContainer);
		new AdLayouts(owner.activity).showNative(frameLayout,
											 (ImageView)owner.activity.findViewById(R.id.banner));
		
    }
    
    
}
