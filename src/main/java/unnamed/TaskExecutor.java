/*
 * A marker that adds nothing to Executor; implementers supply only execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
