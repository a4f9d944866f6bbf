package unnamed;

/** A boxed packed value (a lazy grid item's GridItemSpan, as the span lambdas return it). */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
