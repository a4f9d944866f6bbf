package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// The names DayStatusRenderer uses besides the grid's (HomeGridParts.kt).

/** A home menu tile (kind 3): the home's glass tile for the entry at the index; a tap hands the entry to onClick. */
final class ListItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    final List<?> items;
    final Callback onClick;
    final byte kind;

    ListItemContent(List<?> items, Callback onClick, byte kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ScaffoldState entry = (ScaffoldState) items.get((Integer) index);
        CardScreenCalls.glassTile(entry.icon, entry.label, true, androidx.compose.ui.Modifier.Companion, () -> onClick.invoke(entry),
                (Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}

/** The pending-sync row (kind 2): the home's banner with the pending count and message, its sync and dismiss actions. */
final class PendingSyncContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    final WorkdayViewModel viewModel;
    final StateHolder pendingCount;
    final StateHolder message;
    final byte kind;

    PendingSyncContent(WorkdayViewModel viewModel, StateHolder pendingCount, StateHolder message, byte kind) {
        this.viewModel = viewModel;
        this.pendingCount = pendingCount;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HomeScreenKt.PendingSyncBanner(((Number) pendingCount.getValue()).intValue(), (String) message.getValue(),
                (kotlin.jvm.functions.Function0) new WorkdayAction(viewModel, (byte) 2),
                (kotlin.jvm.functions.Function0) new ProviderFactory(viewModel, (byte) 16), (Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}

/** Who the scan result's task acts for (DayStatusRenderer 0 hands it on). */
interface ActionHost {
}

/** The scope owner the scan result's task runs under (DayStatusRenderer 0 hands it on). */
interface ScopeOwner {
}

/**
 * The first scan result's task, run on the main thread (DayStatusRenderer 0): hands the scanned text
 * to the result callback. GUESS: what the host, scope owner, navigator and the two-argument function
 * add is not in the tree, so they are kept and not read.
 */
final class MainThreadTask implements Runnable {
    final ActionHost host;
    final Callback onResult;
    final ScopeOwner owner;
    final Context context;
    final Navigator navigator;
    final Function2 function;
    final String text;
    final AtomicBoolean started;
    final StateHolder handled;

    MainThreadTask(ActionHost host, Callback onResult, ScopeOwner owner, Context context, Navigator navigator, Function2 function,
            String text, AtomicBoolean started, StateHolder handled) {
        this.host = host;
        this.onResult = onResult;
        this.owner = owner;
        this.context = context;
        this.navigator = navigator;
        this.function = function;
        this.text = text;
        this.started = started;
        this.handled = handled;
    }

    @Override
    public void run() {
        onResult.invoke(text);
    }
}
