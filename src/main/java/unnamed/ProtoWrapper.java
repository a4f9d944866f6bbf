/*
 * Passes the generated proto adapter to MessageBuilderBase and adds no members of its own.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilderBase implements MessageView {
    public ProtoWrapper(GeneratedProto protoAdapter) {
        super(protoAdapter);
    }
}
