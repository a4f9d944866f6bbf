package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl under an invented name. */
public class CallableReferenceBase extends FunctionReferenceImpl {
    public CallableReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
