/*
 * Wraps a project lambda so that real Compose can call it as a function of arity two to five. On
 * each call, the composer argument (always the one just before the changed bits) is passed through
 * ComposerImpl.wrap. For arities three to five, the first argument also goes through scope, so the
 * block receives the project's scope types. The adapter reports the inner block's arity for the
 * runtime's function-type casts. Equality and hashing follow the block.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * Hands a project lambda to real Compose: when the runtime calls it, the Composer argument (the
 * one before the changed bits) is wrapped again and a real ColumnScope becomes a
 * ColumnLayoutScope (a BoxWithConstraintsScope its obfuscated wrapper), so the compiled-form code's casts hold. See UiComposerImpl.
 */
public final class ComposerAdapter implements FunctionBase, Function2, Function3, Function4, Function5 {
    /**
     * The project lambda that every invoke forwards to.
     */
    public final Object block;

    public ComposerAdapter(Object block) {
        this.block = block;
    }

    public static Object adapt(Object block) {
        // Returns an existing adapter or a real ComposableLambda unchanged, so a block passed
        // twice is not wrapped inside a second adapter.
        return block instanceof ComposerAdapter || block instanceof androidx.compose.runtime.internal.ComposableLambda ? block : new ComposerAdapter(block);
    }

    private static Object scope(Object scope) {
        // The column, lazy-item and box checks skip a scope already of the type it would be
        // wrapped into. Because of this, passing a scope through scope again does not stack
        // wrappers of the same kind.
        if (scope instanceof ColumnScope && !(scope instanceof ColumnLayoutScope)) {
            return new ColumnLayoutScope((ColumnScope) scope);
        }
        if (scope instanceof androidx.compose.material3.ExposedDropdownMenuBoxScope) {
            return new DropdownBoxScope((androidx.compose.material3.ExposedDropdownMenuBoxScope) scope);
        }
        if (scope instanceof LazyItemScope && !(scope instanceof androidx.compose.foundation.lazy.a)) {
            return new androidx.compose.foundation.lazy.a((LazyItemScope) scope);
        }
        if (scope instanceof BoxWithConstraintsScope && !(scope instanceof androidx.compose.foundation.layout.c)) {
            return new androidx.compose.foundation.layout.c((BoxWithConstraintsScope) scope);
        }
        // Scopes of any other type reach the block as they are.
        return scope;
    }

    /** The arity of the block, which Kotlin's casts to a function type check. */
    @Override
    public int getArity() {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        // The checks run from the highest arity down. A block that implements both Function3 and
        // Function2 therefore reports 3, and a block implementing none of them reports 2.
        return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each invoke casts block to the function type of its arity, so calling with an arity the
        // block lacks throws ClassCastException.
        return ((Function2) block).invoke(ComposerImpl.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        // The changed bits are passed through untouched.
        return ((Function3) block).invoke(scope(p1), ComposerImpl.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(scope(p1), p2, ComposerImpl.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) block).invoke(scope(p1), p2, p3, ComposerImpl.wrap(composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        // Two adapters are equal exactly when their blocks are equal, which keeps equals
        // consistent with hashCode below.
        return other instanceof ComposerAdapter && block.equals(((ComposerAdapter) other).block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
