/*
 * Stand-in for the network library's response listener type, under the name the code uses.
 * SplashStringListener implements no method of it, so it declares none.
 */
package c.b.b.p;

public interface b_2<T> {
}
