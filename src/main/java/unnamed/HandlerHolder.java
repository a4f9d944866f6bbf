package unnamed;

import android.os.Handler;

/** The handler camera2 posts a device's or session's callbacks to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
