/*
 * Acts as the fragment framework's host for a HostActivity, and hands it fragment work through a
 * handler on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentHostCallback;

/** androidx.fragment's FragmentHostCallback for a HostActivity, with its fragment manager. */
public final class o11 extends FragmentHostCallback<HostActivity> {
    public final HostActivity activity;
    public HostFragmentManager fragmentManager;

    public o11(HostActivity activity) {
        // The handler is bound to the main looper, so work posted through it runs on the UI
        // thread.
        super(activity, new Handler(Looper.getMainLooper()), 0);
        this.activity = activity;
    }

    @Override
    public HostActivity onGetHost() {
        return this.activity;
    }
}
