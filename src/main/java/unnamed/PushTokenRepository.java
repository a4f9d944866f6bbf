package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** The messaging token's registration with the back end, in the compiled form SuspendTask 18 calls. */
public final class PushTokenRepository {
    public static final PushTokenRepository INSTANCE = new PushTokenRepository();

    private PushTokenRepository() {
    }

    /**
     * Registers [token] for the signed-in user (the back end reads the user from the ID token):
     * BackendPostLambda kind 0, POST /v1/fcm/register. Returns COROUTINE_SUSPENDED or Unit. The
     * continuation is typed Object so that Kotlin callers pass it explicitly, as the state machine does.
     */
    public Object registerToken(String userId, String token, Object continuation) {
        Continuation cont = (Continuation) continuation;
        Function2 register = new BackendPostLambda(token, (byte) 0);
        return register.invoke(CoroutineScopeKt.CoroutineScope(cont.getContext()), cont);
    }
}
