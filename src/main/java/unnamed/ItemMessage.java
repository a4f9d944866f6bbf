package unnamed;

/** The item message of ItemListMessage. */
public abstract class ItemMessage extends MessageBase {
}
