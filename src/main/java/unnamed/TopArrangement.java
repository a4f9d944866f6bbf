package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** A column's vertical arrangement under the Java screens' name (GeoCheckUtils.defaultSpecC: Arrangement.Top). */
public interface TopArrangement extends Arrangement.Vertical {
}
