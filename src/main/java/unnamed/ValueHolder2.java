package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef under an invented name: one value, read and written in place. */
public final class ValueHolder2 {
    public Object value;
}
