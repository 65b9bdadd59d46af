/*
 * Stand-in for the ad SDK's error, under the name the code uses. No ad server can be had here;
 * see c.d.b.a.a.y.a_2.
 */
package c.d.b.a.a;

public class a_2 {

    /** The error's message. */
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
