package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A DataStore as TypedHolder forwards it: its data flow and a transform of the stored value. */
public interface DataStoreHolder {
    Object fetchData(SuspendFunction2 transform, BaseContinuation continuation);

    Flow getData();
}
