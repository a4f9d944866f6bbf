package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** androidx.compose.foundation.layout.ColumnScope under an obfuscated name (ColumnLayoutScope is one); a is ColumnScopeInstance. */
public interface h30 extends ColumnScope {
    h30 a = new ColumnLayoutScope(ColumnScopeInstance.INSTANCE);
}
