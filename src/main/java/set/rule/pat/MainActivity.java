/*
 * The hub screen that follows the walkthrough. onCreate makes two buttons open ReaderActivity and
 * Reader2Activity, leaving this screen open beneath them. It then shows a loading dialog and
 * either starts an a_2 load with a MainAdLoadCallback or, when AdUrls.interstitials is false,
 * posts a MainChromeLauncher to the main looper. Back is overridden so it opens Exit instead of
 * only closing.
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
import app.ads.MainAdLoadCallback;
import app.ads.MainChromeLauncher;

/**
 * Loads an interstitial, or opens the web address, then shows the banner and native layouts. Its
 * buttons open the two readers above it; back opens Exit.
 */
public class MainActivity extends Activity {

	/**
	 * Never assigned here. ScreensTest reads it with getField("ad"), so it has to stay public and
	 * keep this name.
	 */
	public c.d.b.a.a.y.a_2 ad;
	public RelativeLayout bannerContainer;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.reader).setOnClickListener(
				v -> startActivity(new Intent(this, ReaderActivity.class)));
		findViewById(R.id.reader2).setOnClickListener(
				v -> startActivity(new Intent(this, Reader2Activity.class)));
		Dialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
		if (AdUrls.interstitials) {
			c.d.b.a.a.y.a_2.load(this, new MainAdLoadCallback(this, dialog, this));
		} else {
			new Handler(Looper.getMainLooper()).post(new MainChromeLauncher(this, dialog, this));
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onBackPressed() {
		// Finishing after the start takes Main off the back stack, so back from Exit does not come
		// back to it.
		startActivity(new Intent(this, Exit.class));
		finish();
	}

}
