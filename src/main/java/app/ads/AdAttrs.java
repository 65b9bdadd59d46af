/*
 * Holds a public static array of two integer attribute identifiers.
 */
package app.ads;

public final class AdAttrs {

public static final int[] attrIds =
{ 2130903406, 2130903407 };
	
}
