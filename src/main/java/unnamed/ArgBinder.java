package unnamed;

/** A Compose change-list operation (its int and object argument counts) under an invented name. */
public abstract class ArgBinder {
    public final int objects;
    public final int ints;
    public final int mask;

    public ArgBinder(int objects, int ints, int mask) {
        this.objects = objects;
        this.ints = ints;
        this.mask = mask;
    }

    public abstract void bind(ArgSource src, ArgTarget target, ArgContext context, ArgExtra extra);
}
