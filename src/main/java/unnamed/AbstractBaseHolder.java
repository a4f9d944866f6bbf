/*
 * Abstract subclass of GeoCheckUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends GeoCheckUtils {
}
