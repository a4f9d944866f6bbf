/*
 * Receives name-resolver results and errors and queues each on the channel's executor as a
 * RunnableTask, so handling runs there rather than on the calling thread. Kind 25 carries a
 * resolution result and kind 24 an error status.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.NameResolver;
import io.grpc.Status;

public final class ResolvingStreamListener extends ResolverListener {
   public final ChannelHolder channel;
   public final CallOptions options;
   public final NameResolver resolver;

   public ResolvingStreamListener(ChannelHolder channel, CallOptions options, NameResolver resolver) {
      this.channel = channel;
      this.options = options;
      Preconditions2.checkNotNull(resolver, "resolver");
      this.resolver = resolver;
   }

   @Override
   public final void setContent(NameResolver.ResolutionResult result) {
      this.channel.executor.execute(new RunnableTask((byte)25, this, result, false));
   }

   @Override
   public final void setNavigator(Status status) {
      boolean notOk;
      if (!status.isOk()) {
         notOk = true;
      } else {
         notOk = false;
      }

      // Reporting an OK status as an error fails this check before any task is queued.
      Preconditions2.checkArgument(notOk, "the error status must not be OK");
      this.channel.executor.execute(new RunnableTask((byte)24, this, status, false));
   }
}
