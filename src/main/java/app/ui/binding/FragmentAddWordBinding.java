/*
 * Binds the add-word screen, a coordinator layout that holds an app bar with a toolbar, an
 * autocomplete field, six text input edits, their input layouts, two guidelines and a save button.
 * inflate builds the tree from the app bar layout resource and passes it to bind. bind checks each
 * required view in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. The returned object keeps the root, the editable fields, the save button and the
 * toolbar. The guidelines, input layouts and app bar must exist for bind to succeed, but they are
 * not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valriza.ielts.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and any instance has all
 * of its fields non-null.
 */
public final class FragmentAddWordBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An autocomplete text view rather than a plain edit, so it can show suggestions from whatever
   * adapter the caller sets on it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView addWordActvEng;

  @NonNull
  public final Button addWordBtnSave;

  /**
   * The six TextInputEditText fields are the parts a caller reads text from. Their enclosing
   * TextInputLayouts are checked in bind, but only these edits are stored.
   */
  @NonNull
  public final TextInputEditText addWordTietAntonym;

  @NonNull
  public final TextInputEditText addWordTietDef;

  @NonNull
  public final TextInputEditText addWordTietEx;

  @NonNull
  public final TextInputEditText addWordTietKor;

  @NonNull
  public final TextInputEditText addWordTietPronunciation;

  @NonNull
  public final TextInputEditText addWordTietSynonym;

  /**
   * The toolbar sits inside the app bar. A caller can install it as the action bar or attach menu
   * handling to it.
   */
  @NonNull
  public final MaterialToolbar myToolbar;

  private FragmentAddWordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView addWordActvEng, @NonNull Button addWordBtnSave,
      @NonNull Guideline addWordGuidelineEnd, @NonNull Guideline addWordGuidelineStart,
      @NonNull TextInputEditText addWordTietAntonym, @NonNull TextInputEditText addWordTietDef,
      @NonNull TextInputEditText addWordTietEx, @NonNull TextInputEditText addWordTietKor,
      @NonNull TextInputEditText addWordTietPronunciation,
      @NonNull TextInputEditText addWordTietSynonym, @NonNull TextInputLayout addWordTilAntonym,
      @NonNull TextInputLayout addWordTilDef, @NonNull TextInputLayout addWordTilEng,
      @NonNull TextInputLayout addWordTilEx, @NonNull TextInputLayout addWordTilKor,
      @NonNull TextInputLayout addWordTilPronunciation, @NonNull TextInputLayout addWordTilSynonym,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout mainLayoutAddNewWord,
      @NonNull MaterialToolbar myToolbar) {
    this.rootView = rootView;
    this.addWordActvEng = addWordActvEng;
    this.addWordBtnSave = addWordBtnSave;
    this.addWordTietAntonym = addWordTietAntonym;
    this.addWordTietDef = addWordTietDef;
    this.addWordTietEx = addWordTietEx;
    this.addWordTietKor = addWordTietKor;
    this.addWordTietPronunciation = addWordTietPronunciation;
    this.addWordTietSynonym = addWordTietSynonym;
    this.myToolbar = myToolbar;
  }

  /**
   * Returns the coordinator layout at the top of the bound tree.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching is done below so that the root is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_add_change_add_word_w_appbarlayout, parent, false);
    // A true attachToParent with a null parent fails at addView. Callers that pass no parent must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWordBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path reports the view whose lookup returned
    // null.
    int id;
    // Falling out of this labeled block normally is impossible, because it ends in a return.
    // Reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.addWord_actv_eng;
      // The generic lookup is assigned straight to the field type. A view found under this id with
      // an unrelated type throws ClassCastException instead of a missing-view error.
      AppCompatAutoCompleteTextView addWordActvEng = ViewBindings.findChildViewById(rootView, id);
      if (addWordActvEng == null) {
        break missingId;
      }

      id = R.id.addWord_btn_save;
      Button addWordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (addWordBtnSave == null) {
        break missingId;
      }

      // Both guidelines are required, so removing either from the layout makes bind throw here
      // even though callers never touch them.
      id = R.id.addWord_guideline_end;
      Guideline addWordGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (addWordGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.addWord_guideline_start;
      Guideline addWordGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (addWordGuidelineStart == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_antonym;
      TextInputEditText addWordTietAntonym = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietAntonym == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_def;
      TextInputEditText addWordTietDef = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietDef == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_ex;
      TextInputEditText addWordTietEx = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietEx == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_kor;
      TextInputEditText addWordTietKor = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietKor == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_pronunciation;
      TextInputEditText addWordTietPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietPronunciation == null) {
        break missingId;
      }

      id = R.id.addWord_tiet_synonym;
      TextInputEditText addWordTietSynonym = ViewBindings.findChildViewById(rootView, id);
      if (addWordTietSynonym == null) {
        break missingId;
      }

      // The input layouts are looked up as well. A layout file that drops a wrapper but keeps its
      // edit still fails at this point.
      id = R.id.addWord_til_antonym;
      TextInputLayout addWordTilAntonym = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilAntonym == null) {
        break missingId;
      }

      id = R.id.addWord_til_def;
      TextInputLayout addWordTilDef = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilDef == null) {
        break missingId;
      }

      id = R.id.addWord_til_eng;
      TextInputLayout addWordTilEng = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilEng == null) {
        break missingId;
      }

      id = R.id.addWord_til_ex;
      TextInputLayout addWordTilEx = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilEx == null) {
        break missingId;
      }

      id = R.id.addWord_til_kor;
      TextInputLayout addWordTilKor = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilKor == null) {
        break missingId;
      }

      id = R.id.addWord_til_pronunciation;
      TextInputLayout addWordTilPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilPronunciation == null) {
        break missingId;
      }

      id = R.id.addWord_til_synonym;
      TextInputLayout addWordTilSynonym = ViewBindings.findChildViewById(rootView, id);
      if (addWordTilSynonym == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup takes place here; the root itself serves as the main layout. id keeps the app
      // bar's value, and a root that is not a CoordinatorLayout throws ClassCastException before
      // the toolbar is checked.
      CoordinatorLayout mainLayoutAddNewWord = (CoordinatorLayout) rootView;

      // The toolbar is looked up last, so a tree missing both the app bar and the toolbar reports
      // only the app bar.
      id = R.id.my_toolbar;
      MaterialToolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast a second time here. That cast cannot fail, because the same cast above
      // already succeeded.
      return new FragmentAddWordBinding((CoordinatorLayout) rootView, addWordActvEng, addWordBtnSave,
          addWordGuidelineEnd, addWordGuidelineStart, addWordTietAntonym, addWordTietDef,
          addWordTietEx, addWordTietKor, addWordTietPronunciation, addWordTietSynonym,
          addWordTilAntonym, addWordTilDef, addWordTilEng, addWordTilEx, addWordTilKor,
          addWordTilPronunciation, addWordTilSynonym, appBarLayout, mainLayoutAddNewWord, myToolbar);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
