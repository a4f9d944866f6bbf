package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * The restart scope endRestartGroup returns (the real RecomposeScopeImpl's block under invented
 * names). Compiled-form code stores its restart lambda in one of the fields (block, update,
 * updateBlock, d, updateScope: the names the files use); when the real runtime recomposes the
 * scope, that lambda runs with the Composer wrapped again and the changed bits the runtime passes.
 */
public class RestartScope implements ScopeUpdateScope {
    public Object block;
    public Object update;
    public Object d;
    public Object updateBlock;
    public Object updateScope;

    RestartScope(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object restart = block != null ? block : update != null ? update : updateBlock != null ? updateBlock : d != null ? d : updateScope;
            if (restart != null) {
                ((kotlin.jvm.functions.Function2) restart).invoke(ComposerImpl.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    public void updateScope(Object block) {
        this.block = block;
    }
}
