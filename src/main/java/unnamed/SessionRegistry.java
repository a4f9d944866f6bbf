package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** CameraX's capture session repository: sessions being created, open and closing, per camera. */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet creatingSessions = new LinkedHashSet();
    public final LinkedHashSet openSessions = new LinkedHashSet();
    public final LinkedHashSet closingSessions = new LinkedHashSet();
    public final Executor3 executor;

    public SessionRegistry(Executor3 executor) {
        this.executor = executor;
    }

    /** Creating, then open, then closing sessions. */
    public ArrayList sessionsInOrder() {
        ArrayList list = new ArrayList();
        synchronized (lock) {
            list.addAll(creatingSessions);
            list.addAll(openSessions);
            list.addAll(closingSessions);
        }
        return list;
    }
}
