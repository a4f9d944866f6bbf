/*
 * Runs EmojiCompat over text as it is typed into the watched EditText; only onTextChanged does
 * work, and only over the newly inserted range.
 */
package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EditText watcher: adds emoji spans to the typed text once EmojiCompat has loaded. */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        // Skips layout preview, edits that remove more than they insert, non-spannable text and an
        // unconfigured EmojiCompat.
        if (editText.isInEditMode() || before > after || !(s instanceof Spannable) || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Processes just the inserted run: start 4 with after 2 covers indices 4 to 6.
            compat.process(s, start, start + after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
