/*
 * Holds the text being edited with its selection and composition as plain indices. The constructor
 * unpacks the selection from a packed long through SelectionRange, and getComposition packs the
 * composition bounds again through RangePacking, giving null while no composition is set.
 */
package unnamed;

/** Compose's editing buffer: the text being edited, its selection and composition (-1 if none). */
public final class EditBuffer {
    public final Text text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        this.text = new Text(text);
        selectionStart = SelectionRange.start(selection);
        selectionEnd = SelectionRange.end(selection);
    }

    public SelectionRange getComposition() {
        // Only the start is checked, so a start other than -1 counts as a composition whatever the
        // end holds.
        if (compositionStart == -1) {
            return null;
        }
        return new SelectionRange(RangePacking.pack(compositionStart, compositionEnd));
    }

    /** The buffer's characters. */
    public static final class Text {
        public final StringBuilder chars;

        public Text(String text) {
            chars = new StringBuilder(text);
        }

        public int getLength() {
            return chars.length();
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
