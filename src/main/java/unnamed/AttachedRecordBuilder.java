/*
 * Builds AttachedRecord messages, starting from the default instance handed to its constructor.
 */
package unnamed;

/** protobuf-lite builder of AttachedRecord. */
public class AttachedRecordBuilder extends GeneratedBuilder {
    public AttachedRecordBuilder(AttachedRecord defaultInstance) {
        super(defaultInstance);
    }
}
