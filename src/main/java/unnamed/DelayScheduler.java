package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** ScheduledExecutorService under an invented name. */
public interface DelayScheduler extends ScheduledExecutorService {
}
