package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/** Compiled-form calls of navigation-compose's NavHost and the rectangle shape, handed on to the served ones. */
public final class MiscHelpers {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private MiscHelpers() {
    }

    /** Futures.transform (guava): the input's value mapped by the function, run on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static com.google.common.util.concurrent.ListenableFuture transformFuture(com.google.common.util.concurrent.ListenableFuture input,
            com.google.common.base.Function function, java.util.concurrent.Executor executor) {
        return com.google.common.util.concurrent.Futures.transform(input, function, executor);
    }

    /** NavHost(navController, startDestination, builder) with every other parameter at its default. */
    public static void navHost(NavHostController navController, Object startDestination, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition, Function1 builder,
            Composer composer, int changed) {
        NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null, null, null, builder, composer,
                changed & 0x7e, 0, 0x7fc);
    }
}
