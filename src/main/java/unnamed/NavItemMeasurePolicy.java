/*
 * Builds the navigation bar item's measure policy from the animation progress, label and
 * always-show-label flag, and hands it to LayoutPolicy to hold.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** GeoCheckUtils.navItemLayout's measure policy (NavigationBarItem's layout, NavigationBarPartsKt.navItemMeasurePolicy). */
public final class NavItemMeasurePolicy extends LayoutPolicy {
    public NavItemMeasurePolicy(Function0<Object> animationProgress, Object label, boolean alwaysShowLabel) {
        super(NavigationBarPartsKt.navItemMeasurePolicy(animationProgress, label, alwaysShowLabel));
    }
}
