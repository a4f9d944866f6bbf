/*
 * A one-argument callback with two behaviors picked by kind, which each constructor fixes. With
 * kind 0 and a string input, it blocks re-entry with a boolean state holder and an AtomicBoolean,
 * cancels any pending touch focus handler, and posts a MainThreadTask to the context's main
 * executor. With kind 1 and a HomeGridScope input, it adds grid entries in order: an optional
 * regulation notice, then either pending-sync or sync-message, then day-status, then one interval
 * over the items. The Object fields mean different things per kind, so each branch's casts match
 * only its own constructor.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DayStatusRenderer implements Callback {
    /**
     * 0 for the focus constructor and 1 for the grid constructor; any value other than 0 takes the
     * grid branch.
     */
    public final byte kind;
    public final Serializable first;
    public final Serializable second;
    public final Callback callback;
    /**
     * Holds a Boolean in kind 0 and a pending count Number in kind 1.
     */
    public final StateHolder state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Grid constructor: notices and items go to first and second, the view model to third, the
     * sync message to fourth, the two actions to fifth and sixth, and the day state to seventh.
     */
    public DayStatusRenderer(final ArrayList notices, final ArrayList items, final Callback callback, final StateHolder pendingCount, final WorkdayViewModel viewModel, final StateHolder syncMessage, final Callback firstAction, final Callback secondAction, final StateHolder dayState) {
        this.kind = 1;
        this.first = notices;
        this.second = items;
        this.callback = callback;
        this.state = pendingCount;
        this.third = viewModel;
        this.fourth = syncMessage;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.seventh = dayState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                final AtomicReference atomicReference = (AtomicReference) this.second;
                final Context context = (Context) this.third;
                final ActionHost actionHost = (ActionHost) this.fourth;
                final ScopeOwner scopeOwner = (ScopeOwner) this.fifth;
                final Navigator navigator = (Navigator) this.sixth;
                final Function2 function2 = (Function2) this.seventh;
                final String s = (String) o;
                final StateHolder state = this.state;
                // Only the first call while the state is unset schedules the task.
                if (!((Boolean) state.getValue()).booleanValue() && atomicBoolean.compareAndSet(false, true)) {
                    // Setting the holder to true makes later calls fail the first check before
                    // they reach compareAndSet.
                    state.setValue(Boolean.TRUE);
                    // Clearing the reference leaves nothing for a later pass to cancel; a null
                    // handler is skipped.
                    final TouchFocusHandler touchFocusHandler = (TouchFocusHandler) atomicReference.getAndSet(null);
                    if (touchFocusHandler != null) {
                        touchFocusHandler.cancelFocus();
                    }
                    final Executor mainExecutor = ContextCompatHelper.getMainExecutor(context);
                    // The task also receives the input string, the AtomicBoolean and the state
                    // holder.
                    mainExecutor.execute(new MainThreadTask(actionHost, this.callback, scopeOwner, context, navigator, function2, s, atomicBoolean, state));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final Collection notices = (ArrayList) this.first;
                final ArrayList items = (ArrayList) this.second;
                final WorkdayViewModel viewModel = (WorkdayViewModel) this.third;
                final StateHolder syncMessage = (StateHolder) this.fourth;
                final Callback firstAction = (Callback) this.fifth;
                final Callback secondAction = (Callback) this.sixth;
                final StateHolder dayState = (StateHolder) this.seventh;
                final HomeGridScope scope = (HomeGridScope) o;
                // isEmpty() ^ true is a plain negation, so the notice entry is added only when at
                // least one notice exists.
                if (notices.isEmpty() ^ true) {
                    HomeGridScope.item(scope, "regulation-notice", new ByteSelectorFunction((byte) 15), new ContentBlock(true, -1000561720, new ComposeSlotLambda(notices, this.callback, (byte) 2)));
                }
                final StateHolder state = this.state;
                // A positive count shows pending-sync and suppresses the sync message; for
                // example, a count of 0 with the message "Saved" adds sync-message instead.
                if (((Number) state.getValue()).intValue() > 0) {
                    HomeGridScope.item(scope, "pending-sync", new ByteSelectorFunction((byte) 17), new ContentBlock(true, 1150104703, new PendingSyncContent(viewModel, state, syncMessage, (byte) 2)));
                }
                else {
                    final String s = (String) syncMessage.getValue();
                    // A null, empty or blank message adds neither sync entry.
                    if (s != null && !StringUtils.isBlank(s)) {
                        HomeGridScope.item(scope, "sync-message", new ByteSelectorFunction((byte) 18), new ContentBlock(true, 1230765608, new ComposeSlotLambda(viewModel, syncMessage, (byte) 4)));
                    }
                }
                // Added on every call, whatever the notice or sync state is.
                HomeGridScope.item(scope, "day-status", new ByteSelectorFunction((byte) 19), new ContentBlock(true, 449209645, new ScreenContentBuilder(viewModel, firstAction, secondAction, dayState)));
                final ByteSelectorFunction keySelector = new ByteSelectorFunction((byte) 20);
                final int size = items.size();
                final IndexedKeyFunction keyFunction = new IndexedKeyFunction(keySelector, items, (byte) 5);
                final ListLookupFunction lookupFunction = new ListLookupFunction(items, (byte) 3);
                final ContentBlock contentBlock = new ContentBlock(true, 699646206, new ListItemContent(items, secondAction, (byte) 3));
                // Added even when items is empty; items.size() is read before the interval is
                // built and is passed as the first argument to content.add.
                scope.content.add(size, new ListInterval(keyFunction, ListInterval.DEFAULT_SPAN, lookupFunction, contentBlock));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Focus constructor; the order in which it fills the fields decides the casts in the kind 0
     * branch.
     */
    public DayStatusRenderer(final AtomicBoolean atomicBoolean, final AtomicReference atomicReference, final Context context, final StateHolder state, final ActionHost actionHost, final Callback callback, final ScopeOwner scopeOwner, final Navigator navigator, final Function2 function2) {
        this.kind = 0;
        this.first = atomicBoolean;
        this.second = atomicReference;
        this.third = context;
        this.state = state;
        this.fourth = actionHost;
        this.callback = callback;
        this.fifth = scopeOwner;
        this.sixth = navigator;
        this.seventh = function2;
    }
}
