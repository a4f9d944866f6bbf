package unnamed;

/** A text field's text (Compose's AnnotatedString as the edit processor builds it: plain text). */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
