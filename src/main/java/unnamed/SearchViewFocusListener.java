package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener onFocusChangeListener = queryTextFocusListener(searchView);
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, z);
        }
    }

    /**
     * SearchView keeps the query text focus listener private; its query field's own focus listener
     * (SearchView's) hands a change on to it. None when that field's listener is this one.
     */
    private View.OnFocusChangeListener queryTextFocusListener(SearchView searchView) {
        View.OnFocusChangeListener fieldListener = searchView.findViewById(androidx.appcompat.R.id.search_src_text).getOnFocusChangeListener();
        return fieldListener == this ? null : fieldListener;
    }
}
