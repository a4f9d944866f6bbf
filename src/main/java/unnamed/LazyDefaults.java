package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

/**
 * emoji2's flatbuffer Utf8 default (Utf8.getDefault) under an invented name: the coder a table
 * reads its strings with, made once; kind 11 is the safe one, Utf8Safe.
 */
public final class LazyDefaults {
    public static LazyDefaults instance;

    public final byte kind;
    public final Utf8 utf8;

    public LazyDefaults(byte kind) {
        this.kind = kind;
        this.utf8 = new Utf8Safe();
    }
}
