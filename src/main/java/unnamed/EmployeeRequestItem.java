/*
 * Composes the request at one lazy-list index inside a full-width container, tinting the
 * background when that request's id equals the selected id held in uiState. RequestItemContent,
 * given the same request, view model and state, supplies the row's inner content. The change flags
 * decide whether the row recomposes or is skipped.
 */
package unnamed;

import com.brasario.checador.data.model.EmployeeRequest;

import java.util.List;

/** Lazy-list item that renders one employee request, highlighting the selected one. */
public final class EmployeeRequestItem extends LambdaBase implements QuadFunction {
   public final List requests;
   public final StateHolder uiState;
   public final RequestsViewModel viewModel;

   public EmployeeRequestItem(List requests, StateHolder uiState, RequestsViewModel viewModel) {
      super(4);
      this.requests = requests;
      this.uiState = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.a scope = (androidx.compose.foundation.lazy.a)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int flags;
      // When the caller's bits 2 and 4 say nothing about the scope, it is compared here, with 4
      // marking it changed and 2 unchanged.
      if ((changed & 6) == 0) {
         flags = (((ComposerImpl)composer).changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The index is handled the same way, using bits 16 and 32.
      if ((changed & 48) == 0) {
         flags |= ((ComposerImpl)composer).changedInt(index) ? 32 : 16;
      }

      // The mask 147 keeps bit 1, the scope bits, the index bits and bit 128, and only the exact
      // value 146 counts as inactive. For example, changed = 128 with the scope and index
      // unchanged gives 128|2|16 = 146, so the row may be skipped, while an index change gives
      // 162, which stays active.
      boolean active = (flags & 147) != 146;
      int firstBit = flags & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldCompose(firstBit, active)) {
         // The index comes from the lazy list and must lie within requests; otherwise get throws
         // IndexOutOfBoundsException.
         EmployeeRequest request = (EmployeeRequest)this.requests.get(index);
         impl.startGroup(-180508786);
         StateHolder state = this.uiState;
         boolean selected = ObjectEquality.areEqual(((SelectionValue)state.getValue()).selectedId, request.getId());
         ComposeState fill = androidx.compose.foundation.layout.d.a;
         ComposeState base = ModifierRoot.base;
         // A selected row gets the highlight colour at 12% alpha as its background in the default
         // shape; any other row adds only the base modifier.
         ComposableRenderer.render(
            fill.then(selected ? androidx.compose.foundation.a.a(base, ColorLong.withAlpha(Color.highlight, 0.12F), Preconditions2.defaultShape) : base),
            null,
            null,
            null,
            ComposableLambdas.create(2133755176, new RequestItemContent(request, this.viewModel, state), impl),
            impl,
            196608,
            30
         );
         impl.endGroup(false);
      } else {
         impl.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
