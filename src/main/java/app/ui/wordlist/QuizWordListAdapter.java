/*
 * Binds words into quiz cards, each showing English, pronunciation, Korean, synonym, antonym,
 * example and definition texts above a row of action buttons. onBindViewHolder dispatches by
 * holder type, and QuizWordViewHolder.bind fills the texts, shows or hides buttons by word type
 * and list type, then applies the selectedFlags array to show or hide parts of the card.
 * Text-to-speech highlighting goes through the shared highlight state: the constructor registers
 * this adapter as its listener, and highlightRow and clearHighlight pass the work to the holder.
 * The holder activates the one text view whose content the current TtsCard is reading and
 * deactivates the others. Clicks reach the base class's listener as WordListAdapterClickedInfo
 * objects.
 */
package app.ui.wordlist;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.AnalyticsEvent2;
import app.quickaction.BaseWordListAdapter;
import app.tts.CardLocationInfo;
import app.tts.TtsCard;
import app.wordlist.WordListAdapterClickedInfo;

import com.google.android.material.card.MaterialCardView;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.WordCardItem;
import com.valriza.ielts.util.enums.WordListType;
import com.valriza.ielts.util.extensions.ButtonDrawableKt;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

/**
 * The list type fixed at construction decides which action buttons every card shows.
 */
public final class QuizWordListAdapter extends BaseWordListAdapter {

  /**
   * Read on each bind: BOOKMARK_WORD_LIST hides the bookmark button, and only MY_FOLDER_WORD_LIST
   * shows the delete button.
   */
  private final WordListType quizWordListType;

  public QuizWordListAdapter(WordListType quizWordListType, boolean hasNextLevel) {
    super(hasNextLevel);
    this.quizWordListType = quizWordListType;
    // Registration runs in the constructor, so the highlight state already points at this adapter
    // before the first bind.
    register();
  }

  @Override
  public void clearHighlight(RecyclerView.ViewHolder holder) {
    Logger.debug("clearHighlightItemView, holder: " + holder);
    // Only quiz word rows have text views to reset; next-level and blank rows are skipped.
    if (holder instanceof QuizWordViewHolder) {
      ((QuizWordViewHolder)holder).clearTexts();
    }
  }

  @Override
  public BaseWordListAdapter.WordViewHolder createWordViewHolder(View itemView) {
    // Word rows from the base class always get the quiz holder, which sets up its own click
    // listeners in its constructor.
    return new QuizWordViewHolder(itemView);
  }

  @Override
  public void highlightRow(RecyclerView.ViewHolder holder, int position) {
    // The position is used to look up the row's word in getWordList, so it must be an index into
    // that list.
    if (holder instanceof QuizWordViewHolder) {
      ((QuizWordViewHolder)holder).highlightIfTtsMatch(position);
    }
  }

  public final WordListType getQuizWordListType() {
    return this.quizWordListType;
  }

  public void register() {
    // Makes this adapter the listener of the highlight state it shares with the base class.
    getHighlightState().setListener(this);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Quiz word rows, the go-to-next-level row, and a blank row for anything else; the final cast
    // assumes there is no fourth holder type.
    if (holder instanceof QuizWordViewHolder) {
      ((QuizWordViewHolder)holder).bind(position);
    } else if (holder instanceof GoToNextLevelHolder) {
      ((GoToNextLevelHolder)holder).bind();
    } else {
      ((BlankViewHolder)holder).bind();
    }
  }

  /**
   * One listener instance serves the card and all six buttons; the receiver tells them apart by
   * the clicked view's tag text.
   */
  public final class QuizWordViewHolder extends WordViewHolder
      implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Views are looked up once in the constructor and reused each time RecyclerView recycles this
     * holder for another word.
     */
    private TextView pronunciationView;
    private TextView englishView;
    private TextView koreanView;

    private TextView synonymTitleView;
    private TextView synonymView;

    private TextView antonymTitleView;
    private TextView antonymView;

    private TextView exampleView;
    private TextView definitionView;

    /**
     * Hidden in the constructor; nothing in this adapter shows it again.
     */
    private ConstraintLayout wrongRateLayout;
    /**
     * Shown only for words whose type equals 1.
     */
    private Button changeWordButton;
    private Button listenButton;
    /**
     * Its selected state mirrors Word.isBookmarked, and onClick passes that state on through
     * v.isSelected().
     */
    private Button bookmarkButton;
    private Button saveButton;
    /**
     * Its drawable is chosen from the word's tag value on every bind.
     */
    private Button tagButton;
    /**
     * Visible only when the list type is MY_FOLDER_WORD_LIST.
     */
    private Button deleteButton;

    public QuizWordViewHolder(View itemView) {
      // Each cast assumes the layout declares that id with the matching widget type; otherwise it
      // throws ClassCastException here, and a missing button id makes the setOnClickListener calls
      // below throw.
      super(itemView);
      View findViewById = itemView.findViewById(R.id.english);
      this.englishView = (TextView) findViewById;
      View findViewById2 = itemView.findViewById(R.id.pronunciation);
      this.pronunciationView = (TextView) findViewById2;
      View findViewById3 = itemView.findViewById(R.id.korean);
      this.koreanView = (TextView) findViewById3;

      View findViewById4 = itemView.findViewById(R.id.ex1);
      this.exampleView = (TextView) findViewById4;
      View findViewById5 = itemView.findViewById(R.id.def1);
      this.definitionView = (TextView) findViewById5;

      View findViewById6 = itemView.findViewById(R.id.synonym_title);
      this.synonymTitleView = (TextView) findViewById6;
      View findViewById7 = itemView.findViewById(R.id.synonym);
      this.synonymView = (TextView) findViewById7;

      View findViewById8 = itemView.findViewById(R.id.antonym_title);
      this.antonymTitleView = (TextView) findViewById8;
      View findViewById9 = itemView.findViewById(R.id.antonym);
      this.antonymView = (TextView) findViewById9;

      View findViewById10 = itemView.findViewById(R.id.layout_wrong_rate);
      this.wrongRateLayout = (ConstraintLayout) findViewById10;

      View findViewById11 = itemView.findViewById(R.id.btn_action_change_word);
      this.changeWordButton = (Button) findViewById11;

      View findViewById12 = itemView.findViewById(R.id.btn_action_listen);
      this.listenButton = (Button) findViewById12;
      View findViewById13 = itemView.findViewById(R.id.btn_action_bookmark);
      this.bookmarkButton = (Button) findViewById13;
      View findViewById14 = itemView.findViewById(R.id.btn_action_save);
      this.saveButton = (Button) findViewById14;
      View findViewById15 = itemView.findViewById(R.id.btn_action_tag);
      this.tagButton = (Button) findViewById15;
      this.deleteButton = (Button) itemView.findViewById(R.id.btn_action_delete);

      // Only the card itself handles long clicks; the buttons report plain clicks.
      itemView.setOnClickListener(this);
      itemView.setOnLongClickListener(this);

      this.changeWordButton.setOnClickListener(this);
      this.listenButton.setOnClickListener(this);
      this.saveButton.setOnClickListener(this);
      this.bookmarkButton.setOnClickListener(this);
      this.tagButton.setOnClickListener(this);
      this.deleteButton.setOnClickListener(this);

      // Hidden at construction, so quiz cards start without the wrong-rate area.
      ViewExtensionsKt.hideView(this.wrongRateLayout);
    }

    public final void bind(int position) {
      List<Word> originWordList = QuizWordListAdapter.this.getWordList();
      // A null list returns before any view is touched, so the row keeps its previous content;
      // otherwise the card's checked state comes from the listener's isWordChecked for this
      // position, which assumes the root view is a MaterialCardView.
      if (originWordList == null) {
        Logger.warn("wordList is null -> return");
        return;
      }

      ((MaterialCardView)itemView)
          .setChecked(QuizWordListAdapter.this.getListener()
              .isWordChecked(position));

      // Unlike onClick, there is no bounds check here, so position must be a valid index into the
      // word list.
      List<Word> wordList = QuizWordListAdapter.this.getWordList();
      Word myWord = wordList.get(position);

      // Deactivating all text views first keeps a recycled row from carrying the text-to-speech
      // highlight of the word it showed before; highlightRow can activate one view again
      // afterwards.
      clearTexts();

      // Each field is written, or its view hidden, based on the word's value.
      ViewExtensionsKt.setTextOrHide(this.englishView, myWord.getEng());
      ViewExtensionsKt.setTextOrHide(this.koreanView, myWord.getKor());
      ViewExtensionsKt.setTextOrHide(this.pronunciationView, myWord.getPronunciation());
      ViewExtensionsKt.setTextOrHide(this.exampleView, myWord.getEx1());
      ViewExtensionsKt.setTextOrHide(this.definitionView, myWord.getDef1());

      ButtonDrawableKt.applyDrawableByValue(tagButton, myWord.getTag());
      // The title and the list are shown or hidden together, by the same synonym value, and the
      // same holds for antonyms below.
      StringExtensionKt.updateViewVisibility(myWord.getSyn(), this.synonymView);
      StringExtensionKt.updateViewVisibility(myWord.getSyn(), this.synonymTitleView);
      StringExtensionKt.updateViewVisibility(myWord.getAnt(), this.antonymView);
      StringExtensionKt.updateViewVisibility(myWord.getAnt(), this.antonymTitleView);

      // LinkMovementMethod is needed for the clickable spans in the linked text to respond to
      // taps; when no linked text is built, the view's text is not set here.
      SpannableString synonymText =
          QuizWordListAdapter.this.getHighlightState()
              .buildLinkedText(myWord, WordCardItem.SYNONYM);
      if (synonymText != null) {
        getSynonymView().setText(synonymText);
        getSynonymView().setMovementMethod(LinkMovementMethod.getInstance());
      }

      // Antonyms go through the same linked-text path as synonyms.
      SpannableString antonymText =
          QuizWordListAdapter.this.getHighlightState()
              .buildLinkedText(myWord, WordCardItem.ANTONYM);
      if (antonymText != null) {
        getAntonymView().setText(antonymText);
        getAntonymView().setMovementMethod(LinkMovementMethod.getInstance());
      }

      // The selected state drives the button's look, and it is what onClick reports back to the
      // listener.
      this.bookmarkButton.setSelected(myWord.isBookmarked());

      if (myWord.getType() == 1) {
        ViewExtensionsKt.showIfHidden(this.changeWordButton);
      } else {
        ViewExtensionsKt.hideView(this.changeWordButton);
      }

      // The button is only ever hidden here, never shown again; this holds because the list type
      // does not change during the adapter's life.
      switch (QuizWordListAdapter.this.getQuizWordListType()) {
        case BOOKMARK_WORD_LIST:
          ViewExtensionsKt.hideView(bookmarkButton);
          break;
        default:
          break;
      }

      // Only My words can delete a word (MyNavController.getCurrentFolderType), so the other lists
      // hide the delete button.
      if (QuizWordListAdapter.this.getQuizWordListType() == WordListType.MY_FOLDER_WORD_LIST) {
        ViewExtensionsKt.showIfHidden(this.deleteButton);
      } else {
        ViewExtensionsKt.hideView(this.deleteButton);
      }

      // An empty selectedFlags array means no per-field visibility rules, so the row stays as the
      // code above left it.
      boolean hasSelectedFlags =
          !(QuizWordListAdapter.this.getSelectedFlags().length == 0);

      if (!hasSelectedFlags) return;

      // Flag i controls the views of slot i: 0 English and pronunciation, 1 Korean, 2 synonym
      // title and list, 3 antonym title and list, 4 example, 5 definition. For example, an array
      // of length 2 affects only slots 0 and 1, and indexes above 5 do nothing.
      for (int i = 0; i < QuizWordListAdapter.this.getSelectedFlags().length; i++) {
        switch (i) {
          case 0:
            // eng/pron
            ViewExtensionsKt.setTextVisibility(this.englishView, myWord.getEng(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            ViewExtensionsKt.setTextVisibility(this.pronunciationView, myWord.getPronunciation(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
          case 1:
            ViewExtensionsKt.setTextVisibility(this.koreanView, myWord.getKor(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
          case 2:
            // Synonym and antonym slots use setListVisibility on both the title and the list, so
            // the two appear or disappear together.
            ViewExtensionsKt.setListVisibility(this.synonymTitleView, myWord.getSyn(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            ViewExtensionsKt.setListVisibility(this.synonymView, myWord.getSyn(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
          case 3:
            ViewExtensionsKt.setListVisibility(this.antonymTitleView, myWord.getAnt(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            ViewExtensionsKt.setListVisibility(this.antonymView, myWord.getAnt(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
          case 4:
            ViewExtensionsKt.setTextVisibility(this.exampleView, myWord.getEx1(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
          case 5:
            ViewExtensionsKt.setTextVisibility(this.definitionView, myWord.getDef1(),
                QuizWordListAdapter.this.getSelectedFlags()[i]);
            break;
        }
      }
    }


    /**
     * Only deactivates the highlightable views and leaves their text in place; pronunciation is
     * not included, since applyHighlight never activates it either.
     */
    public final void clearTexts() {
      ViewExtensionsKt.deactivate(this.englishView);
      ViewExtensionsKt.deactivate(this.koreanView);

      ViewExtensionsKt.deactivate(this.synonymTitleView);
      ViewExtensionsKt.deactivate(this.synonymView);
      ViewExtensionsKt.deactivate(this.antonymTitleView);
      ViewExtensionsKt.deactivate(this.antonymView);

      ViewExtensionsKt.deactivate(this.exampleView);
      ViewExtensionsKt.deactivate(this.definitionView);
    }

    public final TextView getAntonymView() {
      return this.antonymView;
    }

    public final TextView getSynonymView() {
      return this.synonymView;
    }

    public final Button getTagButton() {
      return this.tagButton;
    }

    /**
     * Does nothing unless the TtsCard's word equals this row's word, so rows that do not match
     * stay as bind and clearTexts left them.
     */
    public final void highlightIfTtsMatch(int position) {
      if (QuizWordListAdapter.this.getWordList() == null) return;

      List<Word> wordList = QuizWordListAdapter.this.getWordList();
      Word item = wordList.get(position);

      TtsCard ttsCardToHighlight = QuizWordListAdapter.this.getTtsCard();
      if (ttsCardToHighlight != null) {
        CardLocationInfo locationInfo = ttsCardToHighlight.getCardLocationInfo();
        Logger.debug("[highlight] ttsCardToHighlight: " +
                String.valueOf(locationInfo == null ? null : locationInfo.getWord()) +
                " \nitem: " + item);

        CardLocationInfo currentLocationInfo = ttsCardToHighlight.getCardLocationInfo();
        // Intrinsics.areEqual compares with equals and handles null, so a card with no location
        // info never matches a non-null word.
        if (Intrinsics.areEqual(currentLocationInfo != null ? currentLocationInfo.getWord() : null, item)) {
          applyHighlight(ttsCardToHighlight.getTtsReadData().getWordContent());
        }
      }
    }

    /**
     * Each handled content kind activates exactly one of the eight text views and deactivates the
     * other seven, so only one part of the card is highlighted at a time; a null value throws when
     * the switch runs.
     */
    public final void applyHighlight(WordCardItem wContent) {
      switch (wContent) {
        case WORD:
          ViewExtensionsKt.activate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        // The word definition is read from the Korean view, so that view is the one activated.
        case WORD_DEFINITION:
          ViewExtensionsKt.activate(this.koreanView);
          ViewExtensionsKt.deactivate(this.englishView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        case SYNONYM_TITLE:
          ViewExtensionsKt.activate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        case ANTONYM_TITLE:
          ViewExtensionsKt.activate(antonymTitleView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        case SYNONYM:
          ViewExtensionsKt.activate(synonymView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        case ANTONYM:
          ViewExtensionsKt.activate(antonymView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);

          ViewExtensionsKt.deactivate(this.exampleView);
          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        case EXAMPLE:
          ViewExtensionsKt.activate(this.exampleView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.definitionView);
          break;
        // The example translation is highlighted on the definition view, since the card has no
        // separate translation view.
        case EXAMPLE_TRANSLATION:
          ViewExtensionsKt.activate(this.definitionView);
          ViewExtensionsKt.deactivate(this.englishView);
          ViewExtensionsKt.deactivate(this.koreanView);

          ViewExtensionsKt.deactivate(this.synonymTitleView);
          ViewExtensionsKt.deactivate(this.antonymTitleView);
          ViewExtensionsKt.deactivate(this.synonymView);
          ViewExtensionsKt.deactivate(this.antonymView);

          ViewExtensionsKt.deactivate(this.exampleView);
          break;
        // Any other content kind leaves the current highlight unchanged.
        default:
          break;
      }
    }

    @Override
    public void onClick(View v) {
      Logger.debug("onClick, v: " + v);

      // A null view or a null word list drops the click without telling the listener.
      if (v == null) return;

      List<Word> wordList = QuizWordListAdapter.this.getWordList();
      if (wordList == null) return;

      // getAdapterPosition can be NO_POSITION (-1) while the holder is detached or awaiting
      // layout; getOrNull turns that, or any index past the end, into null, and the click is
      // dropped.
      int pos = getAdapterPosition();

      Word word = CollectionsKt.getOrNull(wordList, pos);
      if (word == null) {
        return;
      }

      // The tag text tells the listener which view was clicked (the card or one of the buttons),
      // and isSelected carries, for example, the bookmark button's current state.
      WordListAdapterClickedInfo clickedInfo = new WordListAdapterClickedInfo(
              ViewExtensionsKt.getTagText(v),
              word,
              pos,
              v.isSelected());

      QuizWordListAdapter.this.getListener().onWordClick(clickedInfo);

      // Analytics is logged only for clicks that reached the listener, after it has run.
      ViewExtensionsKt.logViewClick(v, AnalyticsEvent2.CLICKED_WORD_CARD_ITEM);
    }

    @Override
    public boolean onLongClick(View v) {
      if (v == null) return false;

      List<Word> wordList = QuizWordListAdapter.this.getWordList();
      if (wordList == null) return false;

      // The position comes from the listener's getItemPosition rather than getAdapterPosition, and
      // a missing word is replaced by an empty Word so the long click is still reported.
      Word word = CollectionsKt.getOrNull(wordList,
              QuizWordListAdapter.this.getListener().getItemPosition(this.itemView));
      if (word == null) {
        word = new Word();
      }

      // This uses getLayoutPosition, which can differ from the position used to look up the word
      // above.
      WordListAdapterClickedInfo info = new WordListAdapterClickedInfo(
              ViewExtensionsKt.getTagText(v),
              word,
              getLayoutPosition(),
              v.isSelected());

      QuizWordListAdapter.this.getListener().onWordLongClick(info);
      // Returning true consumes the long press, so no plain click follows it; the early false
      // returns above leave the event unconsumed.
      return true;
    }
  }
}
