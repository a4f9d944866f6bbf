package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import io.grpc.ClientStreamTracer;
import io.grpc.Context;
import io.grpc.InternalLogId;
import io.grpc.Metadata;
import io.grpc.NameResolver;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.ClientStreamListener.RpcProgress;
import io.grpc.internal.InsightBuilder;
import io.grpc.internal.NoopClientStream;
import io.grpc.internal.TimeProvider;

/*
 * gRPC's channel internals (the delayed transport CallRegistry, the failing stream ErrorResult, the
 * name resolver listener ResolvingStreamListener, the channel's call factory ScrollableNodeFactory)
 * under invented names. The public io.grpc types are used as they are; the package-private pieces
 * of grpc-core are written here with only the members those files call.
 */

/** grpc-core's NoopClientStream with its start and timeout insight under invented names. */
abstract class AbstractStatus extends NoopClientStream implements Stream {
    public abstract void describeTo(PathBuilder pathBuilder);

    public abstract void execute(ExecutionContext executionContext);

    @Override
    public void start(ClientStreamListener listener) {
        execute(new ExecutionContext(listener));
    }

    @Override
    public void appendTimeoutInsight(InsightBuilder insight) {
        describeTo(new PathBuilder(insight));
    }
}

/** grpc-core's InsightBuilder: a stream's key/value description. */
final class PathBuilder {
    final InsightBuilder insight;

    PathBuilder(InsightBuilder insight) {
        this.insight = insight;
    }

    void add(Object value, String key) {
        this.insight.appendKeyValue(key, value);
    }
}

/** A stream's ClientStreamListener: dispatch is its close with a status, progress and trailers. */
final class ExecutionContext {
    final ClientStreamListener listener;

    ExecutionContext(ClientStreamListener listener) {
        this.listener = listener;
    }

    /** The trailers (ContextData, gRPC's Metadata here) carry no entries. */
    void dispatch(Status status, RpcProgress progress, ContextData trailers) {
        this.listener.closed(status, progress, new Metadata());
    }
}

/** gRPC's NameResolver.Listener2: a resolution result goes to setContent, an error to setNavigator. */
abstract class ResolverListener extends NameResolver.Listener2 {
    public abstract void setContent(NameResolver.ResolutionResult result);

    public abstract void setNavigator(Status status);

    @Override
    public final void onResult(NameResolver.ResolutionResult result) {
        setContent(result);
    }

    @Override
    public final void onError(Status status) {
        setNavigator(status);
    }
}

/** A client stream (grpc-core's ClientStream) as the delayed transport hands it out. */
interface Stream {
}

/** A client transport: a new stream for a method, headers, call options and tracers. */
interface ClientTransport {
    Stream newStream(MethodDescriptor method, ContextData headers, CallOptions2 callOptions, ClientStreamTracer[] tracers);
}

/** grpc-core's ManagedClientTransport (CallRegistry's contract) under invented member names. */
interface LoadBalancer {
    Stream createStream(MethodDescriptor method, ContextData headers, CallOptions2 callOptions, ClientStreamTracer[] tracers);

    Runnable start(ChannelTarget callback);

    void shutdownInternal(Status reason);

    void shutdown(Status reason);

    Logger3 getLogger();
}

/** A managed transport's listener (ManagedClientTransport.Listener); the channel's is a TypedHolder. */
interface ChannelTarget {
}

/** gRPC's InternalLogId. */
final class Logger3 {
    final InternalLogId id;

    Logger3(InternalLogId id) {
        this.id = id;
    }

    static Logger3 create(Class<?> type, String details) {
        return new Logger3(InternalLogId.allocate(type, details));
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}

/** gRPC's CallOptions as the channel reads them: the call's executor and wait-for-ready. */
final class CallOptions2 {
    Executor executor;
    Boolean waitForReady;
}

/** grpc-core's GrpcUtil (its pick-result step is package-private there). */
final class GrpcUtil {
    private GrpcUtil() {
    }

    /**
     * The picked transport; for an error, a transport whose streams fail with it (a wait-for-ready
     * call keeps waiting unless the pick drops it); else null: the call waits for the next picker.
     */
    static ClientTransport getTransportFromPickResult(PickResult result, boolean waitForReady) {
        if (result.transport != null) {
            return result.transport;
        }
        if (result.status != null && !result.status.isOk()) {
            if (result.drop) {
                return (method, headers, callOptions, tracers) -> new ErrorResult(result.status, RpcProgress.DROPPED, tracers);
            }
            if (!waitForReady) {
                return (method, headers, callOptions, tracers) -> new ErrorResult(result.status, RpcProgress.PROCESSED, tracers);
            }
        }
        return null;
    }
}

/** gRPC's Context as a pending call keeps it: a stream is made inside the call's own context. */
final class CallContext {
    final Context context;

    CallContext(Context context) {
        this.context = context;
    }

    CallContext attach() {
        return new CallContext(this.context.attach());
    }

    void detach(CallContext previous) {
        this.context.detach(previous.context);
    }
}

/** A call queued in the delayed transport (grpc-core's PendingStream) until a transport is picked. */
final class PendingStream implements Stream {
    final CallRegistry transport;
    final PickSubchannelArgs args;
    final ClientStreamTracer[] tracers;
    final CallContext context = new CallContext(Context.current());
    Stream realStream;

    PendingStream(CallRegistry transport, PickSubchannelArgs args, ClientStreamTracer[] tracers) {
        this.transport = transport;
        this.args = args;
        this.tracers = tracers;
    }

    /** The stream this call goes on with; null when it already has one (the first one stays). */
    StreamRunnable setStream(Stream stream) {
        if (this.realStream != null) {
            return null;
        }
        this.realStream = stream;
        return new StreamRunnable(this);
    }
}

/** Hands a pending call over to its real stream (it buffers nothing more to pass on). */
final class StreamRunnable implements Runnable {
    final PendingStream stream;
    boolean passedThrough;

    StreamRunnable(PendingStream stream) {
        this.stream = stream;
    }

    @Override
    public void run() {
        this.passedThrough = true;
    }
}

/**
 * The delayed transport's reports to the channel (a TypedHolder on the channel): kind 0 in use,
 * 1 no longer in use, 2 terminated.
 */
final class ChannelTask implements Runnable {
    final TypedHolder channel;
    final byte kind;

    ChannelTask(TypedHolder channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.channel.setFlag(true);
                break;
            case 1:
                this.channel.setFlag(false);
                break;
            default:
                ((ChannelHolder) this.channel.target).terminated = true;
        }
    }
}

/**
 * The channel's queued work: kind 13 the delayed transport's shutdown (CallRegistry, the status),
 * 24 a name resolution error and 25 a resolution result (ResolvingStreamListener).
 */
final class RunnableTask implements Runnable {
    final byte kind;
    final Object owner;
    final Object value;

    RunnableTask(byte kind, Object owner, Object value, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                // The transport's shutdown reaches its channel, which must itself be shutting down.
                ChannelHolder shutDown = (ChannelHolder) ((CallRegistry) this.owner).channel.target;
                Preconditions2.checkState(shutDown.closed, "Channel must have been shut down");
                break;
            case 24:
                ((ResolvingStreamListener) this.owner).channel.resolutionError = (Status) this.value;
                break;
            default:
                ChannelHolder channel = ((ResolvingStreamListener) this.owner).channel;
                channel.resolutionResult = (NameResolver.ResolutionResult) this.value;
                channel.resolutionError = null;
        }
    }
}

/** io.grpc.Channel: a new call for a method and call options. */
abstract class CallChannel {
    public abstract OutgoingCall newCall(MethodDescriptor method, CallOptions2 callOptions);
}

/** The channel a call factory (ScrollableNodeFactory) makes calls on. */
final class ChannelState {
    final ChannelHolder channel;

    ChannelState(ChannelHolder channel) {
        this.channel = channel;
    }
}

/** io.grpc.ClientCall. */
abstract class OutgoingCall {
}

/** grpc-core's ClientCallImpl as the channel makes it: method, executor, options, clock, timers. */
final class OutgoingCallImpl extends OutgoingCall {
    static final Object DEFAULT_MARKER = new Object();

    final MethodDescriptor method;
    final Executor executor;
    final CallOptions2 callOptions;
    final ClockSource clock;
    final ScheduledExecutorService scheduler;
    final TimeoutHolder timeout;
    Object callbacks;

    OutgoingCallImpl(MethodDescriptor method, Executor executor, CallOptions2 callOptions, ClockSource clock,
            ScheduledExecutorService scheduler, TimeoutHolder timeout) {
        this.method = method;
        this.executor = executor;
        this.callOptions = callOptions;
        this.clock = clock;
        this.scheduler = scheduler;
        this.timeout = timeout;
    }
}

/** grpc-core's TimeProvider. */
interface ClockSource extends TimeProvider {
}

/** A transport factory (holder: the one it wraps) and its scheduled executor. */
final class TimerHolder {
    Object holder;
    ScheduledExecutorService scheduler;
}

/** An HTTP/2 header (name and value) as the transport reads it (grpc-okhttp's Header). */
final class Pair2 {
    final Bytes key;
    final Bytes value;

    Pair2(okio.ByteString key, okio.ByteString value) {
        this.key = new Bytes(key);
        this.value = new Bytes(value);
    }

    /** okio's ByteString. */
    static final class Bytes {
        final okio.ByteString bytes;

        Bytes(okio.ByteString bytes) {
            this.bytes = bytes;
        }

        byte[] toBytes() {
            return this.bytes.toByteArray();
        }
    }
}

/** grpc-core's TransportFrameUtil binary-header test. */
final class ByteUtils {
    /** The binary header suffix, "-bin". */
    static final byte[] targetName = Metadata.BINARY_HEADER_SUFFIX.getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ByteUtils() {
    }

    /** Whether the header name is a binary one: it ends with target (TransportFrameUtil.endsWith). */
    static boolean startsWith(byte[] name, byte[] target) {
        int start = name.length - target.length;
        if (start < 0) {
            return false;
        }
        for (int i = 0; i < target.length; i++) {
            if (name[start + i] != target[i]) {
                return false;
            }
        }
        return true;
    }
}

/** A binary header's value text turned into its bytes (Guava's base64, as gRPC does). */
final class Encoders {
    static final Encoders encoder = new Encoders();

    byte[] encode(String text) {
        return com.google.common.io.BaseEncoding.base64().decode(text);
    }
}
