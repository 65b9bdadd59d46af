/*
 * Stand-in for the ad SDK's full-screen content callback, under the name the code uses. No ad
 * server can be had here; see c.d.b.a.a.y.a_2. Each method does nothing unless overridden.
 */
package c.d.b.a.a;

public class k {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad made an impression. */
    public void c() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
