/*
 * Renders one of two help screens into a Compose column: category 0 gives the location and
 * geofence guide, and every other category value gives the selfie-photo guide. Both branches
 * follow the same sequence: headings and body texts, a row of two weighted example cards, a
 * section header, one step row per entry of steps, a warning box holding a column of failure
 * reasons, and a tip box. Each layout node is opened with startReusableNode, filled through
 * ComposerUpdater slots and closed with end(true), so starts and ends must stay balanced. Whether
 * anything is emitted depends on the flags in the third argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class HelpScreenContent implements ComposableLambda
{
    /**
     * Entries must be ValuePair objects whose first and second are Strings, and each becomes one
     * step row. An empty list emits no rows but still opens and closes the replace group.
     */
    public final List steps;
    /**
     * Selects the screen: 0 for location help, and any other value, negative bytes included, for
     * photo help.
     */
    public final byte category;

    public HelpScreenContent(List steps, byte category) {
        this.category = category;
        this.steps = steps;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final byte category = this.category;
        final List steps = this.steps;
        // Base modifier reused for every spacer and, unchanged, as the inner column's modifier
        // inside the warning box.
        final ModifierCompanion modifier = ModifierCompanion.instance;
        // Used only by the second example card; the first card writes 1.0f directly, so both cards
        // end up with the same weight.
        final float weight = 1.0f;
        switch(category) {
            case 0: {
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)o;
                final UiComposer composer = (UiComposer)o2;
                final int intValue = (int)o3;
                // Only a null check on the scope; the scope is not used after this.
                columnScope.getClass();
                // render is false only when bit 0x10 is set and bit 0x01 is clear: flags 0x10 give
                // false, while 0x00, 0x01 and 0x11 all give true.
                final boolean render = (intValue & 0x11) != 0x10;
                final UiComposerImpl composerImpl = (UiComposerImpl)composer;
                // When shouldExecute returns false the whole body is skipped; otherwise every
                // text, spacer and node below is emitted in this order.
                if (composerImpl.shouldExecute(intValue & 0x1, render)) {
                    final long titleColor = AppColors.titleColor;
                    // Headings use AppColors.titleColor with a TextWeights weight and no line
                    // height, while body texts use bodyColor at size 14 with a line height of 20.
                    ButtonText.text("¿Para qué sirve la ubicación?", null, titleColor, SpacingFactory.sp(20), TextWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 8.0f));
                    final long bodyColor = AppColors.bodyColor;
                    ButtonText.text("Al checar, GeoCheck guarda el GPS de tu celular como evidencia de dónde se registró la asistencia. Esa ubicación queda en el comprobante y tu administrador puede verla en el panel web sobre un mapa.", null, bodyColor, SpacingFactory.sp(14), null, 0L, null, SpacingFactory.sp(20), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 16.0f));
                    ButtonText.text("Cómo funciona la geocerca", null, titleColor, SpacingFactory.sp(17), TextWeights.headerWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 6.0f));
                    ButtonText.text("Si tu sucursal tiene geocerca, solo podrás checar dentro del radio permitido (cerca del lugar de trabajo). Pellizca esta pantalla para agrandar texto e imágenes.", null, bodyColor, SpacingFactory.sp(14), null, 0L, null, SpacingFactory.sp(20), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 12.0f));
                    // Row with the "yes" and "no" example cards
                    final Modifier fillWidth = androidx.compose.foundation.layout.d.a;
                    // The row's measure policy, key hash, locals and materialized modifier are all
                    // computed before startReusableNode, then written into the node once it is
                    // created or reused.
                    final RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowPolicy(new SpacedArrangement(10.0f), CoroutineKey.rowVerticalAlignment, composerImpl, 6);
                    final int rowKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState rowLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
                    ComposeUiSlots.instance.getClass();
                    final ApplierFn rowFactory = NodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    // While the composer is inserting, a new node is built from rowFactory;
                    // otherwise the node already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeSlots.measurePolicySlot, rowPolicy);
                    ComposerUpdater.set(composerImpl, NodeSlots.localMapSlot, rowLocals);
                    final ComposeNodeSlot rowKeySlot = NodeSlots.keyHashSlot;
                    // The key hash is written only for new nodes or when the remembered value no
                    // longer matches, so unchanged recompositions skip this slot write.
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), rowKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySlot);
                    }
                    ComposerUpdater.set(composerImpl, NodeSlots.modifierSlot, rowModifier);
                    // The guard passes for 1.0f and the clamp keeps 1.0f, so both cards get weight
                    // 1 with fill true and split the row's width equally after the 10-unit gap.
                    if (!(1.0f > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    // The SÍ card shares its color value with the tip text, and the NO card shares
                    // its value with the failure heading.
                    IconSet.exampleCard(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 2131165296, "Así SÍ", UiHelpers.color(4279926583L), "Dentro del radio de la sucursal. La checada se acepta.", composerImpl, 28032);
                    if (!(1.0f > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    IconSet.exampleCard(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 2131165295, "Así NO", UiHelpers.color(4288486685L), "Fuera del radio. La app puede rechazar o marcar fuera de geocerca.", composerImpl, 28032);
                    // Closes the row node; both example cards are its children.
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 14.0f));
                    ToStringHelper.sectionHeader(2131165297, "Pasos para checar con ubicación correcta", null, 14, composerImpl, 3120);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 14.0f));
                    // The step rows sit in a replace group whose key differs from the photo
                    // branch's group, so the variable number of rows is tracked as one group;
                    // end(false) closes it because it is a group, not a node.
                    composerImpl.startReplaceGroup(1863527292);
                    // Each step adds a row from the pair's first and second strings followed by an
                    // 8-unit spacer, so the list ends with a spacer right before the warning box.
                    for (final ValuePair next : (List<ValuePair>)steps) {
                        IconSet.stepRow((String)next.first, (String)next.second, composerImpl, 0);
                        SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 8.0f));
                    }
                    composerImpl.end(false);
                    // Box listing the reasons a check-in fails
                    final Modifier fillWidth2 = androidx.compose.foundation.layout.d.a;
                    // fillWidth2 and backgroundShape are reused for the tip box, so both boxes get
                    // the same width, corners and shape and differ only in their color value.
                    final UiModifier clipped = CameraSwitchIconCache.clip(fillWidth2, RoundedShape.rounded(12.0f));
                    final long warningBackground = UiHelpers.color(4294832625L);
                    final ViewModelScopeProvider backgroundShape = Preconditions2.rectShape;
                    final UiModifier warningBoxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(clipped, warningBackground, backgroundShape), 12.0f);
                    final BoxAlignment boxAlignment = CoroutineKey.boxContentAlignment;
                    // Both boxes build their policies from the same boxAlignment; the warning box
                    // then nests a column, while the tip box holds its text directly.
                    final BoxMeasurePolicy warningBoxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int warningKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState warningLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier warningModifier = ModifierMaterializer.materialize(composerImpl, warningBoxModifier);
                    ComposeUiSlots.instance.getClass();
                    // The same nodeFactory serves the warning box, its inner column and the tip
                    // box.
                    final ApplierFn nodeFactory = NodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    // These slot handles are reused for the inner column and the tip box, and each
                    // node gets measure policy, locals, key hash and modifier written in that
                    // order.
                    final ComposeNodeSlot policySlot = NodeSlots.measurePolicySlot;
                    ComposerUpdater.set(composerImpl, policySlot, warningBoxPolicy);
                    final ComposeNodeSlot localsSlot = NodeSlots.localMapSlot;
                    ComposerUpdater.set(composerImpl, localsSlot, warningLocals);
                    final ComposeNodeSlot keySlot = NodeSlots.keyHashSlot;
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), warningKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(warningKeyHash, composerImpl, warningKeyHash, keySlot);
                    }
                    final ComposeNodeSlot modifierSlot = NodeSlots.modifierSlot;
                    ComposerUpdater.set(composerImpl, modifierSlot, warningModifier);
                    // The inner column stacks the failure heading, a 4-unit spacer and the bullet
                    // list; its modifier is the plain base modifier, so width, clipping and
                    // background come only from the enclosing box.
                    final ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ColumnArrangements.defaultArrangement, CoroutineKey.columnHorizontalAlignment, composerImpl, 0);
                    final int columnKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState columnLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    // A second node starts before the box is ended, which nests the column inside
                    // the warning box.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, policySlot, columnPolicy);
                    ComposerUpdater.set(composerImpl, localsSlot, columnLocals);
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, keySlot);
                    }
                    ComposerUpdater.set(composerImpl, modifierSlot, columnModifier);
                    final long failColor = UiHelpers.color(4288486685L);
                    final TextWeights failWeight = TextWeights.headerWeight;
                    // The failure heading uses the same color value as the NO card, at size 14
                    // with the header weight.
                    ButtonText.text("✗ La checada falla si…", null, failColor, SpacingFactory.sp(14), failWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 4.0f));
                    // All bullets are one string separated by newline characters, so they render
                    // as a single text of four lines at size 13 with line height 19.
                    ButtonText.text("• El GPS está apagado\n• No diste permiso de ubicación\n• Estás fuera del radio de la sucursal\n• La señal GPS es muy imprecisa (sótanos, edificios cerrados)", null, AppColors.bodyColor, SpacingFactory.sp(13), null, 0L, null, SpacingFactory.sp(19), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    // The first end(true) closes the inner column and the second closes the
                    // warning box; dropping either would leave the tip box nested inside them.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 10.0f));
                    // Box with the tip
                    final UiModifier tipBoxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(CameraSwitchIconCache.clip(fillWidth2, RoundedShape.rounded(12.0f)), UiHelpers.color(4293851890L), backgroundShape), 12.0f);
                    final BoxMeasurePolicy tipBoxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int tipKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState tipLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier tipModifier = ModifierMaterializer.materialize(composerImpl, tipBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, policySlot, tipBoxPolicy);
                    ComposerUpdater.set(composerImpl, localsSlot, tipLocals);
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), tipKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(tipKeyHash, composerImpl, tipKeyHash, keySlot);
                    }
                    ComposerUpdater.set(composerImpl, modifierSlot, tipModifier);
                    final long tipColor = UiHelpers.color(4279926583L);
                    final long tipSize = SpacingFactory.sp(13);
                    final long tipLineHeight = SpacingFactory.sp(19);
                    // Differs from the bullet text in its color value and in passing
                    // TextWeights.tipWeight.
                    ButtonText.text("✓ Tip: sal un momento a un lugar abierto si el GPS no fija bien, espera unos segundos y vuelve a checar cerca de la entrada de tu sucursal.", null, tipColor, tipSize, TextWeights.tipWeight, 0L, null, tipLineHeight, 0, false, 0, 0, null, composerImpl, 200064, 6, 130002);
                    // Closes the tip box; the 28-unit spacer after it is the last element of this
                    // screen.
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 28.0f));
                }
                else {
                    // Reached when shouldExecute returns false; the composer skips to the end of
                    // this lambda's group and keeps the output from before.
                    composerImpl.skipToGroupEnd();
                }
                // The emitting path and the skipping path return the same unit instance.
                return UnitValue.instance;
            }
            // Every category other than 0 lands here and renders the photo guide with the same
            // layout as the location guide; only the texts, the example-card and header resource
            // numbers, and the replace-group key differ.
            default: {
                final ColumnLayoutScope columnScope = (ColumnLayoutScope)o;
                final UiComposer composer = (UiComposer)o2;
                final int intValue = (int)o3;
                columnScope.getClass();
                final boolean render = (intValue & 0x11) != 0x10;
                // Same flag test as the location branch, with the bit passed to shouldExecute
                // pulled out into its own variable.
                final int executeBit = intValue & 0x1;
                final UiComposerImpl composerImpl = (UiComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, render)) {
                    final long titleColor = AppColors.titleColor;
                    ButtonText.text("¿Para qué sirve la fotografía?", null, titleColor, SpacingFactory.sp(20), TextWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 8.0f));
                    final long bodyColor = AppColors.bodyColor;
                    ButtonText.text("Al checar, la cámara toma una selfie para dejar evidencia de quién registró la asistencia y compara tu rostro con la foto de referencia que cargó RH. También pide parpadear para evitar fotos estáticas.", null, bodyColor, SpacingFactory.sp(14), null, 0L, null, SpacingFactory.sp(20), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 16.0f));
                    ButtonText.text("Cómo tomarte la foto (óvalo guía)", null, titleColor, SpacingFactory.sp(17), TextWeights.headerWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 6.0f));
                    ButtonText.text("La app muestra un óvalo sobre la cámara. La foto solo se captura cuando el óvalo está verde. Pellizca esta pantalla para agrandar texto e imágenes.", null, bodyColor, SpacingFactory.sp(14), null, 0L, null, SpacingFactory.sp(20), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 12.0f));
                    // Row with the "yes" and "no" example cards
                    final Modifier fillWidth = androidx.compose.foundation.layout.d.a;
                    final RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowPolicy(new SpacedArrangement(10.0f), CoroutineKey.rowVerticalAlignment, composerImpl, 6);
                    final int rowKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState rowLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
                    ComposeUiSlots.instance.getClass();
                    final ApplierFn rowFactory = NodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeSlots.measurePolicySlot, rowPolicy);
                    ComposerUpdater.set(composerImpl, NodeSlots.localMapSlot, rowLocals);
                    final ComposeNodeSlot rowKeySlot = NodeSlots.keyHashSlot;
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), rowKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySlot);
                    }
                    ComposerUpdater.set(composerImpl, NodeSlots.modifierSlot, rowModifier);
                    if (!(1.0f > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    // Card weights are checked and clamped as in the location branch, so both
                    // photo cards get weight 1.
                    IconSet.exampleCard(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 2131165293, "Así SÍ", UiHelpers.color(4279926583L), "Rostro grande y centrado. Óvalo verde.", composerImpl, 28032);
                    if (!(1.0f > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    IconSet.exampleCard(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 2131165292, "Así NO", UiHelpers.color(4288486685L), "Rostro chiquito o de lejos. La app lo rechaza.", composerImpl, 28032);
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 14.0f));
                    ToStringHelper.sectionHeader(2131165294, "Pasos para tomarte la foto correctamente", null, 14, composerImpl, 3120);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 14.0f));
                    // This key differs from the location branch's 1863527292, so the composer does
                    // not treat the two screens' step lists as one group.
                    composerImpl.startReplaceGroup(-499371870);
                    // Both screens read the same steps list, so the caller must supply photo steps
                    // whenever category is nonzero.
                    for (final ValuePair next : (List<ValuePair>)steps) {
                        IconSet.stepRow((String)next.first, (String)next.second, composerImpl, 0);
                        SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 8.0f));
                    }
                    composerImpl.end(false);
                    // Box listing the reasons a photo is rejected
                    final Modifier fillWidth2 = androidx.compose.foundation.layout.d.a;
                    final UiModifier clipped = CameraSwitchIconCache.clip(fillWidth2, RoundedShape.rounded(12.0f));
                    final long warningBackground = UiHelpers.color(4294832625L);
                    final ViewModelScopeProvider backgroundShape = Preconditions2.rectShape;
                    // Warning box for the photo screen, built from the same layers, width and
                    // shape as the location screen's box.
                    final UiModifier warningBoxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(clipped, warningBackground, backgroundShape), 12.0f);
                    final BoxAlignment boxAlignment = CoroutineKey.boxContentAlignment;
                    final BoxMeasurePolicy warningBoxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int warningKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState warningLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier warningModifier = ModifierMaterializer.materialize(composerImpl, warningBoxModifier);
                    ComposeUiSlots.instance.getClass();
                    final ApplierFn nodeFactory = NodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    final ComposeNodeSlot policySlot = NodeSlots.measurePolicySlot;
                    ComposerUpdater.set(composerImpl, policySlot, warningBoxPolicy);
                    final ComposeNodeSlot localsSlot = NodeSlots.localMapSlot;
                    ComposerUpdater.set(composerImpl, localsSlot, warningLocals);
                    final ComposeNodeSlot keySlot = NodeSlots.keyHashSlot;
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), warningKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(warningKeyHash, composerImpl, warningKeyHash, keySlot);
                    }
                    final ComposeNodeSlot modifierSlot = NodeSlots.modifierSlot;
                    ComposerUpdater.set(composerImpl, modifierSlot, warningModifier);
                    // As in the location branch, the column opens before the box closes, which
                    // nests it inside.
                    final ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ColumnArrangements.defaultArrangement, CoroutineKey.columnHorizontalAlignment, composerImpl, 0);
                    final int columnKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState columnLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, policySlot, columnPolicy);
                    ComposerUpdater.set(composerImpl, localsSlot, columnLocals);
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, keySlot);
                    }
                    ComposerUpdater.set(composerImpl, modifierSlot, columnModifier);
                    final long failColor = UiHelpers.color(4288486685L);
                    final TextWeights failWeight = TextWeights.headerWeight;
                    ButtonText.text("✗ La app lo rechaza si…", null, failColor, SpacingFactory.sp(14), failWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 4.0f));
                    // Four rejection reasons in one newline-separated string, rendered as a single
                    // text.
                    ButtonText.text("• Estás muy lejos o de lado\n• Tienes los ojos cerrados o miras a otro lado\n• Estás a contraluz o casi a oscuras\n• Sale más de una persona", null, AppColors.bodyColor, SpacingFactory.sp(13), null, 0L, null, SpacingFactory.sp(19), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    // Closes the inner column, then the warning box.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 10.0f));
                    // Box with the tip
                    final UiModifier tipBoxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(CameraSwitchIconCache.clip(fillWidth2, RoundedShape.rounded(12.0f)), UiHelpers.color(4293851890L), backgroundShape), 12.0f);
                    final BoxMeasurePolicy tipBoxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int tipKeyHash = composerImpl.compoundKeyHash;
                    final ComposeState tipLocals = composerImpl.currentCompositionLocalMap();
                    final UiModifier tipModifier = ModifierMaterializer.materialize(composerImpl, tipBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, policySlot, tipBoxPolicy);
                    ComposerUpdater.set(composerImpl, localsSlot, tipLocals);
                    if (composerImpl.inserting || !UiHelpers.matches(composerImpl.rememberedValue(), tipKeyHash)) {
                        ComposeKeyHelper.applyKeyHash(tipKeyHash, composerImpl, tipKeyHash, keySlot);
                    }
                    ComposerUpdater.set(composerImpl, modifierSlot, tipModifier);
                    final long tipColor = UiHelpers.color(4279926583L);
                    final long tipSize = SpacingFactory.sp(13);
                    final long tipLineHeight = SpacingFactory.sp(19);
                    // The correction messages appear here only as display text; nothing in this
                    // method produces or checks them.
                    ButtonText.text("✓ Si el óvalo no se pone verde, la app te dice qué corregir: «Acércate más», «Centra tu rostro», «Mira de frente» o «Abre los ojos».", null, tipColor, tipSize, TextWeights.tipWeight, 0L, null, tipLineHeight, 0, false, 0, 0, null, composerImpl, 200064, 6, 130002);
                    // Closes the tip box before the final 28-unit spacer.
                    composerImpl.end(true);
                    SettingsIcons.spacer(composerImpl, androidx.compose.foundation.layout.d.e(modifier, 28.0f));
                }
                else {
                    // Skips exactly as in the location branch.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
