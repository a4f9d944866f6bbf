package unnamed;

/** kotlin.Function under an invented name. */
public interface FunctionDelegate extends kotlin.Function<Object> {
}
