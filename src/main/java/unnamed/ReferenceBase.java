/*
 * Kotlin property references extend this, passing receiver, owner, name, signature and flags
 * unchanged to PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

/** kotlin.jvm.internal.PropertyReference under an invented name. */
public abstract class ReferenceBase extends PropertyReference {
    public ReferenceBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
