package unnamed;

/** An AppCompat menu popup that follows global layout changes, under an invented name. */
public interface LayoutTarget {
    boolean isShowing();

    void dismiss();
}
