package unnamed;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

/** AppCompat's search-suggestions adapter (SuggestionsAdapter) under an invented name. */
public abstract class SearchViewHost extends yb0 {
    public View S;
    public SearchableInfo T;

    public abstract Cursor g(SearchableInfo searchable, String query);
}
