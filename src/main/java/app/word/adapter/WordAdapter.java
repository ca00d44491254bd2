/*
 * Binds vocabulary word entries to the card rows of a RecyclerView and highlights the card section
 * currently being read aloud. onBindViewHolder chooses a holder type, and word holders fill their
 * text views from the base adapter's word list, then apply per-section visibility flags. The
 * constructor makes this adapter the listener of the base class's highlight state. That state then
 * calls highlightRow and clearHighlight, which pass the work to the holder; updateHighlight acts
 * only when the text-to-speech card points at the same word the row shows. Clicks and long clicks
 * wrap the view's tag text, the word and the adapter position in a WordListAdapterClickedInfo and
 * hand it to the listener.
 */
package app.word.adapter;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.WordCardItem;
import com.valriza.ielts.util.extensions.ButtonDrawableKt;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

import app.analytics3.AnalyticsEvent2;
import kotlin.collections.CollectionsKt;
import app.ui.listeners.WordCardListener;
import logging.Logger;
import app.quickaction.BaseWordListAdapter;
import app.tts.CardLocationInfo;
import app.tts.TtsCard;
import app.wordlist.WordListAdapterClickedInfo;

@SuppressWarnings({"unused"})
public final class WordAdapter extends BaseWordListAdapter {

	// Registering in the constructor means every new adapter gets highlight callbacks from its
	// highlight state without a separate setup call.
	public WordAdapter() {
		super(false);
		registerHighlightListener();
	}


	// Only word rows have highlightable sections, so other holder types are ignored here.
	@Override
	public void clearHighlight(RecyclerView.ViewHolder holder) {
		Logger.debug("clearHighlightItemView, holder: " + holder);

		if (holder instanceof WordViewHolder) {
			((WordViewHolder) holder).clearTexts();
		}
	}

	// The base class creates holders through this factory. Returning the inner subclass is what
	// lets the instanceof checks in bind and highlight succeed.
	@Override
	public BaseWordListAdapter.WordViewHolder createWordViewHolder(View itemView) {
		return new WordViewHolder(itemView);
	}

	// The position is passed through so the holder can find its word; non-word rows are skipped.
	@Override
	public void highlightRow(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof WordViewHolder) {
			((WordViewHolder) holder).updateHighlight(position);
		}
	}

	// Public and repeatable: calling it again just sets the same adapter as listener once more.
	public void registerHighlightListener() {
		getHighlightState().setListener(this);
	}

	// Three holder kinds are expected. Anything that is neither a word holder nor a next-level
	// holder is cast to BlankViewHolder, so a new holder type must get its own branch here or the
	// cast throws ClassCastException.
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof WordViewHolder) {
			((WordViewHolder) holder).bindWord(position);
		} else if (holder instanceof GoToNextLevelHolder) {
			((GoToNextLevelHolder) holder).bind();
		} else {
			((BlankViewHolder) holder).bind();
		}

	}


	// Caches the card's views once per holder and serves as the click target for the whole card
	// and its action buttons.
	@SuppressWarnings("CanBeFinal")
	public final class WordViewHolder extends BaseWordListAdapter.WordViewHolder
		implements View.OnClickListener, View.OnLongClickListener {

		/**
		 * Shows the word's Korean text and is the section lit for WORD_DEFINITION.
		 */
		private TextView koreanView;
		private TextView englishView;
		private TextView pronunciationView;
		private TextView synonymView;
		private TextView synonymTitleView;
		private TextView antonymView;
		private TextView antonymTitleView;
		/**
		 * Shows the first example and is the section lit for EXAMPLE.
		 */
		private TextView example1View;
		/**
		 * Shows the first definition and is the section lit for EXAMPLE_TRANSLATION.
		 */
		private TextView definition1View;
		/**
		 * Shows the rate with a percent sign, coloured by score at the end of bindWord.
		 */
		private TextView rateView;
		private TextView correctCountView;
		private TextView wrongCountView;
		private Button saveButton;
		private Button changeWordButton;
		private Button listenButton;
		private Button bookmarkButton;
		private Button tagButton;
		private Button deleteButton;

		/**
		 * The casts assume each id exists in the item layout with the matching widget type. A
		 * missing button id leaves the field null, and setting its click listener below then
		 * throws NullPointerException.
		 */
		public WordViewHolder(View itemView) {
			super(itemView);

			View view;
			view = itemView.findViewById(R.id.english);
			this.englishView = (TextView) view;
			view = itemView.findViewById(R.id.pronunciation);
			this.pronunciationView = (TextView) view;
			view = itemView.findViewById(R.id.korean);
			this.koreanView = (TextView) view;

			view = itemView.findViewById(R.id.ex1);
			this.example1View = (TextView) view;

			view = itemView.findViewById(R.id.def1);
			this.definition1View = (TextView) view;

			view = itemView.findViewById(R.id.synonym_title);
			this.synonymTitleView = (TextView) view;

			view = itemView.findViewById(R.id.synonym);
			this.synonymView = (TextView) view;

			view = itemView.findViewById(R.id.antonym_title);
			this.antonymTitleView = (TextView) view;

			view = itemView.findViewById(R.id.antonym);
			this.antonymView = (TextView) view;

			view = itemView.findViewById(R.id.rate);
			this.rateView = (TextView) view;

			view = itemView.findViewById(R.id.correct_count);
			this.correctCountView = (TextView) view;

			view = itemView.findViewById(R.id.wrong_count);
			this.wrongCountView = (TextView) view;

			view = itemView.findViewById(R.id.btn_action_change_word);
			this.changeWordButton = (Button) view;

			view = itemView.findViewById(R.id.btn_action_listen);
			this.listenButton = (Button) view;

			view = itemView.findViewById(R.id.btn_action_bookmark);
			this.bookmarkButton = (Button) view;

			view = itemView.findViewById(R.id.btn_action_save);
			this.saveButton = (Button) view;

			view = itemView.findViewById(R.id.btn_action_tag);
			this.tagButton = (Button) view;

			view = itemView.findViewById(R.id.btn_action_delete);
			this.deleteButton = (Button) view;


			// One listener serves the card and all six buttons. The view's tag text in the click
			// info tells them apart.
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
			changeWordButton.setOnClickListener(this);
			listenButton.setOnClickListener(this);
			bookmarkButton.setOnClickListener(this);
			saveButton.setOnClickListener(this);
			tagButton.setOnClickListener(this);
			deleteButton.setOnClickListener(this);
		}


		/**
		 * Order matters: clearTexts first resets any highlight left on a recycled row, then text
		 * is filled, then the selected flags override section visibility. With a null list the
		 * method returns early and the recycled view keeps its previous content.
		 */
		public final void bindWord(int position) {
			if (getWordList() == null) return;
			((MaterialCardView) itemView).setChecked(getListener().isWordChecked(position));

			// Throws IndexOutOfBoundsException if the position is past the end of the list; no
			// range check is made here.
			Word word = getWordList().get(position);

			clearTexts();

			ViewExtensionsKt.setTextOrHide(englishView, word.getEng());
			ViewExtensionsKt.setTextOrHide(koreanView, word.getKor());
			ViewExtensionsKt.setTextOrHide(pronunciationView, word.getPronunciation());
			ViewExtensionsKt.setTextOrHide(example1View, word.getEx1());
			ViewExtensionsKt.setTextOrHide(definition1View, word.getDef1());
			ViewExtensionsKt.setTextOrHide(correctCountView, String.valueOf(word.getCorrect()));
			ViewExtensionsKt.setTextOrHide(wrongCountView, String.valueOf(word.getWrong()));
			ButtonDrawableKt.applyDrawableByValue(tagButton, word.getTag());
			// A rate of 75 gives the text "75%".
			StringBuilder builder = new StringBuilder();
			builder.append(word.getRate()).append('%');
			String rateText = builder.toString();
			getRateView().setText(rateText);


			// The title and the list are driven by the same synonym value, so a heading never
			// shows without its list; antonyms follow the same rule.
			StringExtensionKt.updateViewVisibility(word.getSyn(), synonymView);
			StringExtensionKt.updateViewVisibility(word.getSyn(), synonymTitleView);
			StringExtensionKt.updateViewVisibility(word.getAnt(), antonymView);
			StringExtensionKt.updateViewVisibility(word.getAnt(), antonymTitleView);

			// A non-null result replaces the plain text, and LinkMovementMethod is needed so taps
			// reach the spans' links. On null the view's text is left untouched.
			SpannableString spannable = getHighlightState().buildLinkedText(
				word, WordCardItem.SYNONYM);
			if (spannable != null) {
				getSynonymView().setText(spannable);
				getSynonymView().setMovementMethod(LinkMovementMethod.getInstance());
			}
			spannable = getHighlightState().buildLinkedText(word, WordCardItem.ANTONYM);
			if (spannable != null) {
				getAntonymView().setText(spannable);
				getAntonymView().setMovementMethod(LinkMovementMethod.getInstance());
			}


			// The button's selected state mirrors the word's bookmark flag.
			bookmarkButton.setSelected(word.isBookmarked());

			// The change-word button is shown only for words of type 1 and hidden for every other
			// type.
			if (word.getType() == 1) {
				ViewExtensionsKt.showIfHidden(changeWordButton);
			} else {
				ViewExtensionsKt.hideView(changeWordButton);
			}

			// Each flag index maps to a card section: word, meaning, synonyms, antonyms, example, definition
			if (getSelectedFlags().length != 0) {
				// The loop covers every flag index. Indexes above 5 match no case, and a shorter
				// array leaves later sections as set above; with three flags, only word, meaning
				// and synonyms are affected.
				int endIndex = getSelectedFlags().length - 1;
				for (int i = 0; i <= endIndex; ++i) switch (i) {
					case 0:
						ViewExtensionsKt.setTextVisibility(englishView, word.getEng(), getSelectedFlags()[i]);
						ViewExtensionsKt.setTextVisibility(pronunciationView,
										  word.getPronunciation(), getSelectedFlags()[i]);
						break;
					case 1:
						ViewExtensionsKt.setTextVisibility(koreanView, word.getKor(), getSelectedFlags()[i]);
						break;
					case 2:
						ViewExtensionsKt.setListVisibility(synonymTitleView, word.getSyn(), getSelectedFlags()[i]);
						ViewExtensionsKt.setListVisibility(synonymView, word.getSyn(), getSelectedFlags()[i]);
						break;
					case 3:
						ViewExtensionsKt.setListVisibility(antonymTitleView, word.getAnt(), getSelectedFlags()[i]);
						ViewExtensionsKt.setListVisibility(antonymView, word.getAnt(), getSelectedFlags()[i]);
						break;
					case 4:
						ViewExtensionsKt.setTextVisibility(example1View, word.getEx1(), getSelectedFlags()[i]);
						break;
					case 5:
						ViewExtensionsKt.setTextVisibility(definition1View, word.getDef1(), getSelectedFlags()[i]);
						break;
				}
			}

			// Colouring runs last, after the rate text has been set.
			ViewExtensionsKt.setScoreColor(rateView, word.getRate());
		}

		/**
		 * Deactivates all eight text sections but leaves the rate, counts and buttons alone. Used
		 * both as the highlight reset and before each bind.
		 */
		public final void clearTexts() {
			ViewExtensionsKt.deactivate(englishView);
			ViewExtensionsKt.deactivate(koreanView);
			ViewExtensionsKt.deactivate(synonymTitleView);
			ViewExtensionsKt.deactivate(synonymView);
			ViewExtensionsKt.deactivate(antonymTitleView);
			ViewExtensionsKt.deactivate(antonymView);
			ViewExtensionsKt.deactivate(example1View);
			ViewExtensionsKt.deactivate(definition1View);
		}

		public final TextView getAntonymView() {
			return antonymView;
		}


		public final TextView getRateView() {
			return rateView;
		}


		public final TextView getSynonymView() {
			return synonymView;
		}


		@SuppressWarnings("unused")
		public final Button getTagButton() {
			return tagButton;
		}


		/**
		 * Looks up the row's word and lights a section only when the speaking card is on that same
		 * word.
		 */
		public final void updateHighlight(int position) {
			if (getWordList() == null) return;

			Word word = getWordList().get(position);
			TtsCard ttsCard = getTtsCard();
			// Without a TTS card nothing is being read, so the row is left as it is.
			if (ttsCard != null) {
				CardLocationInfo cardLocationInfo = ttsCard.getCardLocationInfo();
				Word word2 = cardLocationInfo == null ? null : cardLocationInfo.getWord();

				// Objects.equals treats a null location word as matching only a null word, and a
				// null word cannot come from a non-null entry here, so a missing location never
				// lights a row.
				boolean matched = Objects.equals(word2, word);
				if (matched) {
					WordCardItem contentType = ttsCard.getTtsReadData().getWordContent();
					applyContentVisibility(contentType);
				}
			}
		}

		/**
		 * Each handled case activates exactly one section and deactivates the other seven.
		 * WORD_DEFINITION maps to the Korean view and EXAMPLE_TRANSLATION to the definition view.
		 * Other enum values leave every view unchanged, and a null argument makes the switch throw
		 * NullPointerException.
		 */
		public final void applyContentVisibility(WordCardItem wContent) {
			switch (wContent) {
				case WORD:
					ViewExtensionsKt.activate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case WORD_DEFINITION:
					ViewExtensionsKt.activate(koreanView);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case SYNONYM_TITLE:
					ViewExtensionsKt.activate(synonymTitleView);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case SYNONYM:
					ViewExtensionsKt.activate(synonymView);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case ANTONYM_TITLE:
					ViewExtensionsKt.activate(antonymTitleView);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case ANTONYM:
					ViewExtensionsKt.activate(antonymView);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(example1View);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case EXAMPLE:
					ViewExtensionsKt.activate(example1View);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(definition1View);
					break;
				case EXAMPLE_TRANSLATION:
					ViewExtensionsKt.activate(definition1View);
					ViewExtensionsKt.deactivate(englishView);
					ViewExtensionsKt.deactivate(koreanView);
					ViewExtensionsKt.deactivate(synonymTitleView);
					ViewExtensionsKt.deactivate(antonymTitleView);
					ViewExtensionsKt.deactivate(synonymView);
					ViewExtensionsKt.deactivate(antonymView);
					ViewExtensionsKt.deactivate(example1View);
					break;
				default:
					break;
			}
		}


		// Interface
		// -----------------------------------------------------------------------------
		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View view) {
			// Each guard returns silently, so a click on a row whose list is gone or whose
			// position is out of range does nothing.
			if (view == null) return;
			List<Word> wordList = getWordList();
			if (wordList == null) return;
			// The word is looked up by layout position but reported with the adapter position; the
			// two can differ while an update is pending.
			int layoutPosition = getLayoutPosition();
			Word word = CollectionsKt.getOrNull(wordList, layoutPosition);
			if (word == null) return;
			Logger.info("WWAdapter, onClick(" + view + ") layoutPos: " +
						 layoutPosition);
			Object sTag = view.getTag();

			String wordString = word.getEng();
			int pos = getAdapterPosition();
			Logger.debug(
				"adapter clickedOnAdapterItem[sTag: " + sTag + ", word: " + wordString + ", position: " +
					pos + "]");

			// The tag text tells the listener which of the card's views was clicked, since the
			// card and all its buttons share this handler.
			WordListAdapterClickedInfo clickedInfo = new WordListAdapterClickedInfo(
				ViewExtensionsKt.getTagText(view), word, getAdapterPosition(), false, 8, null);
			getListener().onWordClick(clickedInfo);
			// The analytics event is logged after the listener has handled the click.
			ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_WORD_CARD_ITEM);
		}

		/**
		 * Unlike onClick, the position here comes from the listener's getItemPosition for the card
		 * view, not from the holder.
		 */
		@SuppressWarnings("deprecation")
		@Override
		public boolean onLongClick(View view) {
			Word word;
			if (view == null) return false;
			List<Word> wordList = getWordList();
			if (wordList == null) return false;

			WordCardListener listener = getListener();
			View itemView = this.itemView;
			// The position is resolved from the whole card view, whichever child received the long
			// press.
			int itemPosition = listener.getItemPosition(itemView);

			// Fall back to an empty word when the position is out of range
			word = CollectionsKt.getOrNull(wordList, itemPosition);
			word = word == null ? new Word() : word;


			WordListAdapterClickedInfo clickedInfo = new WordListAdapterClickedInfo(
				ViewExtensionsKt.getTagText(view), word, getAdapterPosition(), false, 8, null
			);
			// Returning true consumes the long press, so Android does not fire onClick for the
			// same gesture.
			getListener().onWordLongClick(clickedInfo);
			return true;
		}

	}
}
