package unnamed;

/** The camera permission result: the granted flag goes into the screen's permission state. */
public final class PermissionPredicate implements Callback {
    public final MutableStateHolder hasPermission;
    public final byte kind;

    public PermissionPredicate(MutableStateHolder hasPermission, byte kind) {
        this.hasPermission = hasPermission;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        hasPermission.setValue((Boolean) granted);
        return UnitValue.INSTANCE;
    }
}
