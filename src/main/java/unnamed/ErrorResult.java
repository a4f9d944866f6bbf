/*
 * Represents a call that has already failed, holding a non-OK gRPC Status, the RpcProgress to
 * report and the stream tracers. execute may run once: it tells each tracer the stream closed with
 * the error, then dispatches the error and progress to the execution context.
 */
package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;

public final class ErrorResult extends AbstractStatus {
    public boolean started;
    public final Status error;
    public final RpcProgress progress;
    public final ClientStreamTracer[] items;

    public ErrorResult(Status status, RpcProgress options, ClientStreamTracer[] clientStreamTracerArr) {
        // An OK status is refused here, so execute only ever reports a failure.
        Preconditions2.checkArgument(!status.isOk(), "error must not be OK");
        this.error = status;
        this.progress = options;
        this.items = clientStreamTracerArr;
    }

    public ErrorResult(Status status, ClientStreamTracer[] clientStreamTracerArr) {
        // Without an explicit progress, PROCESSED is used.
        this(status, RpcProgress.PROCESSED, clientStreamTracerArr);
    }

    @Override // unnamed.AbstractStatus
    public final void describeTo(PathBuilder pathBuilder) {
        pathBuilder.add(this.error, "error");
        pathBuilder.add(this.progress, "progress");
    }

    @Override // unnamed.AbstractStatus
    public final void execute(ExecutionContext executionContext) {
        // A second execute fails this check before any tracer is notified, so tracers hear of the
        // close at most once per instance.
        Preconditions2.checkState(!this.started, "already started");
        this.started = true;
        ClientStreamTracer[] clientStreamTracerArr = this.items;
        int length = clientStreamTracerArr.length;
        for (int i = 0; i < length; i++) {
            clientStreamTracerArr[i].streamClosed(this.error);
        }
        executionContext.dispatch(this.error, this.progress, new ContextData());
    }
}
