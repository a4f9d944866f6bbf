package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under an invented name. */
public class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
