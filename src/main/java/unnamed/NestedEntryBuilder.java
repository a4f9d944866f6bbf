/*
 * Builds NestedEntry messages, starting from a given default instance.
 */
package unnamed;

/** protobuf-lite builder of NestedEntry. */
public class NestedEntryBuilder extends GeneratedBuilder {
    public NestedEntryBuilder(NestedEntry defaultInstance) {
        super(defaultInstance);
    }
}
