/*
 * Robolectric tests of the screen flow and the ad handling. Posted work, such as the a_2 load
 * answer and the launchers, runs only when a test idles the main looper. Each ad screen is checked
 * for three cases: a served ad closes the loading dialog, and the banner shows once the ad is
 * dismissed; a load error opens AdUrls.webUrl in a Chrome custom tab and shows the layouts; and
 * with interstitials off, the page opens at once. The settings that tests change are static, so
 * they are put back after every test.
 */
package set.rule.pat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import app.ads.AdUrls;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The four screens that branch on AdUrls.interstitials. The readers have no ad path and are
     * tested on their own.
     */
    private static final List<Class<? extends Activity>> AD_SCREENS =
            List.of(StartActivity.class, WalkthroughActivity.class, MainActivity.class, Exit.class);

    @After
    public void restoreSettings() {
        // Static fields keep their values from test to test, so without this a test that turns
        // interstitials off or sets a load error would change the tests after it.
        AdUrls.interstitials = true;
        c.d.b.a.a.y.a_2.loadError = null;
    }

    @Test
    public void splashOpensStartAfterItsDelay() {
        SplashActivity splash = open(SplashActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling for exactly DELAY lets the postDelayed task run; before that, nothing has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DELAY));
        assertOpened(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsTheAdThenItsBanner() {
        StartActivity start = open(StartActivity.class);
        Dialog ad = testAd();
        // The ad field is expected to be null even while the ad is on screen.
        assertNull(StartActivity.ad);
        // Dismissing runs the ad dialog's dismiss listener, which calls the callback's a(). idle()
        // then runs anything it posted before the banner is checked.
        ad.dismiss();
        idle();
        assertShown(start.bannerContainer);
    }

    @Test
    public void walkthroughShowsTheAdThenItsBanner() {
        WalkthroughActivity walkthrough = open(WalkthroughActivity.class);
        Dialog ad = testAd();
        assertNull(WalkthroughActivity.ad);
        ad.dismiss();
        idle();
        assertShown(walkthrough.bannerContainer);
    }

    @Test
    public void mainShowsTheAdThenItsBannerAndNativeLayouts() {
        MainActivity main = open(MainActivity.class);
        Dialog ad = testAd();
        assertNull(main.ad);
        ad.dismiss();
        idle();
        assertLayouts(main);
    }

    @Test
    public void exitShowsTheAdThenItsBannerAndNativeLayouts() {
        Exit exit = open(Exit.class);
        Dialog ad = testAd();
        assertNull(exit.ad);
        ad.dismiss();
        idle();
        assertLayouts(exit);
    }

    @Test
    public void loadErrorOpensTheWebPageAndShowsTheLayouts() throws Exception {
        // Every load then answers with a c.d.b.a.a.l carrying this message; restoreSettings clears
        // it again.
        c.d.b.a.a.y.a_2.loadError = "No fill";
        for (Class<? extends Activity> screen : AD_SCREENS) {
            Activity activity = open(screen);
            // Start and Walkthrough keep this field static; Field.get ignores the activity
            // argument for those and reads the shared value.
            assertNull(screen.getField("ad").get(activity));
            assertWebPage(activity, AdUrls.webUrl);
            assertLayouts(activity);
        }
    }

    @Test
    public void withoutInterstitialsTheWebPageOpensAtOnce() {
        AdUrls.interstitials = false;
        for (Class<? extends Activity> screen : AD_SCREENS) {
            Activity activity = open(screen);
            assertWebPage(activity, AdUrls.webUrl);
            assertLayouts(activity);
        }
    }

    @Test
    public void adThatFailsToShowIsCleared() throws Exception {
        for (Class<? extends Activity> screen : AD_SCREENS) {
            // Uses create() alone and finishes the activity before idling, so when the served ad
            // is shown, a_2.d sees a finishing activity and posts a failure to show instead of
            // opening a dialog.
            Activity activity = Robolectric.buildActivity(screen).create().get();
            activity.finish();
            idle();
            assertLoadingClosed();
            // The latest dialog still being the ProgressDialog shows that no ad dialog was
            // created.
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            assertNull(screen.getField("ad").get(activity));
        }
    }

    @Test
    public void readersOpenTheirPagesAndShowTheBanner() {
        ReaderActivity reader = open(ReaderActivity.class);
        assertWebPage(reader, AdUrls.webUrl);
        assertShown(reader.bannerContainer);
        Reader2Activity reader2 = open(Reader2Activity.class);
        assertWebPage(reader2, AdUrls.readerUrl);
        assertShown(reader2.bannerContainer);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void buttonsAndBackMoveBetweenTheScreens() {
        StartActivity start = open(StartActivity.class);
        // Next finishes Start, while the reader buttons below leave Main open.
        start.findViewById(R.id.next).performClick();
        assertOpened(start, WalkthroughActivity.class);
        assertTrue(start.isFinishing());

        WalkthroughActivity walkthrough = open(WalkthroughActivity.class);
        walkthrough.findViewById(R.id.next).performClick();
        assertOpened(walkthrough, MainActivity.class);
        assertTrue(walkthrough.isFinishing());

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.reader).performClick();
        assertOpened(main, ReaderActivity.class);
        // getNextStartedActivity takes one intent off the queue per call, so each assertOpened
        // sees the intent from the click just before it.
        main.findViewById(R.id.reader2).performClick();
        assertOpened(main, Reader2Activity.class);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertOpened(main, Exit.class);
        assertTrue(main.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the lifecycle through resume, then idle() runs the load answers and
        // launchers those steps posted.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loading dialog is closed and the test ad shows. */
    private static Dialog testAd() {
        assertLoadingClosed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The a_2 dialog's content is a single TextView, so its first child carries the ad text.
        ViewGroup content = ad.findViewById(android.R.id.content);
        assertEquals("Test ad", ((TextView) content.getChildAt(0)).getText().toString());
        return ad;
    }

    private static void assertLoadingClosed() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The first dialog shown has to be the loading ProgressDialog, and the loop checks that no
        // ProgressDialog is still showing.
        assertTrue(shown.get(0) instanceof ProgressDialog);
        for (Dialog dialog : shown) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    private static void assertWebPage(Activity screen, String url) {
        assertLoadingClosed();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The page must open in Chrome as a custom tab with a black toolbar; an intent without the
        // color extra reads as 0 and fails.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(url, intent.getDataString());
        assertEquals(Color.BLACK, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    /** The banner layout shows, and on Main and Exit the native layout and the banner image. */
    private static void assertLayouts(Activity screen) {
        assertShown(screen.findViewById(R.id.bannerAdContainer));
        View banner = screen.findViewById(R.id.banner);
        // Only Main and Exit have a view with id banner; findViewById returns null on the other
        // screens, so they skip the native checks.
        if (banner != null) {
            assertShown(screen.findViewById(R.id.nativeAdContainer));
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    private static void assertShown(View container) {
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly one child shows that the container holds a single inflated layout, not several
        // copies.
        assertEquals(1, ((ViewGroup) container).getChildCount());
    }

    private static void assertOpened(Activity screen, Class<? extends Activity> next) {
        // Compares class names from the intent's component, since the started activity is only
        // recorded, not created.
        assertEquals(next.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
