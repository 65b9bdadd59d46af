package app.ads.callbacks.layouts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import set.rule.pat.R;

/**
 * Shows the fallback banner and native layouts in a screen's containers.
 */
public class AdLayouts {

	public final Activity activity;

	public AdLayouts(Activity activity) {
		this.activity = activity;
	}

	/** Puts the banner layout into the container and shows it. */
	public void showBanner(RelativeLayout container) {
		show(R.layout.ad_banner, container);
	}

	/** Puts the native layout into the frame and shows the banner image. */
	public void showNative(FrameLayout frame, ImageView banner) {
		show(R.layout.ad_native, frame);
		banner.setVisibility(View.VISIBLE);
	}

	/**
	 * Both public methods end here, so each container ends visible with exactly one child, as
	 * ScreensTest.assertShown checks.
	 */
	private void show(int layout, ViewGroup container) {
		// Replaces an earlier copy, so calling again leaves one.
		container.removeAllViews();
		// With attachToRoot true the inflated views are added to container itself.
		LayoutInflater.from(activity).inflate(layout, container, true);
		container.setVisibility(View.VISIBLE);
	}

}
