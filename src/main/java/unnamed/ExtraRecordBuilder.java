/*
 * Builds ExtraRecord messages, starting from the default instance handed to GeneratedBuilder.
 */
package unnamed;

/** protobuf-lite builder of ExtraRecord. */
public class ExtraRecordBuilder extends GeneratedBuilder {
    public ExtraRecordBuilder(ExtraRecord defaultInstance) {
        super(defaultInstance);
    }
}
