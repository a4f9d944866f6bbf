package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import io.grpc.NameResolver;
import io.grpc.Status;

/**
 * gRPC's managed channel as its transport listener, name resolver listener and call factory read
 * it: which objects keep the channel in use, its executors, clock and timers, and what the
 * resolver last gave.
 */
public class ChannelHolder {
    public static final Logger logger = Logger.getLogger(ChannelHolder.class.getName());

    /** The set of objects in use; the channel is in use while it is not empty. */
    public static final class InUseState {
        public final HashSet inUse = new HashSet();

        public void put(Object key, boolean inUse) {
            if (inUse)
                this.inUse.add(key);
            else
                this.inUse.remove(key);
        }
    }

    public final InUseState stateStore = new InUseState();
    /** The delayed transport, the object the listener marks in use. */
    public Object key;

    /** The channel's synchronization context. */
    public SyncContext executor;
    /** The calls' executor when their options name none. */
    public Executor defaultExecutor;
    public ClockSource clock;
    /** Shut down: new calls get no scheduler. */
    public boolean closed;
    /** Its delayed transport has terminated. */
    public boolean terminated;
    /** The transport factory, whose delegate holds the scheduled executor. */
    public TimerHolder timers;
    public TimeoutHolder timeout;
    /** What every call shares (ClientCallImpl's registries). */
    public Object callbacks;
    public NameResolver.ResolutionResult resolutionResult;
    public Status resolutionError;
}
