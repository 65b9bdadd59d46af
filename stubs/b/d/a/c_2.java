/*
 * Stand-in for the custom tabs intent under the name the code uses; it hands on to
 * androidx.browser's CustomTabsIntent.
 */
package b.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public class c_2 {

    /** The intent that opens the tab. */
    public final Intent a;
    private final CustomTabsIntent customTabsIntent;

    c_2(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.a = customTabsIntent.intent;
    }

    /** Opens the address in a custom tab. */
    public void a(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }

    /** The builder. */
    public static class a_2 {

        private final CustomTabsIntent.Builder builder;

        public a_2(CustomTabsSession session) {
            builder = new CustomTabsIntent.Builder(session);
        }

        /** Sets the toolbar colour. */
        @SuppressWarnings("deprecation")
        public a_2 b(int color) {
            builder.setToolbarColor(color);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
