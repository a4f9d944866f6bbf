package unnamed;

import android.database.Cursor;

/** AppCompat's cursor adapter (CursorAdapter) under an obfuscated name: its cursor, string form and cursor change. */
public abstract class yb0 {
    public Cursor c_2;

    public abstract CharSequence c(Cursor cursor);

    public abstract void b(Cursor cursor);
}
