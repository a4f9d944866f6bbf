package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density as BoundsSource reads edges with it. */
public interface MeasureScope extends Density {
}
