/*
 * Logs a CameraExecutor message for each task a thread pool rejects; the rejected runnable is
 * neither run here nor rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        ButtonColors.log("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
