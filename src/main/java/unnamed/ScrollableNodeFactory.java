/*
 * Creates outgoing calls for a channel from the channel holder's shared pieces. These are an
 * executor, a clock, a timer scheduler, a timeout holder and callbacks, with the per-call options
 * taking priority for the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ScrollableNodeFactory extends CallChannel {
    public final ChannelState state;

    public ScrollableNodeFactory(ChannelState state) {
        this.state = state;
    }

    @Override
    public final OutgoingCall newCall(MethodDescriptor methodSpec, CallOptions2 callOptions) {
        Object deadlineProvider = OutgoingCallImpl.DEFAULT_MARKER;
        ChannelHolder channelHolder = this.state.channel;
        Logger logger = ChannelHolder.logger;

        Executor callerExecutor = callOptions.executor;
        if (callerExecutor == null) {
            callerExecutor = channelHolder.defaultExecutor;
        }

        ClockSource clock = channelHolder.clock;
        ScheduledExecutorService scheduler = null;
        // A closed channel gives the call a null scheduler. Otherwise the call uses the shared
        // timer holder's scheduler.
        if (!channelHolder.closed) {
            scheduler = ((TimerHolder) this.state.channel.timers.holder).scheduler;
        }

        TimeoutHolder timeoutHolder = this.state.channel.timeout;
        OutgoingCallImpl outgoingCall = new OutgoingCallImpl(methodSpec, callerExecutor, callOptions, clock, scheduler, timeoutHolder);
        // The channel's callbacks are attached after construction, so every call from this factory
        // shares the same callbacks object.
        outgoingCall.callbacks = this.state.channel.callbacks;
        return outgoingCall;
    }
}
