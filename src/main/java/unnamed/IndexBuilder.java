/*
 * Builder whose setIndex calls copyOnWrite first and only then hands the index to the instance,
 * cast to AbstractMessageList, through i.
 */
package unnamed;

public final class IndexBuilder extends GeneratedBuilder implements q12 {
    public final void setIndex(final int i) {
        this.copyOnWrite();
        ((AbstractMessageList)super.instance).i(i);
    }

    public IndexBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
