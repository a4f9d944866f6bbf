package unnamed;

import java.util.concurrent.Executor;

/** The executor AsyncSink runs its write, flush and close tasks on, under an invented name. */
public interface Scheduler extends Executor {
}
