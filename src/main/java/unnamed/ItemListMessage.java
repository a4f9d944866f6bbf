package unnamed;

import java.util.ArrayList;

/** A protobuf-lite message with a repeated item field: f adds all, k adds one (ItemListBuilder). */
public abstract class ItemListMessage extends MessageBase {
    public abstract void f(ArrayList items);

    public abstract void k(ItemMessage item);
}
