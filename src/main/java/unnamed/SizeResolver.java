/*
 * Single-method interface that maps a long size and a Density to a float.
 */
package unnamed;

public interface SizeResolver {
    float resolveFloat(long size, Density density);
}
