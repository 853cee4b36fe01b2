// Stands in for com.youth.banner.Transformer (youth Banner 1.4.x, not served).
package com.youth.banner;

/**
 * Page animations. The stand-in Banner switches images without animation, so only the
 * default one exists.
 */
public class Transformer {
    public static final Class<?> Default = Transformer.class;
}
