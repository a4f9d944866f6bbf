package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture (CameraX capture results) under an invented name. */
public interface CaptureOutcome extends ListenableFuture {
}
