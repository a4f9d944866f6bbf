/*
 * Holds a named rectangle in a mutable state cell and answers the BoundsSource edge queries from
 * it. Every getter, toString, equals and hashCode reads the current rectangle through getRect, so
 * once setRect runs, all later calls see the new value. The density and suspend-context arguments
 * are not read.
 */
package unnamed;

public final class BoundsState implements BoundsSource {
    public final String name;
    public final MutableValue rectState;

    public BoundsState(BoundsRect boundsRect, String str) {
        this.name = str;
        // The rectangle lives in a state object, not a plain field, so reads go through getValue
        // and writes go through setRect.
        this.rectState = StateFactory.mutableStateOf(boundsRect);
    }

    @Override // unnamed.BoundsSource
    public final int getBottom(Density measureScope) {
        return getRect().bottom;
    }

    public final BoundsRect getRect() {
        return (BoundsRect) this.rectState.getValue();
    }

    @Override // unnamed.BoundsSource
    public final int getTop(Density measureScope) {
        return getRect().top;
    }

    @Override // unnamed.BoundsSource
    public final int getLeft(Density measureScope, SuspendContext suspendContext) {
        return getRect().left;
    }

    @Override // unnamed.BoundsSource
    public final int getRight(Density measureScope, SuspendContext suspendContext) {
        return getRect().right;
    }

    public final void setRect(BoundsRect boundsRect) {
        this.rectState.setValue(boundsRect);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(getRect().left);
        sb.append(", top=");
        sb.append(getRect().top);
        sb.append(", right=");
        sb.append(getRect().right);
        sb.append(", bottom=");
        return ComposeKeyHelper.appendValueAndClose(sb, getRect().bottom, ')');
    }

    /**
     * Equality compares only the current rectangles and ignores the names, so two instances with
     * different names but equal rectangles are equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsState)) {
            return false;
        }
        return ObjectEquality.areEqual(getRect(), ((BoundsState) obj).getRect());
    }

    /**
     * Hashes the rectangle alone, which keeps it consistent with equals; a null rectangle hashes
     * to 0.
     */
    public final int hashCode() {
        BoundsRect rect = getRect();
        return rect == null ? 0 : rect.hashCode();
    }
}
