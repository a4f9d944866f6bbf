package unnamed;

/**
 * Merged click handlers that write a screen state, chosen by kind: 3 clears the team screen's
 * status filter (the "Todos" chip); 17 and 21 open the request sheet's date picker on the start
 * date (21: the late-arrival date, which is the start date), 18 on the end date.
 * The request screen's effects (LaunchedEffect blocks, UiUtils.CreateRequestScreen): kind 9 opens
 * the request the screen was opened for (a push's requestId), once, then tells the caller it was
 * used; kind 10 shows the screen's message and clears it.
 */
public final class StateLambda implements s21, SuspendFunction2, kotlin.jvm.internal.FunctionBase<Object> {
    private final Object state;
    private final byte kind;
    private final Object second;
    private final Object third;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
        this.second = null;
        this.third = null;
    }

    public StateLambda(Object first, Object second, Object third, Object completion, byte kind) {
        this.state = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kinds 9 and 10 are effects (a scope and a continuation), the others click handlers. */
    @Override
    public int getArity() {
        return kind == 9 || kind == 10 ? 2 : 0;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 9) {
            UiUtilsTailCallsKt.openRequest((RequestsViewModel) second, (String) state, (ZeroArgFunction) third);
        } else {
            UiUtilsTailCallsKt.showMessage((StateHolder) state, (android.content.Context) second, (RequestsViewModel) third);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        l62 holder = (l62) state;
        switch (kind) {
            case 3:
                holder.setValue(null);
                break;
            case 18:
                holder.setValue(SwipeState.END);
                break;
            default:
                holder.setValue(SwipeState.START);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
