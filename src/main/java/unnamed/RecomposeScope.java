package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope under another invented name; see RestartScope. */
public class RecomposeScope extends EndRestartScope {
    RecomposeScope(ScopeUpdateScope real) {
        super(real);
    }
}
