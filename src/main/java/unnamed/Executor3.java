package unnamed;

import java.util.concurrent.Executor;

/** The executor a capture session registry runs its notifications on. */
public interface Executor3 extends Executor {
}
