/*
 * Draws one of three company-and-branch selection screens, chosen by which constructor built the
 * instance: a setup form, a kiosk entry layout, or a padded card around the selection content. The
 * same generic fields carry different objects in each variant, and invoke casts them back to the
 * types its branch expects, so a field's meaning depends on variant. The composer calls invoke
 * with a Composer and its change flags. Variants 0 and 2 compose only when shouldCompose allows
 * and otherwise skip their group, while variant 1 hands everything straight to KioskLayout.
 */
package unnamed;


import com.brasario.checador.data.model.CheckInMode;

/** Composable content for company and branch selection; {@link #variant} picks the layout. */
public final class CompanySelectionContent implements SuspendFunction2 {
   /**
    * Selects the branch of invoke: 0 for the setup form, 1 for the kiosk layout, 2 for the card;
    * each constructor sets its own value.
    */
   public final byte variant;
   /**
    * target, state, secondState, extra and action hold different things in each variant, as the
    * casts in invoke show, so reading them outside their own variant's branch would fail those
    * casts.
    */
   public final Object target;
   public final boolean flag;
   public final Object state;
   public final Object secondState;
   public final Object extra;
   public final kotlin.Function action;

   /**
    * Variant 2 is the card around SelectionLambda, with extra as the dismiss action and action as
    * the result callback.
    */
   public CompanySelectionContent(StateHolder state, SinkHolder target, StateHolder secondState, boolean flag, ZeroArgFunction extra, Callback action) {
      this.variant = 2;
      this.state = state;
      this.target = target;
      this.secondState = secondState;
      this.flag = flag;
      this.extra = extra;
      this.action = action;
   }

   /**
    * Variant 1 passes its arguments to KioskLayout, with target as the code text and flag passed
    * through unchanged.
    */
   public CompanySelectionContent(String target, boolean flag, Callback state, ZeroArgFunction secondState, ZeroArgFunction extra, ZeroArgFunction action, int defaults) {
      this.variant = 1;
      this.target = target;
      this.flag = flag;
      this.state = state;
      this.secondState = secondState;
      this.extra = extra;
      this.action = action;
   }

   /**
    * Variant 0: flag selects picker mode over code-entry mode, state holds the CompanyState,
    * secondState and extra are the expanded flags of the company picker and the branch list, and
    * action is the kiosk handler, which may be null.
    */
   public CompanySelectionContent(boolean flag, CompanySelectViewModel target, StateHolder state, SuspendFunction2 action, StateHolder secondState, StateHolder extra) {
      this.variant = 0;
      this.flag = flag;
      this.target = target;
      this.state = state;
      this.action = action;
      this.secondState = secondState;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      kotlin.Function action = this.action;
      Object extra = this.extra;
      Object secondState = this.secondState;
      Object target = this.target;
      Object state = this.state;
      switch (variant) {
         case 0: {
            CompanySelectViewModel viewModel = (CompanySelectViewModel)target;
            StateHolder companyState = (StateHolder)state;
            SuspendFunction2 kioskHandler = (SuspendFunction2)action;
            StateHolder pickerExpanded = (StateHolder)secondState;
            StateHolder branchExpanded = (StateHolder)extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The low two change bits equal 2 when the caller reports nothing changed; in that
            // case shouldCompose may let the whole column be skipped, and bit 1 is passed along
            // with that decision.
            boolean active = (changed & 3) != 2;
            int firstBit = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldCompose(firstBit, active)) {
               // The column aligns its children to the start edge; its node is created on first
               // composition and reused afterwards, and the measure policy, locals, key hash and
               // modifier are written into it before any child.
               ColumnPolicy measurePolicy = ComposeBundleFactory.create(new RoundedCornerShape(12.0F), androidx.compose.ui.Alignment.Companion.getStart(), impl, 6);
               int keyHash = impl.keyHash;
               CompositionLocalMap locals = impl.currentLocals();
               ComposeState modifier = ClientStreamTracer.materialize(impl, ModifierRoot.base);
               ComposeUiSlots.instance.getClass();
               ApplierFn nodeFactory = NodeSlots.nodeFactory;
               impl.startNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.reuseNode();
               }

               ComposerUpdater.set(impl, NodeSlots.setMeasurePolicy, measurePolicy);
               ComposerUpdater.set(impl, NodeSlots.setLocals, locals);
               ComposeNodeSlot setKeyHash = NodeSlots.setKeyHash;
               // The key hash is written only on first insert or when it differs from the
               // remembered value, which avoids a redundant update on each recomposition.
               if (impl.inserting || !ObjectEquality.areEqual(impl.rememberedValue(), keyHash)) {
                  ComposeKeyHelper.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
               }

               ComposerUpdater.set(impl, NodeSlots.setModifier, modifier);
               boolean flag = this.flag;
               // The instruction text depends on the mode: picker mode asks the user to choose a
               // company and branch, while code-entry mode explains typing the code and pressing
               // the search button.
               ButtonText.render(
                  flag
                     ? "Seleccione empresa (c\u00f3digo y nombre) y sucursal para operar en el dispositivo."
                     : "Escriba el c\u00f3digo de empresa y pulse Buscar empresa para validarlo y listar sucursales.",
                  null, Color.muted, SpacingFactory.of(14), null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131058
               );
               Object empty = ComposerEmptyMarker.empty;
               // Each mode opens its own group with a distinct key, so when flag flips the
               // composer does not mix up the slots of one mode with those of the other.
               if (flag) {
                  impl.startGroup(-1422434833);
                  boolean expanded = (Boolean)pickerExpanded.getValue();
                  Object remembered = impl.rememberedValue();
                  // The toggle callback depends only on pickerExpanded, so it is created once and
                  // then kept in the slot table.
                  if (remembered == empty) {
                     remembered = new SelectingCallback(pickerExpanded, (byte)0);
                     impl.updateRememberedValue(remembered);
                  }

                  Dispatchers2.dropdown(expanded, (Callback)remembered, null, ComposableLambdas.create(1499579603, new CompanyBranchLambda(companyState, pickerExpanded, viewModel), impl), impl, 3120, 4);
                  impl.endGroup(false);
               } else {
                  impl.startGroup(-1420350982);
                  String code = ((CompanyState)companyState.getValue()).companyCode;
                  boolean codeModelChanged = impl.changedInstance(viewModel);
                  Object codeHandler = impl.rememberedValue();
                  // Handlers bound to the view model are rebuilt when the view model instance
                  // changes or the slot is empty, so no callback keeps calling a replaced view
                  // model; the done and search handlers follow the same pattern.
                  if (codeModelChanged || codeHandler == empty) {
                     codeHandler = new ScreenEventHandler(1, viewModel, CompanySelectViewModel.class, "onCompanyCodeChange", "onCompanyCodeChange(Ljava/lang/String;)V", 0, (byte)6);
                     impl.updateRememberedValue(codeHandler);
                  }

                  Invokable onCodeChange = (Invokable)codeHandler;
                  androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d.a;
                  FieldLayout fieldLayout = new FieldLayout(0, 0, 3, 118);
                  boolean doneModelChanged = impl.changedInstance(viewModel);
                  Object doneHandler = impl.rememberedValue();
                  if (doneModelChanged || doneHandler == empty) {
                     doneHandler = new ClearCallback(viewModel, (byte)4);
                     impl.updateRememberedValue(doneHandler);
                  }

                  Callback onDone = (Callback)doneHandler;
                  FieldConfig fieldConfig = new FieldConfig(null, onDone, 47);
                  SurfaceTextStyle textStyle = GeoCheckUtils.createSurfaceTextStyle(impl);
                  CornerRadius fieldShape = RoundedShape.of(10.0F);
                  TextFieldLib.field(
                     code, (Callback)onCodeChange, fill, false, false, null, UiUtils.bounceMotionSpec, null, null, null, null, null, fieldLayout, fieldConfig, true, 0, 0, fieldShape, textStyle, impl, 1573248, 12779520, 1867704
                  );
                  boolean searchModelChanged = impl.changedInstance(viewModel);
                  Object searchHandler = impl.rememberedValue();
                  if (searchModelChanged || searchHandler == empty) {
                     searchHandler = new UiActionRunner(0, viewModel, CompanySelectViewModel.class, "loadCompanyAndBranches", "loadCompanyAndBranches()V", 0, (byte)9);
                     impl.updateRememberedValue(searchHandler);
                  }

                  Invokable onSearch = (Invokable)searchHandler;
                  // Search is enabled only when no load is running and the code is not blank; for
                  // example, a code of "  " keeps the button disabled.
                  boolean canSearch = !((CompanyState)companyState.getValue()).isLoading && !StringUtils.isBlank(((CompanyState)companyState.getValue()).companyCode);
                  PaddingSpec defaultPadding = RadioDefaults.base;
                  long brand = Color.brand;
                  ButtonColorSet buttonColors = RadioDefaults.colors(brand, Color.onBrand, impl, 12);
                  CornerRadius buttonShape = RoundedShape.of(10.0F);
                  CameraSwitchIconCache.button(
                     (ZeroArgFunction)onSearch, fill, canSearch, buttonShape, buttonColors, null, null, null, ComposableLambdas.create(1205674896, new ComposableSlotContent(companyState, (byte)3), impl), impl, 805306416, 480
                  );
                  // Both branches open a group, one holding the error text and one empty, so the
                  // endGroup below always has a matching start.
                  if (!StringUtils.isBlank(((CompanyState)companyState.getValue()).error)) {
                     impl.startGroup(-1418601559);
                     ButtonText.render(((CompanyState)companyState.getValue()).error, null, brand, 0L, FontWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, impl, 196992, 0, 131034);
                  } else {
                     impl.startGroup(-1427130434);
                  }

                  impl.endGroup(false);
                  impl.endGroup(false);
               }

               // The branch list opens only when its expanded flag is set and the loaded company
               // has branches; with no branches it stays closed whatever the flag says.
               boolean showBranches = (Boolean)branchExpanded.getValue() && ((CompanyState)companyState.getValue()).hasBranches;
               boolean stateChanged = impl.changed(companyState);
               Object branchHandler = impl.rememberedValue();
               // This callback captures companyState, so it is rebuilt whenever that state object
               // changes.
               if (stateChanged || branchHandler == empty) {
                  branchHandler = new SearchCallback(companyState, branchExpanded, (byte)0);
                  impl.updateRememberedValue(branchHandler);
               }

               Dispatchers2.dropdown(showBranches, (Callback)branchHandler, null, ComposableLambdas.create(-1718924722, new SearchContent(companyState, flag, branchExpanded, viewModel), impl), impl, 3072, 4);
               CompanyState current = (CompanyState)companyState.getValue();
               current.getClass();
               // The kiosk notice appears only when the preferred mode offers kiosk entry and a
               // kiosk handler was supplied; otherwise an empty group keeps the group structure
               // balanced.
               if (CheckInMode.INSTANCE.offersKiosk(current.preferredModel) && kioskHandler != null) {
                  impl.startGroup(-1416100014);
                  ButtonText.render("Esta empresa usa modo kiosko. Elija c\u00f3mo desea entrar:", null, Color.brand, SpacingFactory.of(13), FontWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, impl, 200070, 0, 131026);
               } else {
                  impl.startGroup(-1427130434);
               }

               impl.endGroup(false);
               impl.endGroup(true);
            } else {
               // No relevant input changed, so the previous output is kept and no child is
               // recomposed.
               impl.skipGroup();
            }

            return unit;
         }
         case 1: {
            String code = (String)target;
            Callback onSelect = (Callback)state;
            ZeroArgFunction firstAction = (ZeroArgFunction)secondState;
            ZeroArgFunction secondAction = (ZeroArgFunction)extra;
            ZeroArgFunction thirdAction = (ZeroArgFunction)action;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Apart from the null check, the caller's change flags are ignored, and KioskLayout
            // receives the value from mixBits(1) instead.
            int bits = UiUtils.mixBits(1);
            AttendanceScreenKt.KioskLayout(code, this.flag, onSelect, firstAction, secondAction, thirdAction, ComposerImpl.wrap(composer), bits);
            return unit;
         }
         default: {
            StateHolder firstState = (StateHolder)state;
            SinkHolder sink = (SinkHolder)target;
            StateHolder otherState = (StateHolder)secondState;
            ZeroArgFunction onDismiss = (ZeroArgFunction)extra;
            Callback onResult = (Callback)action;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean active = (changed & 3) != 2;
            int firstBit = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldCompose(firstBit, active)) {
               // A card with 16 dp padding and onBrand container colours wraps SelectionLambda,
               // which receives all six captured values of this variant.
               ComposableRenderer.render(
                  androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.a, 16.0F),
                  null,
                  Preconditions2.containerColors(Color.onBrand, impl),
                  null,
                  ComposableLambdas.create(-1857049806, new SelectionLambda(firstState, sink, otherState, this.flag, onDismiss, onResult), impl),
                  impl,
                  196614,
                  26
               );
            } else {
               impl.skipGroup();
            }

            return unit;
         }
      }
   }
}
