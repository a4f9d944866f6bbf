/*
 * Abstract subtype of ReferenceBase whose constructor passes the receiver, owner class, name,
 * signature and flags straight through.
 */
package unnamed;

public abstract class ReflectedFieldBase extends ReferenceBase {

    public ReflectedFieldBase(
            Object obj, Class<?> owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }
}
