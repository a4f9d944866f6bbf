package unnamed;

/** protobuf-lite's builder for StringPairMessage under an invented name: it starts from the default instance. */
public final class StringPairMessageBuilder {
    public final StringPairMessage instance;

    public StringPairMessageBuilder(StringPairMessage defaultInstance) {
        this.instance = defaultInstance;
    }
}
