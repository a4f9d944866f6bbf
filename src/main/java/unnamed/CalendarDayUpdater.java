/*
 * Adapts a HomeHeader call to the two-argument function shape: the constructor stores ten values,
 * and each invoke passes them unchanged to HomeScreenKt.HomeHeader with the composer taken from
 * the first argument. The three Callback fields are cast to Kotlin Function1 at call time, so each
 * must implement that interface or invoke throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Captures every HomeHeader argument at construction, so each invocation renders with those
 * values.
 */
public final class CalendarDayUpdater implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final ArrayList notices;
    public final ArrayList items;
    public final Callback firstAction;
    public final Callback secondAction;
    public final Callback thirdAction;
    public final WorkdayViewModel viewModel;
    /**
     * Passed as the last HomeHeader argument, after the composer and the mixed bits, and stays the
     * same for every invocation.
     */
    public final int flags;

    public CalendarDayUpdater(
            final String primaryText,
            final String secondaryText,
            final String tertiaryText,
            final ArrayList notices,
            final ArrayList items,
            final Callback firstAction,
            final Callback secondAction,
            final Callback thirdAction,
            final WorkdayViewModel viewModel,
            final int flags
    ) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.notices = notices;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int mixBits = UiUtils.mixBits(1);
        HomeScreenKt.HomeHeader(
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.notices,
                this.items,
                (kotlin.jvm.functions.Function1) this.firstAction,
                (kotlin.jvm.functions.Function1) this.secondAction,
                (kotlin.jvm.functions.Function1) this.thirdAction,
                this.viewModel,
                composer,
                mixBits,
                this.flags
        );
        // Always returns the Unit singleton, because the function shape needs a result.
        return UnitValue.INSTANCE;
    }
}
