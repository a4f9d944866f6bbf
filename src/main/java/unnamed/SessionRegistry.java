package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** CameraX's capture session repository: sessions being created, open and closing, per camera. */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet creatingSessions = new LinkedHashSet();
    public final LinkedHashSet openSessions = new LinkedHashSet();
    public final LinkedHashSet closingSessions = new LinkedHashSet();
    /** The open sessions under the name a failed session's handler removes itself by. */
    public final LinkedHashSet sessions = openSessions;
    public final Executor3 executor;

    public SessionRegistry(Executor3 executor) {
        this.executor = executor;
    }

    /** A session closed: it is no longer creating or closing (the caller drops it from the open ones). */
    public void onSessionClosed(Object session) {
        synchronized (lock) {
            creatingSessions.remove(session);
            closingSessions.remove(session);
        }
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
