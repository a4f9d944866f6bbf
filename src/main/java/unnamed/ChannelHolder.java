package unnamed;

import java.util.HashSet;

/** gRPC's managed channel as its transport listener reads it: which objects keep the channel in use. */
public class ChannelHolder {
    /** The set of objects in use; the channel is in use while it is not empty. */
    public static final class InUseState {
        public final HashSet inUse = new HashSet();

        public void put(Object key, boolean inUse) {
            if (inUse)
                this.inUse.add(key);
            else
                this.inUse.remove(key);
        }
    }

    public final InUseState stateStore = new InUseState();
    /** The delayed transport, the object the listener marks in use. */
    public Object key;
}
