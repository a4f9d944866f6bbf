/*
 * Builds the body of three Compose screens from one class: a filtered staff list, a zoomable panel
 * and a new request form. Each primary constructor stores its arguments in the same seven
 * Object-typed fields and fixes classId. invoke then casts those fields back to the types that
 * constructor stored, and hands the zoom panel to renderZoomPanel. Callbacks given to widgets are
 * stored in the composer with h0 and fetched back with L(); they are rebuilt only when their key
 * checks report a change or the slot still holds the marker c70.a. Every layout node is opened
 * with a0, set up through e03.g and closed with o(true), and each conditional region is wrapped in
 * a W call with a matching o(false).
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared composable body for three screens, chosen by {@code classId}:
 * 0 = staff list with status filters, 1 = zoomable guide panel, 2 = new request sheet.
 */
public final class RequestSheetContent implements j31 {
   /**
    * Picks the branch in invoke. 0 draws the staff list, 1 delegates to renderZoomPanel, and any
    * other value falls to the request sheet branch. The constructors only ever store 0, 1 or 2.
    */
   public final byte classId;
   /**
    * Holds statusCounts when classId is 0, horizontalScrollState when 1 and sheetState when 2.
    * invoke casts it by branch, so it must have been set by the matching constructor or the cast
    * throws ClassCastException.
    */
   public final Object extras;
   /**
    * Holds searchQuery for classId 0, density for 1 and form for 2.
    */
   public final Object holder;
   /**
    * Holds selectedStatus for classId 0, zoomScale for 1 and pickerState for 2.
    */
   public final l62 selection;
   /**
    * Holds the BranchViewModel2 for classId 0, content for 1 and launcher for 2.
    */
   public final Object callback;
   /**
    * Holds uiState for classId 0, contentHeight for 1 and the RequestsViewModel for 2.
    */
   public final Object state;
   /**
    * Holds staffList for classId 0, verticalScrollState for 1 and the CoroutineScope for 2.
    */
   public final Object items;

   public RequestSheetContent(l62 searchQuery, List staffList, l62 selectedStatus, l62 uiState, Map statusCounts, BranchViewModel2 viewModel) {
      this.classId = 0;
      this.holder = searchQuery;
      this.items = staffList;
      this.selection = selectedStatus;
      this.state = uiState;
      this.extras = statusCounts;
      this.callback = viewModel;
   }

   /** The staff list body from the screen's state holders, each seen as an l62. */
   public RequestSheetContent(StateHolder searchQuery, List staffList, StateHolder selectedStatus, StateHolder uiState, Map statusCounts, BranchViewModel2 viewModel) {
      this(new StateSlot(searchQuery), staffList, new StateSlot(selectedStatus), new StateSlot(uiState), statusCounts, viewModel);
   }

   /**
    * Request sheet body (classId 2). form is read through getValue() every time a SelectionValue
    * field is needed. pickerState is the holder captured by the date and period click callbacks.
    */
   public RequestSheetContent(RequestsViewModel viewModel, CoroutineScope scope, w73 sheetState, l62 form, l62 pickerState, cx1 launcher) {
      this.classId = 2;
      this.state = viewModel;
      this.items = scope;
      this.extras = sheetState;
      this.holder = form;
      this.selection = pickerState;
      this.callback = launcher;
   }

   /** The new request sheet from the screen's state holders, each seen as an l62. */
   public RequestSheetContent(RequestsViewModel viewModel, CoroutineScope scope, w73 sheetState, StateHolder form, StateHolder pickerState, cx1 launcher) {
      this(viewModel, scope, sheetState, new StateSlot(form), new StateSlot(pickerState), launcher);
   }

   /**
    * Zoom panel body (classId 1). renderZoomPanel casts both j52 arguments to gi2 and reads them
    * with f(), so they must be gi2 instances.
    */
   public RequestSheetContent(ki0 density, j52 zoomScale, j52 contentHeight, j23 verticalScrollState, j23 horizontalScrollState, o50 content) {
      this.classId = 1;
      this.holder = density;
      this.selection = zoomScale;
      this.state = contentHeight;
      this.items = verticalScrollState;
      this.extras = horizontalScrollState;
      this.callback = content;
   }

   /**
    * Called with the receiver scope, the composer and the changed bit mask, in that order. Every
    * path returns the value aq3.a, whether the body was drawn or skipped.
    */
   @Override
   public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
      byte classId = this.classId;
      Object unit = aq3.a;
      // Marker that each remember block below compares with L(). A slot still holding it means the
      // callback has to be built for the first time.
      Object empty = c70.a;
      Object callback = this.callback;
      l62 selection = this.selection;
      Object holder = this.holder;
      Object extras = this.extras;
      Object items = this.items;
      Object state = this.state;
      switch (classId) {
         case 0: {
            l62 notePrompt = (l62) holder;
            List scheduleList = (List) items;
            db3 uiState = (l62) state;
            Map statusCounts = (Map) extras;
            BranchViewModel2 viewModel = (BranchViewModel2) callback;
            androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) receiver;
            d70 $composer = (d70) composerObj;
            int $changed = (Integer) changedObj;
            // Passed to oo.c for both the loading box and the empty-staff box.
            sn localTrailing = jh3.f;
            // Dereferencing innerPadding makes a null receiver fail here with NullPointerException
            // before anything is drawn.
            innerPadding.getClass();
            // When bits 2 and 4 of the mask are both clear, f(innerPadding) decides which one is
            // added: 4 when it returns true, 2 otherwise.
            if (($changed & 6) == 0) {
               $changed |= ((i70) $composer).f(innerPadding) ? 4 : 2;
            }

            // key1 is false only when the masked bits equal 18 (bits 16 and 2 set, bit 1 clear).
            // $changed = 18 gives false, 20 masks to 16 and gives true, and 0 widens to 2 or 4 and
            // gives true.
            boolean key1 = ($changed & 0x13) != 18;
            i70 $composer2 = (i70) $composer;
            // O receives bit 1 and key1. When it returns false the whole column is left out and
            // R() runs instead.
            if ($composer2.O($changed & 1, key1)) {
               d42 columnModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.c, innerPadding);
               g30 columnPolicy = e30.a(bx1.d_2, jh3.V, $composer2, 0);
               int compoundKeyHash = $composer2.P;
               ek2 localMap = $composer2.l();
               d42 materialized = ro3.S($composer2, columnModifier);
               z60.l.getClass();
               dl1 constructor = y60.b;
               // Opens the outer column node. a0 is followed by k(constructor) when O is set and
               // by k0() otherwise, then by measure policy, locals, key hash and modifier through
               // e03.g. Every nested node below repeats this sequence and is closed with o(true).
               $composer2.a0();
               if ($composer2.O) {
                  $composer2.k(constructor);
               } else {
                  $composer2.k0();
               }

               i60 setMeasurePolicy = y60.f;
               e03.g($composer2, setMeasurePolicy, columnPolicy);
               i60 setLocals = y60.e;
               e03.g($composer2, setLocals, localMap);
               i60 setKeyHash = y60.g;
               if ($composer2.O || !sf1.s($composer2.L(), compoundKeyHash)) {
                  ms.t(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
               }

               i60 setModifier = y60.d;
               e03.g($composer2, setModifier, materialized);

               // Horizontally scrollable row of status filter chips
               d42 chipRowModifier = androidx.compose.foundation.layout.a.i(ay2.r(androidx.compose.foundation.layout.d.a,
                     ay2.n($composer2), false), 12.0F, 10.0F);
               // The chip row uses bg(8) spacing and jh3.S, passed to qy2.a with flag 6.
               ry2 rowPolicy = qy2.a(new bg(8.0F), jh3.S, $composer2, 6);
               int rowKeyHash = $composer2.P;
               ek2 rowLocals = $composer2.l();
               d42 rowMaterialized = ro3.S($composer2, chipRowModifier);
               $composer2.a0();
               if ($composer2.O) {
                  $composer2.k(constructor);
               } else {
                  $composer2.k0();
               }

               e03.g($composer2, setMeasurePolicy, rowPolicy);
               e03.g($composer2, setLocals, rowLocals);
               if ($composer2.O || !sf1.s($composer2.L(), rowKeyHash)) {
                  ms.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
               }

               e03.g($composer2, setModifier, rowMaterialized);
               int totalCount = ((ScreenState) uiState.getValue()).items.size();
               long allColor = t20.b;
               boolean allSelected = (AttendanceStatus) selection.getValue() == null;
               boolean selectionChanged = $composer2.f(selection);
               Object onAllClick = $composer2.L();
               // StateLambda with tag 3 is rebuilt only when f(selection) reports a change or
               // nothing is stored yet. Otherwise the instance from L() is reused across
               // recompositions.
               if (selectionChanged || onAllClick == empty) {
                  onAllClick = new StateLambda(selection, (byte) 3);
                  $composer2.h0(onAllClick);
               }

               RequestWidgets.statusChip("Todos", totalCount, allColor, allSelected, (s21) onAllClick, $composer2, 390);
               $composer2.W(-1367074734);
               // Draws one chip per AttendanceStatus in getEntries() order, inside the W group
               // that o(false) closes after the loop.
               for (AttendanceStatus status : (Iterable<AttendanceStatus>) AttendanceStatus.getEntries()) {
                  String label = status.label;
                  Integer count = (Integer) statusCounts.get(status);
                  // A status missing from statusCounts, or mapped to null, shows 0. For example, a
                  // map holding only one status gives 0 for every other status.
                  int statusCount = count != null ? count.intValue() : 0;
                  long statusColor = RequestWidgets.statusColor(status);
                  boolean isSelected = (AttendanceStatus) selection.getValue() == status;
                  // The non-short-circuit | runs both checks on every pass. StatusSelectLambda
                  // with tag 4 is rebuilt when either the holder or the ordinal reports a change.
                  boolean key2 = $composer2.f(selection) | $composer2.d(status.ordinal());
                  Object onStatusClick = $composer2.L();
                  if (key2 || onStatusClick == empty) {
                     onStatusClick = new StatusSelectLambda(status, selection, (byte) 4);
                     $composer2.h0(onStatusClick);
                  }

                  RequestWidgets.statusChip(label, statusCount, statusColor, isSelected, (s21) onStatusClick, $composer2, 0);
               }

               // o(false) closes the chip loop's W group, and o(true) closes the chip row node.
               $composer2.o(false);
               $composer2.o(true);

               // The search field is bound to notePrompt, which is the searchQuery holder. Its
               // value is shown here, and edits go to TextChangeLambda with tag 1 built over the
               // same holder.
               String text = (String) notePrompt.getValue();
               d42 searchModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.a, 12.0F,
                     0.0F, 2);
               boolean searchChanged = $composer2.f(notePrompt);
               Object onSearchChange = $composer2.L();
               if (searchChanged || onSearchChange == empty) {
                  onSearchChange = new TextChangeLambda(notePrompt, (byte) 1);
                  $composer2.h0(onSearchChange);
               }

               tg2.b(text, (u21) onSearchChange, searchModifier, false, false, null, null, rf1.l, rf1.m, null, null, null, null,
                     null, true, 0, 0, null, null, $composer2, 113246592, 12582912, 8257144);
               ay2.a($composer2, androidx.compose.foundation.layout.d.e(a42.a, 8.0F));
               // Exactly one of four regions is drawn, tested in this order: loading with no
               // items, error with no items, empty staffList, then the list. When uiState still
               // has items, a load or an error skips straight to the staffList check.
               if (((ScreenState) uiState.getValue()).loading && ((ScreenState) uiState.getValue()).items.isEmpty()) {
                  $composer2.W(242160258);
                  androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d.c;
                  wz1 boxPolicy = oo.c(localTrailing, false);
                  int boxKeyHash = $composer2.P;
                  ek2 boxLocals = $composer2.l();
                  d42 boxMaterialized = ro3.S($composer2, fill);
                  z60.l.getClass();
                  dl1 boxConstructor = y60.b;
                  $composer2.a0();
                  if ($composer2.O) {
                     $composer2.k(boxConstructor);
                  } else {
                     $composer2.k0();
                  }

                  e03.g($composer2, y60.f, boxPolicy);
                  e03.g($composer2, y60.e, boxLocals);
                  i60 boxSetKeyHash = y60.g;
                  if ($composer2.O || !sf1.s($composer2.L(), boxKeyHash)) {
                     ms.t(boxKeyHash, $composer2, boxKeyHash, boxSetKeyHash);
                  }

                  e03.g($composer2, y60.d, boxMaterialized);
                  zp2.a(null, t20.b, 0.0F, 0L, 0, $composer2, 48, 29);
                  $composer2.o(true);
                  $composer2.o(false);
               } else if (((ScreenState) uiState.getValue()).error != null && ((ScreenState) uiState.getValue()).items.isEmpty()) {
                  $composer2.W(-1082746089);
                  d42 errorModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c,
                        24.0F);
                  qn qn1 = jh3.W;
                  g30 errorPolicy = e30.a(bx1.e, qn1, $composer2, 54);
                  int errorKeyHash = $composer2.P;
                  ek2 errorLocals = $composer2.l();
                  d42 errorMaterialized = ro3.S($composer2, errorModifier);
                  z60.l.getClass();
                  dl1 errorConstructor = y60.b;
                  $composer2.a0();
                  if ($composer2.O) {
                     $composer2.k(errorConstructor);
                  } else {
                     $composer2.k0();
                  }

                  e03.g($composer2, y60.f, errorPolicy);
                  e03.g($composer2, y60.e, errorLocals);
                  i60 errorSetKeyHash = y60.g;
                  if ($composer2.O || !sf1.s($composer2.L(), errorKeyHash)) {
                     ms.t(errorKeyHash, $composer2, errorKeyHash, errorSetKeyHash);
                  }

                  e03.g($composer2, y60.d, errorMaterialized);
                  String header = ((ScreenState) uiState.getValue()).error;
                  sk3.b(header == null ? "" : header, null, sf1.h(4291113008L), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, $composer2, 384, 0, 131066);
                  boolean viewModelChanged = $composer2.h(viewModel);
                  Object onRetry = $composer2.L();
                  if (viewModelChanged || onRetry == empty) {
                     // The retry button gets ClearLambda with tag 1 over viewModel, rebuilt when
                     // h(viewModel) reports a change.
                     onRetry = new ClearLambda(viewModel, (byte) 1);
                     $composer2.h0(onRetry);
                  }

                  z7.l((s21) onRetry, null, false, null, null, null, rf1.n, $composer2, 805306368, 510);
                  $composer2.o(true);
                  $composer2.o(false);
               } else if (scheduleList.isEmpty()) {
                  $composer2.W(242182672);
                  androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d.c;
                  wz1 boxPolicy = oo.c(localTrailing, false);
                  int boxKeyHash = $composer2.P;
                  ek2 boxLocals = $composer2.l();
                  d42 boxMaterialized = ro3.S($composer2, fill);
                  z60.l.getClass();
                  dl1 boxConstructor = y60.b;
                  $composer2.a0();
                  if ($composer2.O) {
                     $composer2.k(boxConstructor);
                  } else {
                     $composer2.k0();
                  }

                  e03.g($composer2, y60.f, boxPolicy);
                  e03.g($composer2, y60.e, boxLocals);
                  i60 boxSetKeyHash = y60.g;
                  if ($composer2.O || !sf1.s($composer2.L(), boxKeyHash)) {
                     ms.t(boxKeyHash, $composer2, boxKeyHash, boxSetKeyHash);
                  }

                  e03.g($composer2, y60.d, boxMaterialized);
                  sk3.b("Sin empleados para mostrar", null, sf1.h(4283588717L), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer2, 390, 0, 131066);
                  $composer2.o(true);
                  $composer2.o(false);
               } else {
                  $composer2.W(-1082076458);
                  androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d.c;
                  bg spacing = new bg(8.0F);
                  rh2 cornerRadius = new rh2(12.0F, 12.0F, 12.0F, 12.0F);
                  // ListLambda with tag 8 captures staffList and is rebuilt when h(scheduleList)
                  // reports a change, so a new list reaches RequestWidgets.b.
                  boolean listChanged = $composer2.h(scheduleList);
                  Object value = $composer2.L();
                  if (listChanged || value == empty) {
                     value = new ListLambda(scheduleList, (byte) 8);
                     $composer2.h0(value);
                  }

                  RequestWidgets.b(fill, null, cornerRadius, spacing, null, null, false, null, (u21) value, $composer2, 24966, 490);
                  $composer2.o(false);
               }

               // Closes the outer column node opened at the start of this branch.
               $composer2.o(true);
            } else {
               // Skipped path: R() stands in for the whole staff-list body.
               $composer2.R();
            }

            return unit;
         }
         case 1:
            return this.renderZoomPanel(receiver, composerObj, changedObj);
         default: {
            RequestsViewModel viewModel = (RequestsViewModel) state;
            CoroutineScope scope = (CoroutineScope) items;
            w73 sheetState = (w73) extras;
            l62 form = (l62) holder;
            cx1 launcher = (cx1) callback;
            h30 $this$SheetColumn = (h30) receiver;
            d70 $composer = (d70) composerObj;
            int $changed = (Integer) changedObj;
            rn centerVertically = jh3.S;
            // Dereferencing the SheetColumn receiver makes a null scope fail at once with
            // NullPointerException.
            $this$SheetColumn.getClass();
            // Unlike the other two bodies, this mask is not widened with f(receiver). key3 is
            // false only when bits 16 and 1 read 16 and 0: $changed = 16 or 18 skips to R(), while
            // 0 or 17 draws.
            boolean key3 = ($changed & 0x11) != 16;
            int skipBit = $changed & 1;
            i70 $composer2 = (i70) $composer;
            if ($composer2.O(skipBit, key3)) {
               a42 modifierCompanion = a42.a;
               d42 columnModifier = ay2.r(androidx.compose.foundation.layout.a.h(modifierCompanion, 16.0F), ay2.n($composer2), true);
               g30 columnPolicy = e30.a(bx1.d_2, jh3.V, $composer2, 0);
               int compoundKeyHash = $composer2.P;
               ek2 localMap = $composer2.l();
               d42 materialized = ro3.S($composer2, columnModifier);
               z60.l.getClass();
               dl1 constructor = y60.b;
               $composer2.a0();
               if ($composer2.O) {
                  $composer2.k(constructor);
               } else {
                  $composer2.k0();
               }

               i60 setMeasurePolicy = y60.f;
               e03.g($composer2, setMeasurePolicy, columnPolicy);
               i60 setLocals = y60.e;
               e03.g($composer2, setLocals, localMap);
               i60 setKeyHash = y60.g;
               if ($composer2.O || !sf1.s($composer2.L(), compoundKeyHash)) {
                  ms.t(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
               }

               i60 setModifier = y60.d;
               e03.g($composer2, setModifier, materialized);
               sk3.b("Nueva solicitud", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, oz1.x($composer2).g, $composer2, 6,
                     0, 65534);
               sk3.b("Tipo", androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                     null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 54, 0, 131068);
               bg chipSpacing = new bg(8.0F);
               bg chipRunSpacing = new bg(4.0F);
               // Type chips come from ChipRowContent with tag 1 over viewModel and form, using
               // bg(8) along the row and bg(4) between runs.
               z7.g(androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), chipSpacing, chipRunSpacing, null, 0,
                     0, vy3.a0(-1617625209, new ChipRowContent(viewModel, form, (byte) 1), $composer2), $composer2, 1573302);
               // type must be non-null, since equals is called on it. Only 'vacaciones' adds the
               // balance line and the note.
               if (((SelectionValue) form.getValue()).type.equals("vacaciones")) {
                  $composer2.W(1442498310);
                  // For 'vacaciones', vacationBalance is read without a null check, so it must be
                  // set whenever that type is chosen.
                  VacationBalance balance = ((SelectionValue) form.getValue()).vacationBalance;
                  int available = balance.available;
                  int used = balance.used;
                  int entitlement = balance.entitlement;
                  sk3.b(ms.o(ms.q("Vacaciones: ", available, " disponibles · ", used, " usados · "), entitlement,
                        " derecho (LFT)"),
                        androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, oz1.x($composer2).k, $composer2, 48, 0, 65532);
                  // The maximum in this note is the same available value shown in the balance line
                  // above.
                  String maxNote = ms.g(available,
                        "Solo se descuentan días laborales (sin descansos ni festivos publicados). Máximo ",
                        ".");
                  il3 noteStyle = oz1.x($composer2).l;
                  sk3.b(maxNote, null, ((w20) $composer2.j(x20.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, $composer2, 0, 0,
                        65530);
               } else {
                  $composer2.W(1434210336);
               }

               // Both branches of the vacation check open a W group, so this o(false) closes
               // exactly one on either path.
               $composer2.o(false);
               // Assigned in both branches below, which Java requires before its later use in the
               // comment-field and submit modifiers.
               androidx.compose.ui.Modifier fillWidth;
               // 'permiso_llegar_tarde' shows a date field and late-minute inputs. Every other
               // type, 'vacaciones' included, shows a start and an end field instead.
               if (((SelectionValue) form.getValue()).type.equals("permiso_llegar_tarde")) {
                  $composer2.W(1443299133);
                  sk3.b("Fecha", androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 54, 0, 131068);
                  // The date click StateLambda with tag 21 over pickerState is remembered with no
                  // key. It is built on first composition and the stored instance is reused
                  // afterwards.
                  Object dateClick = $composer2.L();
                  if (dateClick == empty) {
                     dateClick = new StateLambda(selection, (byte) 21);
                     $composer2.h0(dateClick);
                  }

                  s21 onDateClick = (s21) dateClick;
                  fillWidth = androidx.compose.foundation.layout.d.a;
                  z7.j(onDateClick, androidx.compose.foundation.layout.a.k(fillWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, null,
                        null, null, null, vy3.a0(-520579738, new FieldContent(form, (byte) 12), $composer2), $composer2, 805306422, 508);
                  sk3.b("Minutos de atraso autorizados",
                        androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 54, 0, 131068);
                  bg minuteSpacing = new bg(8.0F);
                  bg minuteRunSpacing = new bg(4.0F);
                  // Minute chips come from ChipRowContent with tag 2, over the same viewModel and
                  // form as the type chips.
                  z7.g(androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), minuteSpacing, minuteRunSpacing, null,
                        0, 0, vy3.a0(-1224673319, new ChipRowContent(viewModel, form, (byte) 2), $composer2), $composer2, 1573302);
                  // The minutes field shows lateMinutes as text. Edits go to ListLambda with tag
                  // 13 over viewModel, rebuilt when h(viewModel) reports a change.
                  String minutesText = String.valueOf(((SelectionValue) form.getValue()).lateMinutes);
                  d42 minutesModifier = androidx.compose.foundation.layout.a.k(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                  boolean viewModelChanged = $composer2.h(viewModel);
                  Object onMinutesChange = $composer2.L();
                  if (viewModelChanged || onMinutesChange == empty) {
                     onMinutesChange = new ListLambda(viewModel, (byte) 13);
                     $composer2.h0(onMinutesChange);
                  }

                  tg2.b(minutesText, (u21) onMinutesChange, minutesModifier, false, false, null, vy3.d_2, null, null, null, null, null, null,
                        null, false, 0, 0, null, null, $composer2, 1573248, 0, 8388536);
                  il3 hintStyle = oz1.x($composer2).l;
                  long hintColor = ((w20) $composer2.j(x20.a)).s;
                  sk3.b("Si llegas dentro de esos minutos (más tu tolerancia), no cuenta como retardo. Si te pasas, solo se cobra el exceso.",
                        androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer2, 54, 0, 65528);
                  $composer2.o(false);
               } else {
                  $composer2.W(1445503977);
                  // The label reads 'Días de vacaciones' for vacation requests and 'Periodo' for
                  // any other type that reaches this branch.
                  sk3.b(((SelectionValue) form.getValue()).type.equals("vacaciones") ? "Días de vacaciones" : "Periodo",
                        androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 48, 0, 131068);
                  bg rowSpacing = new bg(8.0F);
                  fillWidth = androidx.compose.foundation.layout.d.a;
                  d42 rowModifier = androidx.compose.foundation.layout.a.k(fillWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                  ry2 rowPolicy = qy2.a(rowSpacing, centerVertically, $composer2, 6);
                  int rowKeyHash = $composer2.P;
                  ek2 rowLocals = $composer2.l();
                  d42 rowMaterialized = ro3.S($composer2, rowModifier);
                  $composer2.a0();
                  if ($composer2.O) {
                     $composer2.k(constructor);
                  } else {
                     $composer2.k0();
                  }

                  e03.g($composer2, setMeasurePolicy, rowPolicy);
                  e03.g($composer2, setLocals, rowLocals);
                  if ($composer2.O || !sf1.s($composer2.L(), rowKeyHash)) {
                     ms.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
                  }

                  e03.g($composer2, setModifier, rowMaterialized);
                  // Start and end clicks use StateLambda tags 17 and 18 over pickerState, both
                  // remembered with no key like the date click.
                  Object startClick = $composer2.L();
                  if (startClick == empty) {
                     startClick = new StateLambda(selection, (byte) 17);
                     $composer2.h0(startClick);
                  }

                  s21 onStartClick = (s21) startClick;
                  if (!(1.0F > 0.0)) {
                     ac1.a("invalid weight; must be greater than zero");
                  }

                  // Both period fields get a LayoutWeightElement of 1.0 with fill set to true, so
                  // the start and end fields split the row's width evenly.
                  z7.j(onStartClick, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                        false, null, null, null, null, vy3.a0(-412832045, new FieldContent(form, (byte) 9), $composer2), $composer2,
                        805306374, 508);
                  Object endClick = $composer2.L();
                  if (endClick == empty) {
                     endClick = new StateLambda(selection, (byte) 18);
                     $composer2.h0(endClick);
                  }

                  s21 onEndClick = (s21) endClick;
                  float weight = 1.0F;
                  if (!(1.0F > 0.0)) {
                     ac1.a("invalid weight; must be greater than zero");
                  }

                  z7.j(onEndClick, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                        false, null, null, null, null, vy3.a0(830819466, new FieldContent(form, (byte) 10), $composer2), $composer2,
                        805306374, 508);
                  // Closes the period row. The working-days line for 'vacaciones' is placed below
                  // the row, in its own W group.
                  $composer2.o(true);
                  if (((SelectionValue) form.getValue()).type.equals("vacaciones")) {
                     $composer2.W(1446531689);
                     sk3.b(ms.f(((SelectionValue) form.getValue()).workingDays, "Días laborales a descontar: "),
                           androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L,
                           null, 0L, null, 0L, 0, false, 0, 0, oz1.x($composer2).k, $composer2, 48, 0, 65532);
                  } else {
                     $composer2.W(1434210336);
                  }

                  // The first o(false) closes the working-days group, and the second closes the W
                  // group of this else branch.
                  $composer2.o(false);
                  $composer2.o(false);
               }

               // Comment edits go straight to RequestsViewModel.onCommentChange(String) through a
               // function reference, rebuilt when h(viewModel) reports a change.
               String comment = ((SelectionValue) form.getValue()).comment;
               boolean commentKey = $composer2.h(viewModel);
               Object commentCallback = $composer2.L();
               if (commentKey || commentCallback == empty) {
                  commentCallback = new FunctionReferenceLambda(1, viewModel, RequestsViewModel.class, "onCommentChange", "onCommentChange(Ljava/lang/String;)V", 0,
                        (byte) 16);
                  $composer2.h0(commentCallback);
               }

               dh1 onCommentChange = (dh1) commentCallback;
               d42 commentModifier = androidx.compose.foundation.layout.a.k(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               tg2.b(comment, (u21) onCommentChange, commentModifier, false, false, null, vy3.e, vy3.f, null, null, null, null, null, null,
                     false, 0, 0, null, null, $composer2, 14156160, 0, 8388408);
               // A null attachmentName shows the optional-attachment hint. Otherwise the label is
               // 'Adjunto: ' followed by the name.
               String attachmentName = ((SelectionValue) form.getValue()).attachmentName;
               sk3.b(attachmentName != null ? "Adjunto: ".concat(attachmentName) : "Adjunto opcional (PDF / JPG / PNG)",
                     androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null,
                     0L, null, 0L, 0, false, 0, 0, oz1.x($composer2).k, $composer2, 48, 0, 65532);
               bg buttonSpacing = new bg(8.0F);
               d42 buttonRowModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
               ry2 buttonRowPolicy = qy2.a(buttonSpacing, centerVertically, $composer2, 6);
               int buttonRowKeyHash = $composer2.P;
               ek2 buttonRowLocals = $composer2.l();
               d42 buttonRowMaterialized = ro3.S($composer2, buttonRowModifier);
               $composer2.a0();
               if ($composer2.O) {
                  $composer2.k(constructor);
               } else {
                  $composer2.k0();
               }

               e03.g($composer2, setMeasurePolicy, buttonRowPolicy);
               e03.g($composer2, setLocals, buttonRowLocals);
               if ($composer2.O || !sf1.s($composer2.L(), buttonRowKeyHash)) {
                  ms.t(buttonRowKeyHash, $composer2, buttonRowKeyHash, setKeyHash);
               }

               e03.g($composer2, setModifier, buttonRowMaterialized);
               // The pick button gets LauncherLambda with tag 2 over launcher, rebuilt when
               // h(launcher) reports a change.
               boolean launcherChanged = $composer2.h(launcher);
               Object onPickAttachment = $composer2.L();
               if (launcherChanged || onPickAttachment == empty) {
                  onPickAttachment = new LauncherLambda(launcher, (byte) 2);
                  $composer2.h0(onPickAttachment);
               }

               z7.l((s21) onPickAttachment, null, false, null, null, null, vy3.O, $composer2, 805306368, 510);
               // The clear button appears only while an attachment name is set. The else branch
               // still opens a W group, so the following o(false) closes one group either way.
               if (((SelectionValue) form.getValue()).attachmentName != null) {
                  $composer2.W(-1047156555);
                  boolean clearKey = $composer2.h(viewModel);
                  Object onClearAttachment = $composer2.L();
                  if (clearKey || onClearAttachment == empty) {
                     // Clearing calls RequestsViewModel.clearAttachment() through a function
                     // reference.
                     onClearAttachment = new ActionReferenceLambda(0, viewModel, RequestsViewModel.class, "clearAttachment", "clearAttachment()V", 0, (byte) 3);
                     $composer2.h0(onClearAttachment);
                  }

                  z7.l((s21) (dh1) onClearAttachment, null, false, null, null, null, vy3.P, $composer2, 805306368, 510);
               } else {
                  $composer2.W(-1060879108);
               }

               $composer2.o(false);
               $composer2.o(true);
               // SubmitLambda with tag 4 takes viewModel, scope and sheetState. All three checks
               // run, and a change in any one rebuilds it.
               boolean submitKey = $composer2.h(viewModel) | $composer2.h(scope) | $composer2.f(sheetState);
               Object onSubmit = $composer2.L();
               if (submitKey || onSubmit == empty) {
                  onSubmit = new SubmitLambda(viewModel, scope, sheetState, (byte) 4);
                  $composer2.h0(onSubmit);
               }

               z7.c((s21) onSubmit, androidx.compose.foundation.layout.a.j(fillWidth, 0.0F, 12.0F, 1), false, null, null,
                     null, null, null, vy3.Q, $composer2, 805306416, 508);
               boolean cancelKey = $composer2.h(viewModel);
               Object onCancel = $composer2.L();
               if (cancelKey || onCancel == empty) {
                  // Cancel calls RequestsViewModel.hideCreateSheet() through a function reference.
                  onCancel = new ActionReferenceLambda(0, viewModel, RequestsViewModel.class, "hideCreateSheet", "hideCreateSheet()V", 0, (byte) 2);
                  $composer2.h0(onCancel);
               }

               z7.l((s21) (dh1) onCancel, null, false, null, null, null, vy3.R, $composer2, 805306368, 510);
               // Closes the sheet's outer column node.
               $composer2.o(true);
            } else {
               $composer2.R();
            }

            return unit;
         }
      }
   }

   // Zoomable, scrollable panel: content is scaled by the zoom state and spacers enlarge the scroll area accordingly.
   private final Object renderZoomPanel(Object receiver, Object composerObj, Object changedObj) {
      // Casts the fields as the classId 1 constructor stored them. On an instance built by another
      // constructor these casts throw ClassCastException.
      ki0 density = (ki0) this.holder;
      j52 zoomScale = (j52) this.selection;
      j52 contentHeight = (j52) this.state;
      j23 verticalScrollState = (j23) this.items;
      j23 horizontalScrollState = (j23) this.extras;
      o50 content = (o50) this.callback;
      uo $this$ZoomPanel = (uo) receiver;
      d70 $composer = (d70) composerObj;
      int $changed = (Integer) changedObj;
      // Dereferencing the receiver makes a null panel scope fail with NullPointerException.
      $this$ZoomPanel.getClass();
      // Same widening as the staff list: 4 is added when f returns true for the receiver, 2 when
      // it returns false.
      if (($changed & 6) == 0) {
         $changed |= ((i70) $composer).f($this$ZoomPanel) ? 4 : 2;
      }

      // shouldCompose is false only for a masked value of 18, in which case R() replaces the whole
      // panel.
      boolean shouldCompose = ($changed & 0x13) != 18;
      int skipBit = $changed & 1;
      i70 frame = (i70) $composer;
      boolean executing = frame.O(skipBit, shouldCompose);
      Object unit = aq3.a;
      if (executing) {
         float maxWidth = ((androidx.compose.foundation.layout.c) $this$ZoomPanel).a();
         gi2 zoom = (gi2) zoomScale;
         // The zoom beyond 1 is clamped at 0, so zoom 0.8 gives 0 and neither spacer grows. zW is
         // that extra times maxWidth: zoom 1.5 with maxWidth 360 gives 180.
         float zoomExtra = zoom.f() - 1.0F;
         float zW = (zoomExtra < 0.0F ? 0.0F : zoomExtra) * maxWidth;
         float height = ((gi2) contentHeight).f();
         float zoomExtra2 = zoom.f() - 1.0F;
         // The vertical extra is contentHeight times the same clamped zoom extra, passed through
         // density.F. contentHeight 800 at zoom 1.5 hands 400 to F.
         float dyDp = density.F(height * (zoomExtra2 < 0.0F ? 0.0F : zoomExtra2));
         androidx.compose.ui.Modifier fillMax = androidx.compose.foundation.layout.d.c;
         wz1 boxPolicy = oo.c(jh3.b, false);
         int compoundKeyHash = frame.P;
         ek2 localMap = frame.l();
         d42 boxMaterialized = ro3.S(frame, fillMax);
         z60.l.getClass();
         dl1 constructor = y60.b;
         frame.a0();
         if (frame.O) {
            frame.k(constructor);
         } else {
            frame.k0();
         }

         i60 setMeasurePolicy = y60.f;
         e03.g(frame, setMeasurePolicy, boxPolicy);
         i60 setLocals = y60.e;
         e03.g(frame, setLocals, localMap);
         i60 setKeyHash = y60.g;
         if (frame.O || !sf1.s(frame.L(), compoundKeyHash)) {
            ms.t(compoundKeyHash, frame, compoundKeyHash, setKeyHash);
         }

         i60 setModifier = y60.d;
         e03.g(frame, setModifier, boxMaterialized);
         // The column wraps fillMax with verticalScrollState and then horizontalScrollState, so
         // one area scrolls both ways, and the gesture handler is added on top.
         d42 scrolled = ay2.r(ay2.r(fillMax, verticalScrollState, true), horizontalScrollState, false);
         Object gestureHandler = frame.L();
         Object empty = c70.a;
         // FrameCallback2 with tag 3 over zoomScale is built once and stored. yf3.b receives it
         // with unit as its key.
         if (gestureHandler == empty) {
            gestureHandler = new FrameCallback2(zoomScale, (byte) 3);
            frame.h0(gestureHandler);
         }

         d42 gestureModifier = yf3.b(scrolled, unit, (PointerInputEventHandler) gestureHandler);
         zf top = bx1.d_2;
         qn start = jh3.V;
         g30 columnPolicy = e30.a(top, start, frame, 0);
         int columnKeyHash = frame.P;
         ek2 columnLocals = frame.l();
         d42 columnMaterialized = ro3.S(frame, gestureModifier);
         frame.a0();
         if (frame.O) {
            frame.k(constructor);
         } else {
            frame.k0();
         }

         e03.g(frame, setMeasurePolicy, columnPolicy);
         e03.g(frame, setLocals, columnLocals);
         if (frame.O || !sf1.s(frame.L(), columnKeyHash)) {
            ms.t(columnKeyHash, frame, columnKeyHash, setKeyHash);
         }

         e03.g(frame, setModifier, columnMaterialized);
         ry2 rowPolicy = qy2.a(bx1.b_2, jh3.S, frame, 0);
         int rowKeyHash = frame.P;
         ek2 rowLocals = frame.l();
         a42 modifierCompanion = a42.a;
         d42 rowMaterialized = ro3.S(frame, modifierCompanion);
         frame.a0();
         if (frame.O) {
            frame.k(constructor);
         } else {
            frame.k0();
         }

         e03.g(frame, setMeasurePolicy, rowPolicy);
         e03.g(frame, setLocals, rowLocals);
         if (frame.O || !sf1.s(frame.L(), rowKeyHash)) {
            ms.t(rowKeyHash, frame, rowKeyHash, setKeyHash);
         }

         e03.g(frame, setModifier, rowMaterialized);
         // The content is given width maxWidth and padding of 18 by 16. It is measured at that
         // width before any scaling is applied.
         d42 paddedContent = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.q(maxWidth), 18.0F, 16.0F);
         Object onMeasured = frame.L();
         if (onMeasured == empty) {
            onMeasured = new PositionCallback(contentHeight, (byte) 0);
            frame.h0(onMeasured);
         }

         // PositionCallback with tag 0 over contentHeight is attached to the padded content. These
         // are the same holders read at the top for dyDp.
         d42 measured = androidx.compose.ui.layout.a.e(paddedContent, (u21) onMeasured);
         Object layerBlock = frame.L();
         if (layerBlock == empty) {
            // PositionCallback with tag 1 over zoomScale drives the graphics layer. Like the
            // others, it is remembered with no key.
            layerBlock = new PositionCallback(zoomScale, (byte) 1);
            frame.h0(layerBlock);
         }

         d42 scaled = androidx.compose.ui.graphics.a.a(measured, (u21) layerBlock);
         g30 innerPolicy = e30.a(top, start, frame, 0);
         int innerKeyHash = frame.P;
         ek2 innerLocals = frame.l();
         d42 innerMaterialized = ro3.S(frame, scaled);
         frame.a0();
         if (frame.O) {
            frame.k(constructor);
         } else {
            frame.k0();
         }

         e03.g(frame, setMeasurePolicy, innerPolicy);
         e03.g(frame, setLocals, innerLocals);
         if (frame.O || !sf1.s(frame.L(), innerKeyHash)) {
            ms.t(innerKeyHash, frame, innerKeyHash, setKeyHash);
         }

         e03.g(frame, setModifier, innerMaterialized);
         Integer contentChanged = 6;
         // content is invoked with h30.a as its receiver and a changed mask of 6, inside the
         // scaled inner column.
         content.invoke(h30.a, frame, contentChanged);
         frame.o(true);
         // The width spacer is added only above 1.01, so a near-1 zoom such as 1.005 adds none. At
         // zoom 1.5 with maxWidth 360 it sits beside the content and is 180 wide.
         if (zoom.f() > 1.01F) {
            frame.W(896886924);
            ay2.a(frame, androidx.compose.foundation.layout.d.q(zW));
         } else {
            frame.W(892074174);
         }

         frame.o(false);
         frame.o(true);
         // The height spacer needs both zoom above 1.01 and a positive dyDp. A contentHeight of 0
         // therefore adds nothing even when zoomed.
         if (zoom.f() > 1.01F && Float.compare(dyDp, 0.0F) > 0) {
            frame.W(-1552760594);
            ay2.a(frame, androidx.compose.foundation.layout.d.e(modifierCompanion, dyDp));
         } else {
            frame.W(-1557729894);
         }

         frame.o(false);
         frame.o(true);
         // The hint switches at 1.05, higher than the spacer threshold, so at 1.03 the spacers
         // appear but the default hint stays. The int cast truncates the percentage: zoom 1.257
         // shows 125.
         String hint = zoom.f() > 1.05F
               ? ms.g((int) (zoom.f() * 100.0F), "Zoom ",
               "% · arrastra para mover · pellizca para ajustar")
               : "Pellizca para agrandar toda la guía (texto e imágenes)";
         long textColor = r20.e;
         long fontSize = cy2.f(12);
         a01 fontWeight = a01.d;
         sn bottomCenter = jh3.Q;
         // The hint is a child of the outer box, placed after the scrolling column closes. It is
         // aligned with bottomCenter, so it stays put while the content scrolls.
         sk3.b(hint, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(z7.r(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a.align(modifierCompanion,
               bottomCenter), 0.0F, 0.0F, 0.0F, 10.0F, 7), hy2.b(20.0F)), r20.b(t20.c, 0.92F), z41.g), 12.0F, 6.0F), textColor, fontSize,
               fontWeight, 0L, null, 0L, 0, false, 0, 0, null, frame, 200064, 0, 131024);
         // Closes the outer box node.
         frame.o(true);
         return unit;
      }

      // Skipped path: R() stands in for the whole panel, and the same unit value is returned.
      frame.R();
      return unit;
   }
}
