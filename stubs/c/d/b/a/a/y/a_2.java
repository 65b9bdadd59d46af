/*
 * Stand-in for the ad SDK's interstitial ad, under the name the code uses. No ad server can be
 * had here: every load serves a test ad, shown as a plain full-screen dialog that reads "Test ad",
 * unless loadError is set.
 */
package c.d.b.a.a.y;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class a_2 {

    /** Null by default; set only by a test or a run, it makes every load fail with this message. */
    public static String loadError;

    private c.d.b.a.a.k callback;

    /** Answers the load callback on the main looper. */
    public static void load(Context context, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadError != null) {
                loadCallback.a(new c.d.b.a.a.l(loadError));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    /** Sets the callback that hears of the ad being shown, failing to show and closing. */
    public void b(c.d.b.a.a.k callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad over the activity. The callback is set after this returns, so showing or
     * failing to show is reported on the main looper.
     */
    public void d(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity.isFinishing()) {
            main.post(() -> callback.b(new c.d.b.a.a.a_2("The activity is finishing.")));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Test ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
        main.post(() -> callback.d());
    }
}
