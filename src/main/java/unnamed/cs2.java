package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope under its obfuscated name; see RestartScope. */
public class cs2 extends ComposeScope {
    cs2(ScopeUpdateScope real) {
        super(real);
    }
}
