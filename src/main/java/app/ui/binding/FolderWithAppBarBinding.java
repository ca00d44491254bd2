/*
 * Binds the folder screen that has a collapsing app bar. It exposes the coordinator root, the
 * create-folder button, the no-folders text, the toolbar and a view stub that stands in for the
 * folder list until it is inflated. bind requires seven children, searched in a fixed order. The
 * app bar, the collapsing layout and the content layout must be present for binding to succeed,
 * but they are not kept as fields. inflate creates the tree from the folder layout and routes it
 * through the same bind path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.valriza.ielts.R;

public final class FolderWithAppBarBinding {
    private final CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton createFolderFab;
    public final TextView noFoldersText;
    /**
     * This stub is held un-inflated. A ViewStub removes itself from the hierarchy when it is
     * inflated, so after that this reference no longer points at anything in the tree.
     */
    public final ViewStub folderStub;
    public final MaterialToolbar toolbar;
    private FolderWithAppBarBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, ExtendedFloatingActionButton createFolderFab, CoordinatorLayout coordinatorLayout, TextView noFoldersText, ConstraintLayout contentLayout, MaterialToolbar toolbar, ViewStub folderStub) {
        this.rootView = rootView;
        this.createFolderFab = createFolderFab;
        this.noFoldersText = noFoldersText;
        this.toolbar = toolbar;
        this.folderStub = folderStub;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup first sets id, so the NullPointerException message names the first child that
     * came back null. With a present app bar but a missing collapsing layout, for example, it
     * reports collapsing_toolbar_layout. A child of the wrong class fails its cast with a
     * ClassCastException instead of the message.
     */
    public static FolderWithAppBarBinding bind(View view) {
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBar != null) {
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout);
            if (collapsing != null) {
                id = R.id.fab_create_new_folder;
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_create_new_folder);
                if (fab != null) {
                    // The root is cast here, before the remaining four lookups. A root that is not
                    // a CoordinatorLayout therefore throws even when every later child exists.
                    CoordinatorLayout coordinator = (CoordinatorLayout) view;
                    id = R.id.folder_textView_no_folders;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.folder_textView_no_folders);
                    if (emptyText != null) {
                        id = R.id.layout_content;
                        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_content);
                        if (content != null) {
                            id = R.id.my_toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.my_toolbar);
                            if (materialToolbar != null) {
                                id = R.id.stub_folder_recyclerView;
                                ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_folder_recyclerView);
                                if (stub != null) {
                                    // The coordinator is passed both as the root and as a separate
                                    // layout argument, because the root view plays both roles.
                                    return new FolderWithAppBarBinding(coordinator, appBar, collapsing, fab, coordinator, emptyText, content, materialToolbar, stub);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FolderWithAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the parent can supply layout parameters. It
        // is then added manually, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_folder_w_appbarlayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return FolderWithAppBarBinding.bind(view);
    }
}
