package unnamed;

/** Kotlin's KMutableCollection marker (a mutable collection view) under an invented name. */
public interface MapSetView extends kotlin.jvm.internal.markers.KMutableCollection {
}
