package unnamed;

import io.grpc.Status;

/** LoadBalancer.PickResult: a ready transport, an error (dropped or not), or no result yet. */
public final class PickResult {
    final ClientTransport transport;
    final Status status;
    final boolean drop;

    PickResult(ClientTransport transport, Status status, boolean drop) {
        this.transport = transport;
        this.status = status;
        this.drop = drop;
    }
}
