package unnamed;

import kotlin.jvm.internal.Reflection;

/** Kotlin's lambda toString (kotlin.jvm.internal.Reflection) under an invented name. */
public abstract class LambdaRenderer {
    public static String renderLambdaToString(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
