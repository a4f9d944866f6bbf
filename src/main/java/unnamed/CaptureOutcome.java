package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture (CameraX capture results) under an invented name. */
public interface CaptureOutcome extends ListenableFuture {

    /** Any listenable future as a capture outcome. */
    final class Of extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements CaptureOutcome {
        public Of(ListenableFuture delegate) {
            super(delegate);
        }
    }
}
