package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the search screen's views and the two visibility inputs. Subclasses pass the views in
 * constructor order.
 */
public abstract class SearchContentBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final MaterialButton actionButton;
    public final MaterialButton actionButton2;
    public final EditText editTextSearch;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewGames;
    public final RecyclerView recyclerViewHeader;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rootLayoutNoResult;
    public final SearchView searchView;
    public final TextView textValue;
    public final TextView textView4;
    /**
     * Declared as an ImageView despite its name, so subclasses must pass an ImageView in this
     * position.
     */
    public final ImageView textView5;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView valueText2;
    /**
     * Null until a setter runs. The subclass treats null as false.
     */
    public Boolean mIsEmpty;
    public Boolean mHasResults;

    public abstract void setIsEmpty(Boolean isEmpty);

    public abstract void setHasResults(Boolean hasResults);

    /**
     * Parameter order differs from field order. Subclasses pass casts by position, so reordering
     * these parameters silently rebinds views.
     */
    public SearchContentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton actionButton, TextView titleText, ImageView textView5, MaterialButton actionButton2, TextView valueText2, TextView valueText, TextView textValue, EditText editTextSearch, ProgressBar progressBar, RecyclerView recyclerViewHeader, RecyclerView recyclerViewGames, ConstraintLayout rootLayoutNoResult, SearchView searchView, TextView textView4) {
        // 0 is passed as the third argument of the ViewDataBinding constructor.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.textView5 = textView5;
        this.actionButton2 = actionButton2;
        this.valueText2 = valueText2;
        this.valueText = valueText;
        this.textValue = textValue;
        this.editTextSearch = editTextSearch;
        this.progressBar = progressBar;
        this.recyclerViewHeader = recyclerViewHeader;
        this.recyclerViewGames = recyclerViewGames;
        this.rootLayoutNoResult = rootLayoutNoResult;
        this.searchView = searchView;
        this.textView4 = textView4;
    }

    /*
     * The app and website picker of the group screen reads these under its own names: the app list
     * and its select-all label, the website list and its select-all label, the website address field
     * and the close button. isEmpty and hasResults are read as properties.
     */
    public final RecyclerView getResultsList() { return recyclerViewHeader; }
    public final TextView getSubtitleText() { return valueText2; }
    public final RecyclerView getSuggestionsList() { return recyclerViewGames; }
    public final TextView getDetailText() { return textView4; }
    public final EditText getSearchInput() { return editTextSearch; }
    public final MaterialButton getSecondaryButton() { return actionButton2; }
    public final Boolean getIsEmpty() { return mIsEmpty; }
    public final Boolean getHasResults() { return mHasResults; }

    /*
     * GroupFragment, which opens the picker, names the tab selected at opening, the progress shown
     * until the app list loads, the two select-all labels, the website address field, and the done
     * and close buttons so.
     */
    public final TextView getIconView() { return titleText; }
    public final ProgressBar getEmptyText() { return progressBar; }
    public final TextView getCbSelectAllAps() { return valueText2; }
    public final TextView getCbSelectAllSites() { return textView4; }
    public final EditText getEtSitesSearch() { return editTextSearch; }
    public final MaterialButton getActionIcon1() { return actionButton2; }
    public final ImageView getActionIcon2() { return textView5; }

    public static SearchContentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
