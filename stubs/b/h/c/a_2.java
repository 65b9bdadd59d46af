/*
 * Stand-in for the colour lookup under the name the code uses; it hands on to androidx.core's
 * ContextCompat.
 */
package b.h.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
