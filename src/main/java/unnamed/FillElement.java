package unnamed;

import androidx.compose.ui.Modifier;

/** foundation's FillElement (the fillMaxWidth/fillMaxSize modifier; the real class is not public), holding the real one. */
public final class FillElement extends UiModifier {
    public FillElement(Modifier real) {
        super(real);
    }
}
