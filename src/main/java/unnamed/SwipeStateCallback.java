/*
 * A swipe listener with optional start and end hooks and a required enabled flag.
 */
package unnamed;

public interface SwipeStateCallback {

    default void onSwipeStart(SwipeState swipeState) {
    }

    default void onSwipeEnd(SwipeState swipeState) {
    }

    boolean isEnabled();
    void setEnabled(boolean value);
}
