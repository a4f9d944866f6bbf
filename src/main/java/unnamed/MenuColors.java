/*
 * Holds a context menu's five packed colours as a value: two instances are equal only when all
 * five longs match, and the hash combines them in constructor order.
 */
package unnamed;

/**
 * A context menu's colours (foundation's ContextMenuColors): background, text, icon, disabled text
 * and disabled icon, as packed colours.
 */
public final class MenuColors {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;

    public MenuColors(long background, long text, long icon, long disabledText, long disabledIcon) {
        this.first = background;
        this.second = text;
        this.third = icon;
        this.fourth = disabledText;
        this.fifth = disabledIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MenuColors)) {
            return false;
        }
        MenuColors o = (MenuColors) other;
        return first == o.first && second == o.second && third == o.third && fourth == o.fourth && fifth == o.fifth;
    }

    @Override
    public int hashCode() {
        // Equals ((((first·31+second)·31+third)·31+fourth)·31+fifth) over the Long hashes, so each
        // colour's position changes the result; int overflow simply wraps.
        return Long.hashCode(first) * 31 * 31 * 31 * 31 + Long.hashCode(second) * 31 * 31 * 31 + Long.hashCode(third) * 31 * 31
                + Long.hashCode(fourth) * 31 + Long.hashCode(fifth);
    }
}
