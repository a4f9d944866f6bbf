package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only collection marker (KMappedMarker) under an invented name. */
public interface LineSource extends KMappedMarker {
}
