/*
 * Adapts a provider into a ColorSource. getValue calls the provider on every read, while equality
 * and hashing go through the provider, so wrappers around equal providers compare equal and hash
 * alike.
 */
package unnamed;

public final class FunctionWrapper implements ColorSource, DelegatingFunction {
    public final Supplier2 provider;

    public FunctionWrapper(Supplier2 provider) {
        this.provider = provider;
    }

    @Override
    public final long getValue() {
        // Returns field a of the ColorLong the provider yields; any other result type makes the
        // cast throw ClassCastException.
        return ((ColorLong) this.provider.invoke()).a;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ColorSource && obj instanceof DelegatingFunction) {
            FunctionDelegate adapter1 = ((DelegatingFunction) obj).getFunctionDelegate();
            FunctionDelegate adapter2 = this.provider;
            return adapter2.equals(adapter1);
        }
        return false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.provider;
    }

    public final int hashCode() {
        return this.provider.hashCode();
    }
}
