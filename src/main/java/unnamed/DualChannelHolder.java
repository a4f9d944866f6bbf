/*
 * Holds two value slots, created with the holder and never replaced.
 */
package unnamed;

public final class DualChannelHolder extends UiSupport {
    public final ValueSlot first = new ValueSlot();
    public final ValueSlot second = new ValueSlot();
}
