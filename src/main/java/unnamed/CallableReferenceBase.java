package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under an invented name; Invokable and dh1 are the names
 * of the KFunction it is that compiled screens cast a bound reference to.
 */
public class CallableReferenceBase extends FunctionReferenceImpl implements Invokable, dh1 {
    public CallableReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
