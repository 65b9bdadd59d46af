package set.rule.pat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher: shows a plain splash, then opens StartActivity.
 */
public class SplashActivity extends Activity {

	/** How long the splash shows, in milliseconds. */
	public static final long DELAY = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Finishing after the start keeps the splash off the back stack; the test idles exactly
		// DELAY.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			startActivity(new Intent(this, StartActivity.class));
			finish();
		}, DELAY);
	}

}
