/*
 * Stand-in for the ad SDK's interstitial load callback, under the name the code uses. No ad
 * server can be had here; see a_2.
 */
package c.d.b.a.a.y;

public abstract class b_2 {

    /** The load failed. */
    public void a(c.d.b.a.a.l loadAdError) {
    }

    /** The load served an ad, an a_2. */
    public void b(Object ad) {
    }
}
