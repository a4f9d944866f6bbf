/*
 * Holds one shared static LazyValue that Lazies.create makes from DefaultValueFactory(0).
 */
package unnamed;

public abstract class LazyHolder2 implements ValueSource {
    public static final LazyValue DEFAULT_VALUE = Lazies.create(new DefaultValueFactory(0));
}
