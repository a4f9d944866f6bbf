package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter (a SAM adapter's wrapped function) under an invented name. */
public interface DelegatingFunction extends FunctionAdapter {
    @Override
    FunctionDelegate getFunctionDelegate();
}
