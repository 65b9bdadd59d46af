package set.rule.pat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: `mvn -q test -Dtest=Launch` starts the app as its host would, and prints
 * each screen, the dialogs it shows and the web pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's own intent is passed on, so Start opens as the splash asked.
        Intent next = show(splash);
        Activity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        show(start);
    }

    /** Runs the main looper as the device would, prints what the screen did and returns the next. */
    private static Intent show(Activity screen) {
        // Five seconds cover the splash's 1500 ms delay as well as the posted loads and launchers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println(screen.getClass().getSimpleName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("  dialog" + (dialog.isShowing() ? "" : " (closed)") + ": "
                    + text(dialog.getWindow().getDecorView()));
        }
        // Cleared, so the next screen prints only its own dialogs.
        ShadowDialog.reset();
        Intent next = null;
        // Drains every started intent: ACTION_VIEW ones are web pages, and the last other one
        // becomes the next screen.
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                System.out.println("  web page: " + intent.getData());
            } else {
                next = intent;
            }
        }
        return next;
    }

    private static String text(View view) {
        // Recurses through groups, joining every text with no separator.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
