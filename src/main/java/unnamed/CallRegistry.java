/*
 * Holds client calls that cannot get a transport yet and starts them once a subchannel picker can
 * place them. createStream tries the current picker and queues a PendingStream when there is no
 * picker or the picker has not changed since a failed pick. updatePicker replays the queue against
 * each new picker. The picker, its version counter, the pending set and the shutdown status are
 * guarded by lock. Channel tasks are queued on syncContext inside the lock and drained after it is
 * released. start must run first, since it creates the start, idle and shutdown tasks the other
 * methods schedule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import io.grpc.ClientStreamTracer;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;

public final class CallRegistry implements LoadBalancer {
    public final Logger3 logger = Logger3.create(CallRegistry.class, null);
    public final Object lock = new Object();
    public Status shutdownStatus;
    public Collection<PendingStream> pendingCalls = new LinkedHashSet<>();
    public Picker picker;
    /**
     * Incremented on every updatePicker, so createStream can tell whether the picker changed since
     * its last failed pick.
     */
    public long pickerVersion;

    public final Executor executor;
    public final SyncContext syncContext;

    public ChannelTask startRunnable;
    public ChannelTask idleRunnable;
    public ChannelTask shutdownRunnable;
    public TypedHolder channel;

    public CallRegistry(Executor executor, SyncContext syncContext) {
        this.executor = executor;
        this.syncContext = syncContext;
    }

    @Override
    public Stream createStream(MethodDescriptor method, ContextData headers,
            CallOptions2 callOptions, ClientStreamTracer[] tracers) {
        try {
            PickSubchannelArgs callInfo = new PickSubchannelArgs(method, headers, callOptions);
            Picker lastPicker = null;
            long version = -1L;

            // Example: a pick fails at version 3. On the next pass, if pickerVersion is still 3,
            // the call is queued. If updatePicker has moved it to 4, the new picker is tried
            // instead.
            while (true) {
                Picker current;
                synchronized (this.lock) {
                    // Once shut down, new calls get an ErrorResult with PROCESSED progress instead
                    // of being queued.
                    if (this.shutdownStatus != null) {
                        return new ErrorResult(this.shutdownStatus, RpcProgress.PROCESSED, tracers);
                    }

                    current = this.picker;
                    if (current == null) {
                        return this.newPendingStream(callInfo, tracers);
                    }

                    // The picker has not changed since the last failed pick: queue the call.
                    if (lastPicker != null && version == this.pickerVersion) {
                        return this.newPendingStream(callInfo, tracers);
                    }

                    version = this.pickerVersion;
                }

                // The pick runs outside the lock, so updatePicker and shutdown are not held up
                // while a picker works.
                ClientTransport result = GrpcUtil.getTransportFromPickResult(current.pickSubchannel(callInfo),
                        Boolean.TRUE.equals(callOptions.waitForReady));
                if (result != null) {
                    return result.newStream(callInfo.method, callInfo.headers, callInfo.callOptions, tracers);
                }
                lastPicker = current;
            }
        } finally {
            // Runs on every exit, so tasks queued with executeLater, such as the start task from
            // newPendingStream, execute after the lock is released.
            this.syncContext.drain();
        }
    }

    /**
     * Called from createStream with lock already held, so the add and the size check act as one
     * step. The start task is queued only when the set goes from empty to one call.
     */
    public PendingStream newPendingStream(PickSubchannelArgs callInfo, ClientStreamTracer[] tracers) {
        PendingStream pendingStream = new PendingStream(this, callInfo, tracers);
        this.pendingCalls.add(pendingStream);
        int size;
        synchronized (this.lock) {
            size = this.pendingCalls.size();
        }

        if (size == 1) {
            this.syncContext.executeLater(this.startRunnable);
        }

        for (ClientStreamTracer tracer : tracers) {
            tracer.createPendingStream();
        }

        return pendingStream;
    }

    public boolean hasPendingCalls() {
        synchronized (this.lock) {
            return !this.pendingCalls.isEmpty();
        }
    }

    @Override
    public Runnable start(ChannelTarget callback) {
        this.channel = (TypedHolder) callback;
        this.startRunnable = new ChannelTask(this.channel, (byte) 0);
        this.idleRunnable = new ChannelTask(this.channel, (byte) 1);
        this.shutdownRunnable = new ChannelTask(this.channel, (byte) 2);
        return null;
    }

    public void updatePicker(Picker picker) {
        ArrayList<PendingStream> snapshot;
        synchronized (this.lock) {
            this.picker = picker;
            this.pickerVersion += 1L;
            if (picker == null || !this.hasPendingCalls()) {
                return;
            }

            // The pending calls are copied so that picks and stream creation run outside the lock.
            snapshot = new ArrayList<>(this.pendingCalls);
        }

        ArrayList<PendingStream> toRemove = new ArrayList<>();

        for (PendingStream stream : snapshot) {
            PickResult result = picker.pickSubchannel(stream.args);
            CallOptions2 callOptions = stream.args.callOptions;
            ClientTransport transport = GrpcUtil.getTransportFromPickResult(result,
                    Boolean.TRUE.equals(callOptions.waitForReady));
            if (transport != null) {
                // The call's own executor, when set, replaces the default one for running the
                // stream's start runnable.
                Executor executor = this.executor;
                Executor callExecutor = callOptions.executor;
                if (callExecutor != null) {
                    executor = callExecutor;
                }

                CallContext origCtx = stream.context;
                // The pending call's context is attached while the real stream is created. It is
                // detached in finally, so the previous context is restored even if newStream
                // throws.
                CallContext newCtx = origCtx.attach();

                Stream realStream;
                try {
                    realStream = transport.newStream(stream.args.method, stream.args.headers,
                            stream.args.callOptions, stream.tracers);
                } finally {
                    origCtx.detach(newCtx);
                }

                StreamRunnable runnable = stream.setStream(realStream);
                if (runnable != null) {
                    executor.execute(runnable);
                }

                // Calls whose pick still yields no transport stay queued for the next picker.
                toRemove.add(stream);
            }
        }

        synchronized (this.lock) {
            // shutdown may have emptied or replaced the set while the picks ran; in that case
            // nothing is removed.
            if (!this.hasPendingCalls()) {
                return;
            }

            this.pendingCalls.removeAll(toRemove);
            if (this.pendingCalls.isEmpty()) {
                this.pendingCalls = new LinkedHashSet<>();
            }

            // Once the queue is empty the idle task is queued. If shutdown was requested while
            // calls were pending, the shutdown task is queued here too and cleared so it runs
            // once.
            if (!this.hasPendingCalls()) {
                this.syncContext.executeLater(this.idleRunnable);
                if (this.shutdownStatus != null && this.shutdownRunnable != null) {
                    this.syncContext.executeLater(this.shutdownRunnable);
                    this.shutdownRunnable = null;
                }
            }
        }

        this.syncContext.drain();
    }

    @Override
    public void shutdownInternal(Status reason) {
        synchronized (this.lock) {
            // Only the first reason is kept, and later calls return without scheduling anything.
            if (this.shutdownStatus != null) {
                return;
            }

            this.shutdownStatus = reason;
            this.syncContext.executeLater(new RunnableTask((byte) 13, this, reason, false));
            // With calls still pending, the shutdown task waits for updatePicker or shutdown to
            // empty the queue.
            if (!this.hasPendingCalls() && this.shutdownRunnable != null) {
                this.syncContext.executeLater(this.shutdownRunnable);
                this.shutdownRunnable = null;
            }
        }

        this.syncContext.drain();
    }

    @Override
    public void shutdown(Status reason) {
        this.shutdownInternal(reason);
        Collection<PendingStream> list;
        Runnable savedShutdownRunnable;
        synchronized (this.lock) {
            list = this.pendingCalls;
            savedShutdownRunnable = this.shutdownRunnable;
            this.shutdownRunnable = null;
            if (!this.pendingCalls.isEmpty()) {
                // The empty list is immutable, and no later call adds to it: shutdownStatus is
                // already set, so createStream returns an error first, and updatePicker returns on
                // an empty set before removing anything.
                this.pendingCalls = Collections.emptyList();
            }
        }

        // Pending calls are failed with REFUSED, and the shutdown task is run, only when this call
        // took a shutdownRunnable that was still set. Each stream's runnable runs on the calling
        // thread.
        if (savedShutdownRunnable != null) {
            for (PendingStream stream : list) {
                StreamRunnable runnable = stream.setStream(new ErrorResult(reason, RpcProgress.REFUSED, stream.tracers));
                if (runnable != null) {
                    runnable.run();
                }
            }

            this.syncContext.execute(savedShutdownRunnable);
        }
    }

    @Override
    public Logger3 getLogger() {
        return logger;
    }
}
