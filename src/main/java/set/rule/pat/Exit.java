/*
 * The last screen, opened by back on MainActivity. onCreate shows a loading dialog, then either
 * starts an a_2 load with an ExitAdLoadCallback or, when AdUrls.interstitials is false, posts an
 * ExitChromeLauncher to the main looper. Each one is given the activity and the dialog. Exit never
 * dismisses the dialog itself.
 */
package set.rule.pat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.AdUrls;
import app.ads.ExitAdLoadCallback;
import app.ads.ExitChromeLauncher;

/**
 * The last screen: loads an interstitial, or opens the web address, then shows the banner and
 * native layouts.
 */
public class Exit extends Activity {

	/**
	 * Never assigned in this class. ScreensTest reads it with getField("ad"), which finds only
	 * public fields, so it has to keep this name and stay public.
	 */
	public c.d.b.a.a.y.a_2 ad;
	public RelativeLayout bannerContainer;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		Dialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
		if (AdUrls.interstitials) {
			c.d.b.a.a.y.a_2.load(this, new ExitAdLoadCallback(this, dialog, this));
		} else {
			new Handler(Looper.getMainLooper()).post(new ExitChromeLauncher(this, dialog, this));
		}
	}

}
