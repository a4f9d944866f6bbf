package unnamed;

/** A tracked flag that SuccessListener kind 1 sets from the value it receives. */
final class TrackingState {
    boolean enabled;
}
