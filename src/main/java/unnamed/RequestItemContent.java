/*
 * Renders one employee request as a padded column: the name, the request type, the dates, an
 * optional late-allowance line and an optional comment, with a row of two equally weighted buttons
 * at the bottom. The card is rebuilt on each call from the captured request, and the view model is
 * used only inside the remembered click actions. The shared selection state decides whether the
 * buttons are enabled: while its processingId equals this request's id, both are disabled. Each
 * node opened with startNode is closed at the end in reverse order: row first, then column.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;

import com.brasario.checador.data.model.EmployeeRequest;

import java.time.format.DateTimeFormatter;

/**
 * Composable content for a single request card, invoked with the composer as the second argument
 * and an int of change flags as the third.
 */
public final class RequestItemContent implements ComposableLambda {
    public final EmployeeRequest request;
    public final RequestsViewModel requestsViewModel;
    /**
     * Read on every invocation, so a change in its processingId enables or disables this card's
     * buttons.
     */
    public final StateHolder selectionState;

    public RequestItemContent(EmployeeRequest request, RequestsViewModel requestsViewModel, StateHolder stateHolder) {
        this.request = request;
        this.requestsViewModel = requestsViewModel;
        this.selectionState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        // The flag bits tested on the next lines decide whether this call can skip its body.
        int i = ((Number) obj3).intValue();
        ComposerEngine composerImpl2 = (ComposerEngine) obj2;
        // When the composer reports the body need not run, the else branch skips to the group end
        // and the previous output stays in place.
        if (composerImpl2.shouldExecute(i & 1, (i & 17) != 16)) {
            // Column: name, request type, dates, optional late allowance and comment
            ComposeStateCompanion companion = ComposeStateCompanion.INSTANCE;
            ComposeState composeStateH = androidx.compose.foundation.layout.a.h(companion, 12.0f);
            ComposeBundle columnMeasurePolicy = ColumnLayouts.measurePolicy(GeoCheckUtils.defaultSpecC, GeoUtils.columnAlignment, composerImpl2, 0);
            int i2 = composerImpl2.compositeKeyHash;
            CompositionLocalMap compositionLocalMapL = composerImpl2.currentLocals();
            ComposeState composeStateS = ModifierMaterializer.materialize(composerImpl2, composeStateH);
            ApplierFn applierFn = NodeSlots.constructor;
            composerImpl2.startNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated through the setters below.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(applierFn);
            } else {
                composerImpl2.useNode();
            }
            ComposeNodeSlot measurePolicySlot = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composerImpl2, measurePolicySlot, columnMeasurePolicy);
            ComposeNodeSlot localsSlot = NodeSlots.setLocals;
            ComposerUpdater.set(composerImpl2, localsSlot, compositionLocalMapL);
            ComposeNodeSlot composeNodeSlot = NodeSlots.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, which avoids redundant node updates.
            if (composerImpl2.inserting || !ObjectEquality.areEqual(composerImpl2.rememberedValue(), i2)) {
                ComposeKeyHelper.applyKeyHash(i2, composerImpl2, i2, composeNodeSlot);
            }
            ComposeNodeSlot composeNodeSlot2 = NodeSlots.setModifier;
            ComposerUpdater.set(composerImpl2, composeNodeSlot2, composeStateS);
            EmployeeRequest employeeRequest = this.request;
            String userName = employeeRequest.getUserName();
            // A blank or missing name falls back to the fixed label so the header line is never
            // empty.
            if (StringUtils.isBlank(userName)) {
                userName = "Empleado";
            }
            String str2 = userName;
            TextStyle bodyMedium = ((AppTypography) composerImpl2.consume(TypographyLocals.localTypography)).bodyMedium;
            ThemeText.text(str2, null, 0L, 0L, FontWeights.headerWeight, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composerImpl2, 196608, 0, 65502);
            ThemeText.text(UiUtils.formatRequestType(employeeRequest.getType()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
            // A late-arrival permit is shown with its start date only; any other type shows "start
            // - end" built from two formatted dates.
            if (ObjectEquality.areEqual(employeeRequest.getType(), "permiso_llegar_tarde")) {
                DateTimeFormatter formatter = DateFormatHelper.formatter;
                str = DateFormatHelper.format(employeeRequest.getStartDate());
            } else {
                DateTimeFormatter formatter = DateFormatHelper.formatter;
                str = DateFormatHelper.format(employeeRequest.getStartDate()) + " - " + DateFormatHelper.format(employeeRequest.getEndDate());
            }
            ThemeText.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
            // The allowance line needs both conditions, so a late permit with 0 minutes shows
            // nothing; with 15 minutes the text is built from 15, "+" and " min autorizados".
            if (ObjectEquality.areEqual(employeeRequest.getType(), "permiso_llegar_tarde") && employeeRequest.getLateAllowanceMinutes() > 0) {
                // Each branch opens a replace group with its own key so the slot table can tell
                // the two shapes apart; the empty branch still opens and closes a group to keep
                // the structure balanced.
                composerImpl2.startReplaceGroup(-799696153);
                String str3 = ComposeKeyHelper.joinNumber(employeeRequest.getLateAllowanceMinutes(), "+", " min autorizados");
                ThemeText.text(str3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                composerImpl2.endGroup(false);
            } else {
                composerImpl2.startReplaceGroup(-818106588);
                composerImpl2.endGroup(false);
            }
            // A blank comment produces an empty group instead of a text line.
            if (StringUtils.isBlank(employeeRequest.getComment())) {
                composerImpl2.startReplaceGroup(-818106588);
                composerImpl2.endGroup(false);
            } else {
                composerImpl2.startReplaceGroup(1221135280);
                ThemeText.text(employeeRequest.getComment(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                composerImpl2.endGroup(false);
            }
            // Row with the two action buttons
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0f);
            // Modifier for the button row; the column's own padding was set above through the same
            // companion.
            ComposeState composeStateK = androidx.compose.foundation.layout.a.k(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            RowPolicy rowMeasurePolicy = RowLayouts.measurePolicy(spacedArrangement, GeoUtils.rowAlignment, composerImpl2, 6);
            int i4 = composerImpl2.compositeKeyHash;
            CompositionLocalMap compositionLocalMapL2 = composerImpl2.currentLocals();
            ComposeState composeStateS2 = ModifierMaterializer.materialize(composerImpl2, composeStateK);
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(applierFn);
            } else {
                composerImpl2.useNode();
            }
            ComposerUpdater.set(composerImpl2, measurePolicySlot, rowMeasurePolicy);
            ComposerUpdater.set(composerImpl2, localsSlot, compositionLocalMapL2);
            if (composerImpl2.inserting || !ObjectEquality.areEqual(composerImpl2.rememberedValue(), i4)) {
                ComposeKeyHelper.applyKeyHash(i4, composerImpl2, i4, composeNodeSlot);
            }
            ComposerUpdater.set(composerImpl2, composeNodeSlot2, composeStateS2);
            ReadableState selection = this.selectionState;
            // The first button is enabled unless the selection state's processingId equals this
            // request's id.
            boolean z = !ObjectEquality.areEqual(((SelectionValue) selection.getValue()).processingId, employeeRequest.getId());
            Object colorDefaults = RadioDefaults.defaults;
            ColorValues colorValuesA = RadioDefaults.colors(ThemeColors.scheme, 0L, composerImpl2, 14);
            float f = 1.0f;
            // The constant weight 1.0 is positive and below Float.MAX_VALUE, so both buttons get
            // weight 1 and split the row width equally.
            if (!(1.0f > 0.0f)) {
                RequireHelper.requireFailed("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            RequestsViewModel viewModel = this.requestsViewModel;
            // The non-short-circuit | makes both the view-model and the request checks run on
            // every call.
            boolean changed = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(employeeRequest);
            Object firstAction = composerImpl2.rememberedValue();
            Object empty = CompositionMarkers.EMPTY;
            // The click action is rebuilt only when an input changed or nothing has been
            // remembered yet (the EMPTY marker); otherwise the cached instance is reused across
            // recompositions.
            if (changed || firstAction == empty) {
                firstAction = new SelectActionLambda(viewModel, employeeRequest, (byte) 0);
                composerImpl2.updateRememberedValue(firstAction);
            }
            // Primary button: uses the theme-derived colors, and its content lambda receives the
            // request and the selection state.
            ActionButtons.primaryButton((ClickAction) firstAction, layoutWeightElement, z, null, colorValuesA, null, null, null, ComposableLambdas.rememberLambda(-66210318, new RequestContentLambda(employeeRequest, selection, (byte) 1), composerImpl2), composerImpl2, 805306368, 488);
            // Recomputed from the same state with the same rule, so both buttons are enabled or
            // disabled together.
            boolean z2 = !ObjectEquality.areEqual(((SelectionValue) selection.getValue()).processingId, employeeRequest.getId());
            if (!(1.0f > 0.0f)) {
                RequireHelper.requireFailed("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            boolean changed2 = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(employeeRequest);
            Object secondAction = composerImpl2.rememberedValue();
            if (changed2 || secondAction == empty) {
                // Same caching rule as the first action, but built with the other selector byte.
                secondAction = new SelectActionLambda(viewModel, employeeRequest, (byte) 1);
                composerImpl2.updateRememberedValue(secondAction);
            }
            ActionButtons.secondaryButton((ClickAction) secondAction, layoutWeightElement2, z2, null, null, null, null, ComposableLambdas.secondaryButtonContent, composerImpl2, 805306368, 504);
            // Closes the row node, then the column node, matching the two startNode calls.
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // The lambda's result is the unit value in both the run and the skip paths.
        return UnitValue.INSTANCE;
    }
}
