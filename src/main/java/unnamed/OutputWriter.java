package unnamed;

/** protobuf-lite's Writer (over a CodedOutputStream) under an invented name. */
public final class OutputWriter {
    public final CodedOutput stream;

    public OutputWriter(CodedOutput stream) {
        this.stream = stream;
    }
}
