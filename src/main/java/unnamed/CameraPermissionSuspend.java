/*
 * Coroutine body that requests the camera permission when a Boolean state value is false. create
 * makes a fresh copy bound to a new continuation, invoke builds that copy and runs its
 * invokeSuspend once, and invokeSuspend never suspends, so each run finishes before returning the
 * unit value. The two variants do the same thing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionSuspend extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte variant;
    public final PermissionRequester permissions;
    public final MutableStateHolder permissionState;

    /**
     * The 2 given to the base class matches the two arguments invoke receives; variant only picks
     * a branch, and both branches are identical.
     */
    public CameraPermissionSuspend(PermissionRequester permissions, MutableStateHolder permissionState, Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.permissions = permissions;
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Any variant other than 0 yields a copy with variant 1, so a variant of 5 becomes 1;
        // create does not use its value argument.
        switch (variant) {
            case 0:
                MutableStateHolder permissionState = this.permissionState;
                return new CameraPermissionSuspend(permissions, permissionState, continuation, (byte) 0);
            default:
                MutableStateHolder permissionState2 = this.permissionState;
                return new CameraPermissionSuspend(permissions, permissionState2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte currentVariant = variant;
        Object unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation2 completion = (Continuation2) continuationArg;
        switch (currentVariant) {
            case 0:
                CameraPermissionSuspend coroutine = (CameraPermissionSuspend) create(coroutineScope, completion);
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            default:
                CameraPermissionSuspend coroutine2 = (CameraPermissionSuspend) create(coroutineScope, completion);
                coroutine2.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte currentVariant = variant;
        Object unitValue = UnitValue.INSTANCE;
        PermissionRequester requester = this.permissions;
        StateHolder grantedState = this.permissionState;
        switch (currentVariant) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                // The state must hold a Boolean: a null value throws NullPointerException on
                // unboxing and another type throws ClassCastException. When it is true nothing is
                // requested, so runs after a grant do not prompt again.
                if (!((Boolean) grantedState.getValue()).booleanValue()) {
                    requester.request("android.permission.CAMERA");
                }
                return unitValue;
            default:
                CoroutineUtils.throwOnFailure(result);
                if (!((Boolean) grantedState.getValue()).booleanValue()) {
                    requester.request("android.permission.CAMERA");
                }
                return unitValue;
        }
    }
}
