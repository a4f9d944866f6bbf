package unnamed;

import kotlin.reflect.KClass;

/**
 * Navigation's NavOptionsBuilder as the compiled option lambdas (ByteSelectorFunction 6, 26) write
 * it: the route class to pop up to, inclusive/saveState, the target id and single-top launch.
 */
public final class SetupBuilder {
    public KClass routeClass;
    public boolean inclusive;
    public boolean saveState;
    public boolean singleTop;
    public int targetId = -1;

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
