/*
 * Wraps the item_word_flash_card layout, giving typed access to its root CardView, one button and
 * nine text views. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Callers may also call bind directly on a view inflated elsewhere. Both paths run the same
 * checks, so a binding exists only when every required child is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

/**
 * Holds references that are set once in the constructor; an instance can only come from bind, so
 * every public field is non-null by the time a caller sees it.
 */
public final class FlashCardItemBinding {
  /**
   * Kept private and exposed through getRoot so callers get the CardView type rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTag;

  @NonNull
  public final TextView flashcardItemAntonym;

  @NonNull
  public final TextView flashcardItemAntonymTitle;

  @NonNull
  public final TextView flashcardItemDefinition;

  @NonNull
  public final TextView flashcardItemEng;

  @NonNull
  public final TextView flashcardItemExample;

  @NonNull
  public final TextView flashcardItemKor;

  @NonNull
  public final TextView flashcardItemPronunciation;

  @NonNull
  public final TextView flashcardItemSynonym;

  @NonNull
  public final TextView flashcardItemSynonymTitle;

  /**
   * Private so the lookups in bind cannot be bypassed; argument order must match the call at the
   * end of bind, which passes the root and then the children in lookup order.
   */
  private FlashCardItemBinding(@NonNull CardView rootView, @NonNull Button btnTag,
      @NonNull TextView flashcardItemAntonym, @NonNull TextView flashcardItemAntonymTitle,
      @NonNull TextView flashcardItemDefinition, @NonNull TextView flashcardItemEng,
      @NonNull TextView flashcardItemExample, @NonNull TextView flashcardItemKor,
      @NonNull TextView flashcardItemPronunciation, @NonNull TextView flashcardItemSynonym,
      @NonNull TextView flashcardItemSynonymTitle) {
    this.rootView = rootView;
    this.btnTag = btnTag;
    this.flashcardItemAntonym = flashcardItemAntonym;
    this.flashcardItemAntonymTitle = flashcardItemAntonymTitle;
    this.flashcardItemDefinition = flashcardItemDefinition;
    this.flashcardItemEng = flashcardItemEng;
    this.flashcardItemExample = flashcardItemExample;
    this.flashcardItemKor = flashcardItemKor;
    this.flashcardItemPronunciation = flashcardItemPronunciation;
    this.flashcardItemSynonym = flashcardItemSynonym;
    this.flashcardItemSynonymTitle = flashcardItemSynonymTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
    // receives the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_word_flash_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out past the return, leaving id holding that
    // lookup's id for the error below.
    missingId: {
      id = R.id.btn_tag;
      Button btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.flashcard_item_antonym;
      TextView flashcardItemAntonym = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemAntonym == null) {
        break missingId;
      }

      id = R.id.flashcard_item_antonym_title;
      TextView flashcardItemAntonymTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemAntonymTitle == null) {
        break missingId;
      }

      id = R.id.flashcard_item_definition;
      TextView flashcardItemDefinition = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemDefinition == null) {
        break missingId;
      }

      id = R.id.flashcard_item_eng;
      TextView flashcardItemEng = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemEng == null) {
        break missingId;
      }

      id = R.id.flashcard_item_example;
      TextView flashcardItemExample = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemExample == null) {
        break missingId;
      }

      id = R.id.flashcard_item_kor;
      TextView flashcardItemKor = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemKor == null) {
        break missingId;
      }

      id = R.id.flashcard_item_pronunciation;
      TextView flashcardItemPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemPronunciation == null) {
        break missingId;
      }

      id = R.id.flashcard_item_synonym;
      TextView flashcardItemSynonym = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemSynonym == null) {
        break missingId;
      }

      id = R.id.flashcard_item_synonym_title;
      TextView flashcardItemSynonymTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashcardItemSynonymTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new FlashCardItemBinding((CardView) rootView, btnTag, flashcardItemAntonym,
          flashcardItemAntonymTitle, flashcardItemDefinition, flashcardItemEng, flashcardItemExample,
          flashcardItemKor, flashcardItemPronunciation, flashcardItemSynonym,
          flashcardItemSynonymTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if btn_tag and flashcard_item_antonym are found but flashcard_item_antonym_title is not, the
    // message names flashcard_item_antonym_title, and any later missing ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
