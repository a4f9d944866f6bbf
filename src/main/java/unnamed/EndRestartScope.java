package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope under another invented name; see RestartScope. */
public class EndRestartScope extends RestartScope {
    EndRestartScope(ScopeUpdateScope real) {
        super(real);
    }
}
