/*
 * Binds the fragment_word_list_w_appbarlayout_v2 screen: a ConstraintLayout root with an app bar,
 * a collapsing toolbar, add and go-to-top buttons, a ViewStub for the list, an empty-state text
 * and custom header, footer and column button views. bind requires all twelve children. The
 * constructor exposes seven of them as public fields and the root through getRoot. The ViewStub is
 * handed over uninflated, so the list view only exists once the caller inflates the stub after
 * binding. Failure throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valriza.ielts.R;
import com.valriza.ielts.ui.quizwordlist.WordListFooter;
import com.valriza.ielts.ui.quizwordlist.WordListHeader;
import com.valriza.ielts.ui.wordlistcolumnbutton.WordListColumnButtonManager;

/**
 * Instances come only from bind, so callers either get all seven public views and the root or an
 * exception.
 */
public final class WordListWithAppBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addNewWord;

  @NonNull
  public final MaterialToolbar myToolbar;

  @NonNull
  public final ViewStub stubWordListRecyclerView;

  @NonNull
  public final TextView noWordText;

  @NonNull
  public final WordListColumnButtonManager wordListColumnButtonManager;

  @NonNull
  public final WordListFooter wordListFooter;

  @NonNull
  public final WordListHeader wordListHeader;

  /**
   * Argument order must match the call in bind: the root, then the twelve children in lookup
   * order.
   */
  private WordListWithAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomConstLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ExtendedFloatingActionButton addNewWord, @NonNull FloatingActionButton fabGoToTop,
      @NonNull ConstraintLayout layoutConstraint, @NonNull MaterialToolbar myToolbar,
      @NonNull ViewStub stubWordListRecyclerView, @NonNull TextView noWordText,
      @NonNull WordListColumnButtonManager wordListColumnButtonManager,
      @NonNull WordListFooter wordListFooter, @NonNull WordListHeader wordListHeader) {
    this.rootView = rootView;
    this.addNewWord = addNewWord;
    this.myToolbar = myToolbar;
    this.stubWordListRecyclerView = stubWordListRecyclerView;
    this.noWordText = noWordText;
    this.wordListColumnButtonManager = wordListColumnButtonManager;
    this.wordListFooter = wordListFooter;
    this.wordListHeader = wordListHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordListWithAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_word_list_w_appbarlayout_v2, parent, false);
    // parent must be non-null when attachToParent is true; the view stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListWithAppBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out with id naming that view, skipping the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_const_layout;
      ConstraintLayout bottomConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Field names need not match ids: this id binds to addNewWord, and textView_noMyWord below
      // binds to noWordText, so renaming an id in the layout means changing it here.
      id = R.id.fab_add_new_word;
      ExtendedFloatingActionButton addNewWord = ViewBindings.findChildViewById(rootView, id);
      if (addNewWord == null) {
        break missingId;
      }

      id = R.id.fab_go_to_top;
      FloatingActionButton fabGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabGoToTop == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MaterialToolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Once inflated, a ViewStub removes itself from the hierarchy, so bind must run before the
      // stub is inflated; afterwards this lookup no longer finds the stub.
      id = R.id.stub_word_list_recyclerView;
      ViewStub stubWordListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stubWordListRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView_noMyWord;
      TextView noWordText = ViewBindings.findChildViewById(rootView, id);
      if (noWordText == null) {
        break missingId;
      }

      // The app's own view classes are looked up the same way; the layout must declare these exact
      // types, or the assignment throws ClassCastException.
      id = R.id.wordListColumnButtonManager;
      WordListColumnButtonManager wordListColumnButtonManager = ViewBindings.findChildViewById(rootView, id);
      if (wordListColumnButtonManager == null) {
        break missingId;
      }

      id = R.id.word_list_footer;
      WordListFooter wordListFooter = ViewBindings.findChildViewById(rootView, id);
      if (wordListFooter == null) {
        break missingId;
      }

      id = R.id.wordListHeader;
      WordListHeader wordListHeader = ViewBindings.findChildViewById(rootView, id);
      if (wordListHeader == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WordListWithAppBarBinding((ConstraintLayout) rootView, appBarLayout,
          bottomConstLayout, collapsingToolbarLayout, addNewWord, fabGoToTop, layoutConstraint,
          myToolbar, stubWordListRecyclerView, noWordText, wordListColumnButtonManager,
          wordListFooter, wordListHeader);
    }
    // For example, if the layout lacks my_toolbar but every earlier child is present, the message
    // names my_toolbar, and the stub and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
