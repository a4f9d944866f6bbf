package unnamed;

import androidx.activity.ComponentActivity;

/**
 * FragmentActivity as FragmentRestoreObserver reads it: an activity whose fragments run through
 * androidx.fragment's FragmentController on this activity's host callbacks (o11).
 */
public class HostActivity extends ComponentActivity {
    public final FragmentHost mFragments = new FragmentHost(new o11(this));
}
