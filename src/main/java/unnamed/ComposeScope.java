package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope under another invented name; see RestartScope. */
public class ComposeScope extends RecomposeScope {
    ComposeScope(ScopeUpdateScope real) {
        super(real);
    }
}
