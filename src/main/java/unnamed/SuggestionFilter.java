/*
 * Filter that serves search suggestions for a yb0 adapter. Android runs performFiltering on a
 * worker thread and publishResults on the UI thread. The query result travels between the two as a
 * Cursor in FilterResults.values, and the adapter receives the new cursor through b only when it
 * differs from the one it already holds in c_2.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    public yb0 adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        // The cursor is turned into text by the adapter's c.
        return this.adapter.c((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        // The adapter is cast to SearchViewHost, so any other yb0 subtype fails with
        // ClassCastException.
        SearchViewHost searchViewHost = (SearchViewHost) this.adapter;
        View view = searchViewHost.S;
        // A null constraint is queried as the empty string.
        if (charSequence == null) {
            charSequence = "";
        }
        String charSequence2 = charSequence.toString();
        // 0 is View.VISIBLE. The query runs only when both the view and its window are visible;
        // otherwise the result is a null cursor with count 0.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = searchViewHost.g(searchViewHost.T, charSequence2);
                if (cursor != null) {
                    // getCount is called inside the try, so a RuntimeException it throws is logged
                    // and yields a null cursor instead of escaping the filter.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        yb0 suggestionsAdapter = this.adapter;
        Cursor cursor = suggestionsAdapter.c_2;
        Object obj = filterResults.values;
        // An empty result, or the same cursor the adapter already holds in c_2, leaves the adapter
        // untouched. A null result therefore never replaces the current cursor.
        if (obj == null || obj == cursor) {
            return;
        }
        suggestionsAdapter.b((Cursor) obj);
    }
}
