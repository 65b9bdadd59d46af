/*
 * Shows a loading dialog and posts a ReaderLinkLauncher, given the activity and the dialog, so it
 * runs on the main looper after onCreate returns. Unlike the ad screens, it has no interstitial
 * branch.
 */
package set.rule.pat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.ReaderLinkLauncher;

/**
 * Opens AdUrls.webUrl in a Chrome tab, then shows the banner.
 */
public class ReaderActivity extends Activity {

	/**
	 * Not assigned in this class. ScreensTest expects it visible with one child once the launcher
	 * has run.
	 */
	public RelativeLayout bannerContainer;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reader);
		Dialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
		new Handler(Looper.getMainLooper()).post(new ReaderLinkLauncher(this, dialog));
	}

}
