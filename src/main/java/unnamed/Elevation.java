package unnamed;

/** A button's elevation in dp, under an invented name. */
public final class Elevation {
    public final float value;

    public Elevation(float value) {
        this.value = value;
    }
}
