package unnamed;

import android.graphics.Typeface;

/** A font request's outcome: result code 0 with the typeface, or the failure code. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
