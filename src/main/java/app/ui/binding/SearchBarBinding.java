/*
 * Abstract base for a search layout that keeps its progress bar, result list and search field in
 * final fields set once by the constructor. bind returns the binding that DataBindingUtil attaches
 * to an inflated view, and SearchListBinding is a subclass that fills the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final SearchView searchView;

    public SearchBarBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView resultsList, SearchView searchView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.searchView = searchView;
    }

    public static SearchBarBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
