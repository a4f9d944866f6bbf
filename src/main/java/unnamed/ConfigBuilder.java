/*
 * Mutable builder over a ConfigMessage instance. Every setter first calls copyOnWrite and only
 * then writes into the instance; any new setter must keep that order. Overloads that take a
 * sub-builder build it at call time and store the built record.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements ConfigSource {
    /**
     * Reads straight from the current instance, with no copyOnWrite, because nothing is changed.
     */
    public final DetailRecord getDetail() {
        return ((ConfigMessage) instance).getDetail();
    }

    public final void setAttachedRecord(AttachedRecordBuilder builder) {
        // The sub-builder is built here, so its state at this moment is what gets stored.
        copyOnWrite();
        ((ConfigMessage) instance).setAttachedRecord((AttachedRecord) builder.build());
    }

    public final void setAttachedRecord(AttachedRecord record) {
        copyOnWrite();
        ((ConfigMessage) instance).setAttachedRecord(record);
    }

    public final void setFlag(boolean z) {
        copyOnWrite();
        ((ConfigMessage) instance).setFlag(z);
    }

    public final void setBinaryValue(BinaryValue value) {
        copyOnWrite();
        ((ConfigMessage) instance).setBinaryValue(value);
    }

    public final void setDoubleValue(double d) {
        copyOnWrite();
        ((ConfigMessage) instance).setDoubleValue(d);
    }

    public final void setNestedEntry(NestedEntryBuilder builder) {
        copyOnWrite();
        ((ConfigMessage) instance).setNestedEntry((NestedEntry) builder.build());
    }

    public final void setLongValue(long j) {
        copyOnWrite();
        ((ConfigMessage) instance).setLongValue(j);
    }

    public final void setDetail(DetailRecordBuilder builder) {
        copyOnWrite();
        ((ConfigMessage) instance).setDetail((DetailRecord) builder.build());
    }

    public final void setDetail(DetailRecord record) {
        copyOnWrite();
        ((ConfigMessage) instance).setDetail(record);
    }

    /**
     * Clears through the instance after copyOnWrite, like every mutator here.
     */
    public final void clearField() {
        copyOnWrite();
        ((ConfigMessage) instance).clearField();
    }

    public final void setFirstText(String s) {
        copyOnWrite();
        ((ConfigMessage) instance).setFirstText(s);
    }

    public final void setSecondText(String s) {
        copyOnWrite();
        ((ConfigMessage) instance).setSecondText(s);
    }

    public final void setExtra(ExtraRecordBuilder builder) {
        copyOnWrite();
        ((ConfigMessage) instance).setExtra((ExtraRecord) builder.build());
    }

    /**
     * Wraps the given message as the instance that the setters write into.
     */
    public ConfigBuilder(MessageBase message) {
        super(message);
    }
}
