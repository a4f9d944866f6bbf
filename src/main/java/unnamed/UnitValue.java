package unnamed;

/**
 * kotlin.Unit under an invented name. The compiled-form files hold it in variables of this type,
 * so it is its own value; lambdas return it where Kotlin code discards the result.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue a = INSTANCE;
    public static final UnitValue value = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
