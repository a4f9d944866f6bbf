/*
 * Exposes DEFAULT_VALUE as 0. Class initialization builds and discards one v52 with argument 0.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new v52(0);
    }
}
