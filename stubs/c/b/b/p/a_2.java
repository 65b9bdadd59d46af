/*
 * Stand-in for the network library's error listener type, under the name the code uses.
 * SplashErrorListener implements no method of it, so it declares none.
 */
package c.b.b.p;

public interface a_2 {
}
