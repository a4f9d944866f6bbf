/*
 * Adapts ActivityResultContracts.RequestPermission to an Object-typed contract. Each call casts
 * its input to the permission name String and hands it to the wrapped contract, then returns that
 * contract's Boolean results as Objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The activity-result contract the face-capture screen launches (kind 2: ActivityResultContracts.RequestPermission). */
public final class PermissionsProvider extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public PermissionsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a String permission name; any other type throws ClassCastException
        // here.
        return contract.createIntent(context, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        SynchronousResult<Boolean> result = contract.getSynchronousResult(context, (String) input);
        // A null result lets the launcher go on to the real request. A non-null one is rewrapped
        // because a SynchronousResult of Boolean is not a SynchronousResult of Object.
        return result == null ? null : new SynchronousResult<>(result.getValue());
    }
}
