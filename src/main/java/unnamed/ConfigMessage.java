/*
 * Declares the getters and setters of a message whose concrete subclasses hold the data. Callers
 * set one value kind per call through the typed setters.
 */
package unnamed;

/** A protobuf-lite message with a one-of value (as Firestore's Value) and the setters ConfigBuilder calls. */
public abstract class ConfigMessage extends MessageBase {
    public abstract DetailRecord getDetail();

    public abstract void setAttachedRecord(AttachedRecord record);

    /**
     * Each setter takes the value of one kind.
     */
    public abstract void setFlag(boolean value);

    public abstract void setBinaryValue(BinaryValue value);

    public abstract void setDoubleValue(double value);

    public abstract void setNestedEntry(NestedEntry entry);

    public abstract void setLongValue(long value);

    public abstract void setDetail(DetailRecord record);

    /**
     * Takes no argument, so the subclass decides which field it clears.
     */
    public abstract void clearField();

    public abstract void setFirstText(String text);

    public abstract void setSecondText(String text);

    public abstract void setExtra(ExtraRecord record);
}
