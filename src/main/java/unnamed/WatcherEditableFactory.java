package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/** emoji2's editable factory: editables that keep the layout's change watcher working with emoji spans. */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
