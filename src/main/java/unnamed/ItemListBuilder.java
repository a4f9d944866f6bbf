/*
 * Builder for an ItemListMessage. Each of its two mutators calls copyOnWrite first and then
 * forwards to the instance: addAllItems passes the whole list to f, and addItem passes one
 * ItemMessage to k.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedBuilder implements q12 {
    public final void addAllItems(final ArrayList list) {
        this.copyOnWrite();
        ((ItemListMessage)super.instance).f(list);
    }

    public final void addItem(final ItemMessage dd) {
        this.copyOnWrite();
        ((ItemListMessage)super.instance).k(dd);
    }

    public ItemListBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
