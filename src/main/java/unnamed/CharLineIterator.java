/*
 * Splits a character sequence into lines and yields each one as a String without its terminator;
 * "\n", "\r" and "\r\n" each end a line. hasNext scans forward from position to the next break and
 * caches the result in state, lineEnd and nextStart. next returns the cached line and moves
 * position past the break, calling hasNext first so the cache is always filled.
 */
package unnamed;

import java.util.Iterator;

public final class CharLineIterator implements Iterator, LineSource {
    // 0 = not yet computed, 1 = a line is ready, 2 = exhausted
    public byte state;
    public int position;
    public int lineEnd;
    // Length of the line break after the current line; -1 once the end of the text is reached
    public int nextStart;
    public final CharSequence text;

    public CharLineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        if (this.nextStart < 0) {
            this.state = (byte) 2;
            return false;
        }
        int length = this.text.length();
        int i = this.position;
        int i2 = 2;
        while (true) {
            // Reaching the end sets the break length to -1 and makes the line run to the text's
            // end. So empty text yields one empty line, and "a\n" yields "a" and then "".
            if (i >= this.text.length()) {
                i2 = -1;
                break;
            }
            char charAt = this.text.charAt(i);
            if (charAt == '\n' || charAt == '\r') {
                // Only a '\r' directly followed by '\n' keeps the break length at 2; a lone '\n'
                // or '\r' gives 1.
                if (charAt != '\r' || i + 1 >= this.text.length() || this.text.charAt(i + 1) != '\n') {
                    i2 = 1;
                }
                length = i;
                break;
            } else {
                i++;
            }
        }
        this.state = (byte) 1;
        this.nextStart = i2;
        this.lineEnd = length;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            // Skips past the break. For "ab\r\ncd" the first line ends at 2 with a break length of
            // 2, so position becomes 4, the start of "cd". After the last line nextStart is -1,
            // and hasNext checks it before position is used again.
            this.position = this.nextStart + this.lineEnd;
            this.state = (byte) 0;
            return this.text.subSequence(i, this.lineEnd).toString();
        }
        Notifier.notifyExhausted();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
