package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.loader's async load task (ModernAsyncTask run by an AsyncTaskLoader) under an invented
 * name: the state its result handler reads and sets.
 */
public abstract class Template {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch latch = new CountDownLatch(1);
    public LoadListener loadListener;
    public volatile int status = 1;

    /** The loader a finished or cancelled task reports its result to. */
    public interface LoadListener {
        void dispatchOnCancelled(Template task, Object result);

        void dispatchOnLoadComplete(Template task, Object result);
    }
}
