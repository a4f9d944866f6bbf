/*
 * Wraps a single ProviderDelegate in a final field set at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final ProviderDelegate delegate;

    public ProviderHolder(ProviderDelegate providerDelegate) {
        this.delegate = providerDelegate;
    }
}
