/*
 * Forwards each context the activity makes available to onStateAvailable, which implementers
 * provide, so they never override onContextAvailable themselves.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity's OnContextAvailableListener under an invented name. */
public interface OnStateListener extends OnContextAvailableListener {
    void onStateAvailable(Context context);

    @Override
    default void onContextAvailable(Context context) {
        onStateAvailable(context);
    }
}
