package unnamed;

/** Which end of a range a picker or swipe is on, under an invented name. */
public enum SwipeState {
    START,
    END
}
