package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The per-frame delta callback of a fling, (Float) -> Unit. */
public interface ProgressCallback extends Function1<Float, Unit> {
}
