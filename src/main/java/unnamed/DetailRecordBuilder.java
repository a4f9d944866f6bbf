/*
 * Builds DetailRecord messages starting from the given default instance.
 */
package unnamed;

/** protobuf-lite builder of DetailRecord. */
public class DetailRecordBuilder extends GeneratedBuilder {
    public DetailRecordBuilder(DetailRecord defaultInstance) {
        super(defaultInstance);
    }
}
