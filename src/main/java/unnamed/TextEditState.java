package unnamed;

/** Compose's TextFieldValue: text, packed selection, and the composition range (null if none). */
public final class TextEditState {
    public final AnnotatedText content;
    public final long selection;
    public final SelectionRange composition;

    public TextEditState(AnnotatedText content, long selection, SelectionRange composition) {
        this.content = content;
        this.selection = selection;
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) with no composition (mask 4: the composition defaulted). */
    public TextEditState(String text, long selection, int mask) {
        this(new AnnotatedText(text), selection, null);
    }
}
