/*
 * Renders a company picker through one Compose lambda class whose invoke chooses a body by
 * switchId. Id 0 draws the anchored text field, labelled from the CompanyState in stateHolder, and
 * a dropdown menu whose open flag is expandedState; its menu content is a new instance with id 1.
 * Id 1 adds one menu item per company, and any other id one per branch, each click action bound to
 * navigator, the item and expandedState. Callbacks live in remembered slots and are rebuilt only
 * when their inputs change.
 */
package unnamed;

import com.brasario.checador.data.model.Branch;
import com.brasario.checador.data.model.Company;

import java.util.List;

public final class CompanyBranchLambda implements ComposableLambda {
    public final StateHolder expandedState;
    public final CompanySelectViewModel navigator;
    public final StateHolder stateHolder;
    public final byte switchId;

    /**
     * Builds the field-and-menu body, id 0.
     */
    public CompanyBranchLambda(StateHolder stateHolder, StateHolder expandedState, CompanySelectViewModel navigator) {
        this.switchId = 0;
        this.stateHolder = stateHolder;
        this.expandedState = expandedState;
        this.navigator = navigator;
    }

    /**
     * Builds the menu-content bodies: switchId 1 lists companies, and any other value lists
     * branches.
     */
    public CompanyBranchLambda(StateHolder stateHolder, CompanySelectViewModel navigator, StateHolder expandedState, byte switchId) {
        this.switchId = switchId;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object flagsArg) {
        final byte switchId = this.switchId;
        UnitValue instance = UnitValue.INSTANCE;
        final Object emptyValue = ComposerKt.emptyValue;
        final StateHolder expandedState = this.expandedState;
        final CompanySelectViewModel navigator = this.navigator;
        final StateHolder stateHolder = this.stateHolder;
        switch (switchId) {
            case 0: {
                final DropdownBoxScope boxScope = (DropdownBoxScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int intValue = (int)flagsArg;
                boxScope.getClass();
                int intValue2 = intValue;
                // When bits 0x6 are clear the caller gave no change state for boxScope, so it is
                // compared here, by instance when bit 0x8 is set, and 4 (changed) or 2 (unchanged)
                // is ORed in.
                if ((intValue & 0x6) == 0x0) {
                    boolean changed;
                    if ((intValue & 0x8) == 0x0) {
                        changed = ((ComposerImpl) composer).hasChanged(boxScope);
                    } else {
                        changed = ((ComposerImpl) composer).hasInstanceChanged(boxScope);
                    }
                    intValue2 = (intValue | (changed ? 4 : 2));
                }
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bits 0x13 are exactly 0x12; when
                // shouldCompose then returns false, the whole group is skipped and nothing below
                // runs.
                if (!composerImpl.shouldCompose(intValue2 & 1, (intValue2 & 0x13) != 0x12)) {
                    composerImpl.skipGroup();
                    return instance;
                }
                String label;
                // A blank selectedCompanyId shows the placeholder; otherwise the label is "code — name".
                if (!StringUtils.isBlank(((CompanyState)stateHolder.getValue()).selectedCompanyId)) {
                    label = TextConcat.of(((CompanyState)stateHolder.getValue()).companyCode, " — ", ((CompanyState)stateHolder.getValue()).companyName);
                } else {
                    label = "Seleccione empresa";
                }
                final ComposeState anchorModifier = DropdownBoxScope.anchor(boxScope, androidx.compose.foundation.layout.d.a);
                final FieldColors colors = DropdownDefaults.fieldColors(composerImpl);
                final CornerShape shape = RoundedShape.withRadius(10.0f);
                Object valueCallback;
                // emptyValue marks an unfilled slot, so the callback is created on the first
                // composition and reused after that; remembered reads must keep the same order on
                // every pass.
                if ((valueCallback = composerImpl.readRemembered()) == emptyValue) {
                    valueCallback = new ByteSelectorFunction((byte) 7);
                    composerImpl.storeRemembered(valueCallback);
                }
                TextFieldUi.textField(label, (Callback) valueCallback, anchorModifier, false, true, null, TextFieldPresets.standard, null, null, ComposableLambdas.lambda(-2142056964, new ContentBuilder(expandedState, (byte) 0), composerImpl), null, null, null, null, false, 0, 0, shape, colors, composerImpl, 806903856, 0, 2096552);
                boolean expanded = (Boolean)expandedState.getValue();
                Object dismissAction;
                // Uses the same slot pattern, so the dismiss action bound to expandedState is
                // built only once.
                if ((dismissAction = composerImpl.readRemembered()) == emptyValue) {
                    dismissAction = new ExpandedStateAction(expandedState, (byte) 0);
                    composerImpl.storeRemembered(dismissAction);
                }
                // Shifts the caller's scope-change bits left by three into the next flag slot and
                // masks them to 0x70; for example, intValue2 = 4 gives 0x20 | 6 = 0x26.
                boxScope.menu(expanded, (ZeroArgFunction)dismissAction, null, null, false, null, 0L, 0.0f, ComposableLambdas.lambda(349390677, new CompanyBranchLambda(stateHolder, navigator, expandedState, (byte) 1), composerImpl), composerImpl, 48, (intValue2 << 3 & 0x70) | 6);
                return instance;
            }
            case 1: {
                final LayoutModifiers layoutModifiers = (LayoutModifiers)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int intValue = (int)flagsArg;
                layoutModifiers.getClass();
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // The list is read from the current CompanyState on every pass, and an empty
                    // list renders no items.
                    for (Company company : (List<Company>) ((CompanyState)stateHolder.getValue()).companies) {
                        final ContentBlock itemText = ComposableLambdas.lambda(1000845727, new CompanyTextLambda(company, (byte) 1), composerImpl);
                        // The non-short-circuit | makes both change checks run every time, so each
                        // consumes its slot even when the first already reports a change.
                        final boolean changed = composerImpl.hasInstanceChanged(navigator) | composerImpl.hasInstanceChanged(company);
                        Object onClick = composerImpl.readRemembered();
                        if (changed || onClick == emptyValue) {
                            onClick = new ScreenActionTask(navigator, company, expandedState, (byte) 1);
                            composerImpl.storeRemembered(onClick);
                        }
                        MenuItemUi.menuItem(itemText, (ZeroArgFunction)onClick, null, false, null, null, composerImpl, 6);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return instance;
            }
            default: {
                final LayoutModifiers layoutModifiers = (LayoutModifiers)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int intValue = (int)flagsArg;
                layoutModifiers.getClass();
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 0x11) != 0x10)) {
                    for (Branch branch : (List<Branch>) ((CompanyState)stateHolder.getValue()).branches) {
                        final ContentBlock itemText = ComposableLambdas.lambda(17167839, new BranchTextLambda(branch, (byte) 0), composerImpl);
                        // Branches are compared with hasChanged rather than by instance, unlike
                        // the companies in case 1.
                        final boolean changed = composerImpl.hasInstanceChanged(navigator) | composerImpl.hasChanged(branch);
                        Object onClick = composerImpl.readRemembered();
                        if (changed || onClick == emptyValue) {
                            onClick = new ScreenActionTask(navigator, branch, expandedState, (byte) 0);
                            composerImpl.storeRemembered(onClick);
                        }
                        MenuItemUi.menuItem(itemText, (ZeroArgFunction)onClick, null, false, null, null, composerImpl, 6);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return instance;
            }
        }
    }
}
