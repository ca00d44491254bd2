/*
 * Binds the search screen: a coordinator root with an app bar, a results recycler view and a
 * search view. bind requires all three children in that order and throws, naming the first one it
 * cannot find. inflate creates the view tree and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valriza.ielts.R;

public final class SearchV2Binding {
    private final CoordinatorLayout rootView;
    public final RecyclerView searchRecyclerView;
    public final SearchView searchView;
    private SearchV2Binding(CoordinatorLayout rootView, AppBarLayout searchLayout, RecyclerView searchRecyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchView = searchView;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is updated before each lookup, so when the search view alone is missing the message names
     * searchView. The app bar must be present, but only the recycler view and the search view
     * become fields. The root is cast only after all three children are found.
     */
    public static SearchV2Binding bind(View view) {
        int id = R.id.search_layout;
        AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.search_layout);
        if (layout != null) {
            id = R.id.search_recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.search_recyclerView);
            if (recyclerView != null) {
                id = R.id.searchView;
                SearchView search = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                if (search != null) {
                    return new SearchV2Binding((CoordinatorLayout) view, layout, recyclerView, search);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the parent's layout parameters. The view is then added
        // manually, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_search_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return SearchV2Binding.bind(view);
    }
}
