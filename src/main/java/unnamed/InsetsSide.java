/*
 * Tracks the insets of one window-insets side mask. The Insets value and a visibility flag live in
 * MutableState objects created through ColorRemember.j, starting at Insets.e and TRUE. update
 * refreshes both from a WindowInsetsCompat, and the four getters and toString read the current
 * Insets on each call.
 */
package unnamed;

public final class InsetsSide implements SideInsets {
    public final MutableState insetsState;
    public final MutableState visible;
    public final short side;
    public final String label;

    public InsetsSide(int side, String label) {
        // The side mask is narrowed to short, keeping its low 16 bits. That value is used for
        // lookups, equality and hashing.
        this.side = (short) side;
        this.label = label;
        this.insetsState = ColorRemember.j(Insets.e);
        this.visible = ColorRemember.j(Boolean.TRUE);
    }

    @Override
    public final int a(Density density) {
        // The getters map crosswise: a returns field b, b returns c, c returns d and d returns a.
        // The Density and context arguments are ignored.
        return getInsets().b;
    }

    @Override
    public final int b(Density density, SuspendContext context) {
        return getInsets().c;
    }

    @Override
    public final int c(Density density) {
        return getInsets().d;
    }

    @Override
    public final int d(Density density, SuspendContext context) {
        return getInsets().a;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only side is compared and label is ignored, so two instances with the same side and
        // different labels are equal. This matches hashCode returning side.
        if (this != obj) {
            return (obj instanceof InsetsSide) && this.side == ((InsetsSide) obj).side;
        }
        return true;
    }

    public final void update(WindowInsetsCompat uw, int i) {
        short s = this.side;
        // An i of 0 refreshes every instance. Otherwise the refresh happens only if i shares a bit
        // with side: side 2 updates for i = 6 but not for i = 4.
        if (i == 0 || (i & s) != 0) {

            Insets tc = uw.impl.g(s);
            this.insetsState.setValue(tc);

            boolean q = uw.impl.q(s);
            this.visible.setValue(Boolean.valueOf(q));
        }
    }

    @Override
    public final int hashCode() {
        return this.side;
    }

    @Override
    public final String toString() {
        // The output has the form label(a, b, c, d), in field order a to d. That order differs
        // from the order the getters use.
        StringBuilder sb = new StringBuilder(this.label);
        sb.append('(');
        sb.append(getInsets().a);
        sb.append(", ");
        sb.append(getInsets().b);
        sb.append(", ");
        sb.append(getInsets().c);
        sb.append(", ");
        return ComposeKeyHelper.n(sb, getInsets().d, ')');
    }
}
