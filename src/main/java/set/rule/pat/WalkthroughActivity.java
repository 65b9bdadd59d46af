/*
 * The screen between Start and Main. onCreate makes Next open MainActivity and close this screen.
 * It then shows a loading dialog and either starts an a_2 load with a WalkthroughAdLoadCallback or
 * posts a WalkthroughChromeLauncher to the main looper, as AdUrls.interstitials decides.
 */
package set.rule.pat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.AdUrls;
import app.ads.WalkthroughAdLoadCallback;
import app.ads.WalkthroughChromeLauncher;

/**
 * Loads an interstitial, or opens the web address, then shows the banner. Next opens MainActivity.
 */
public class WalkthroughActivity extends Activity {

	/**
	 * Static, so every instance shares one value and it outlives each activity. Tests read it both
	 * statically and with getField.
	 */
	public static c.d.b.a.a.y.a_2 ad;
	public RelativeLayout bannerContainer;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_walkthrough);
		findViewById(R.id.next).setOnClickListener(v -> {
			startActivity(new Intent(this, MainActivity.class));
			// Finishing takes the walkthrough off the back stack, so back from Main never returns
			// here.
			finish();
		});
		Dialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
		if (AdUrls.interstitials) {
			c.d.b.a.a.y.a_2.load(this, new WalkthroughAdLoadCallback(this, dialog, this));
		} else {
			new Handler(Looper.getMainLooper()).post(new WalkthroughChromeLauncher(this, dialog, this));
		}
	}

}
