/*
 * Wraps one CompatHolder, stored at construction and exposed as config.
 */
package unnamed;

public final class ServiceHolder {
    public final CompatHolder config;

    public ServiceHolder(CompatHolder config) {
        this.config = config;
    }
}
