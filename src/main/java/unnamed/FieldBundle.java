package unnamed;

/** Up to three values kept together (a tracker's counters, a scheduled task and its cancel flag). */
public final class FieldBundle {
    public final Object first;
    public final Object second;
    public final Object third;

    public FieldBundle(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
