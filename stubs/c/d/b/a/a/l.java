/*
 * Stand-in for the ad SDK's load error, under the name the code uses. No ad server can be had
 * here; see c.d.b.a.a.y.a_2.
 */
package c.d.b.a.a;

public class l extends a_2 {

    public l(String message) {
        super(message);
    }
}
