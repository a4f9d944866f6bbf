package unnamed;

import androidx.compose.ui.Alignment;

/** SurfaceContent's vertical alignment (Alignment.Vertical); rows take it as one too. */
public final class SurfaceBorder implements Alignment.Vertical {
    final Alignment.Vertical real;

    SurfaceBorder(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }
}
