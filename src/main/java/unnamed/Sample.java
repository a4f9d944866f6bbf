package unnamed;

/** Compose's AnimationVector under an invented name: a fixed number of float components. */
public abstract class Sample {
    public abstract int size();

    public abstract float get(int index);
}
