package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** CameraX's direct executor (runs on the calling thread) under an invented name. */
public final class Environment implements Executor {
    private static final Environment INSTANCE = new Environment();

    public static Environment instance() {
        return INSTANCE;
    }

    public static Environment executor() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
