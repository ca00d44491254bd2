/*
 * Shows search results as word cards in a RecyclerView and colours every case-insensitive match of
 * the current search text with the accent colour. Words arrive through setSearchedWords.
 * setSearchText does not refresh any rows, so it only changes what later binds highlight. Tapping
 * a card toggles its position in a SelectionHelper, and the card's checked state mirrors that
 * selection. The action buttons and the two export methods all read the same list by position, so
 * the selection and the list must stay aligned.
 */
package ui.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.AnalyticsEvent2;
import app.ui.listeners.SearchedWordListener;

import com.google.android.material.card.MaterialCardView;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.MyWordV2;
import com.valriza.ielts.data.room.entity.SearchedWord;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.DateHelper;
import com.valriza.ielts.util.SelectionHelper;
import com.valriza.ielts.util.extensions.ContextExtensionsKt;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import kotlin.collections.CollectionsKt;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Text colour taken from the theme. It is applied over the whole string before the matches are
     * recoloured.
     */
    private final int neutralColor;
    private final int highlightColor;
    private SelectionHelper.SelectionListener rowSelectionListener;
    private SelectionHelper selectionManager;
    /**
     * Starts empty, which turns highlighting off. highlightText then returns null and bind sets
     * the plain text instead.
     */
    private String searchText;
    /**
     * Null until words are set. Every reader checks for null first and treats it as having no
     * rows.
     */
    private List<SearchedWord> searchedWords;
    private SearchedWordListener searchActivatedListener;

    /**
     * Holds the views of one word card. It reads the adapter's current list and listener, not
     * copies of them.
     */
    private class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView englishView;
        private TextView koreanView;
        private TextView pronunciationView;
        private TextView example1View;
        private TextView definition1View;

        private TextView synonymTitleView;
        private TextView synonymView;

        private TextView antonymTitleView;
        private TextView antonymView;

        private ConstraintLayout wrongRateLayout;
        private Button changeWordButton;
        private Button listenButton;
        private Button bookmarkButton;
        private Button saveButton;
        private Button deleteButton;

        public SearchResultViewHolder(View view) {
            super(view);

            englishView = view.findViewById(R.id.english);
            pronunciationView = view.findViewById(R.id.pronunciation);
            koreanView = view.findViewById(R.id.korean);
            example1View = view.findViewById(R.id.ex1);
            definition1View = view.findViewById(R.id.def1);
            synonymTitleView = view.findViewById(R.id.synonym_title);
            synonymView = view.findViewById(R.id.synonym);
            antonymTitleView = view.findViewById(R.id.antonym_title);
            antonymView = view.findViewById(R.id.antonym);

            wrongRateLayout = view.findViewById(R.id.layout_wrong_rate);
            changeWordButton = view.findViewById(R.id.btn_action_change_word);
            listenButton = view.findViewById(R.id.btn_action_listen);
            bookmarkButton = view.findViewById(R.id.btn_action_bookmark);
            saveButton = view.findViewById(R.id.btn_action_save);
            deleteButton = view.findViewById(R.id.btn_action_delete);

            // Only these three buttons are routed to onClick. The listen and bookmark buttons and
            // the wrong-rate block are hidden once, here. bind may show the synonym and antonym
            // titles again.
            changeWordButton.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);

            ViewExtensionsKt.hideView(listenButton);
            ViewExtensionsKt.hideView(bookmarkButton);
            ViewExtensionsKt.hideView(wrongRateLayout);
            ViewExtensionsKt.hideView(synonymTitleView);
            ViewExtensionsKt.hideView(antonymTitleView);
        }

        public void bind(int pos) {

            // An empty list returns before get(pos) is called. The views keep whatever they showed
            // before.
            if (searchedWords == null || searchedWords.isEmpty()) {
                Logger.debug("searchedWordList == null");
                return;
            }

            Logger.debug("searchedWordList != null");

            SearchedWord item = Objects.requireNonNull(searchedWords).get(pos);

            // Each text field goes through highlightText. A null result means there is no search
            // text, and the raw string is set instead.
            SpannableString engWordSpannable = highlightText(item.getEng());
            SpannableString korSpannable = highlightText(item.getKor());

            SpannableString ex1Spannable = highlightText(item.getEx1());
            SpannableString def1Spannable = highlightText(item.getDef1());

            // Visibility of the synonym and antonym rows and their titles comes from the raw syn
            // and ant values. The text they show comes from the combined strings below.
            StringExtensionKt.updateViewVisibility(item.getSyn(), synonymView);
            StringExtensionKt.updateViewVisibility(item.getSyn(), synonymTitleView);
            StringExtensionKt.updateViewVisibility(item.getAnt(), antonymView);
            StringExtensionKt.updateViewVisibility(item.getAnt(), antonymTitleView);

            SpannableString combinedSynStringSpannable = highlightText(item.getCombinedSynString());
            SpannableString combinedAntStringSpannable = highlightText(item.getCombinedAntString());

            Logger.info("eng: " + item.getEng());

            if (engWordSpannable != null) {
                englishView.setText(engWordSpannable);
            } else {
                englishView.setText(item.getEng());
            }

            if (korSpannable != null) {
                koreanView.setText(korSpannable);
            } else {
                koreanView.setText(item.getKor());
            }

            if (combinedSynStringSpannable != null) {
                synonymView.setText(combinedSynStringSpannable);
            } else {
                synonymView.setText(item.getCombinedSynString());
            }

            if (combinedAntStringSpannable != null) {
                antonymView.setText(combinedAntStringSpannable);
            } else {
                antonymView.setText(item.getCombinedAntString());
            }

            if (ex1Spannable != null) {
                example1View.setText(ex1Spannable);
            } else {
                example1View.setText(item.getEx1());
            }

            if (def1Spannable != null) {
                definition1View.setText(def1Spannable);
            } else {
                definition1View.setText(item.getDef1());
            }

            Logger.info("item.eng: " + item.getEng() + ", item.type: " + item.getType());
            // The change and delete buttons appear only for type 1 rows. Both branches set
            // visibility explicitly because a recycled holder keeps the previous row's settings.
            if (item.getType() == 1) {
                changeWordButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                changeWordButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }

            pronunciationView.setText(item.getPronunciation());
        }

        @Override
        public void onClick(View v) {

            Logger.info("onClick v: " + v);

            if (v == null) return;

            if (searchedWords == null) return;

            // The position is read when the click happens and looked up with getOrNull. A stale
            // position or NO_POSITION (-1) gives null, and the click is dropped.
            SearchedWord item = CollectionsKt.getOrNull(Objects.requireNonNull(searchedWords), getAdapterPosition());

            if (item == null) {
                Logger.info("item is null -> return");
                return;
            }

            // Each button maps to one listener callback: change word to onSearchedWordBookmarked,
            // delete to onSearchedWordDeleted, save to onSearchedWordClick. The item itself is
            // passed, not its position.
            if (v.equals(changeWordButton)) {
                if (searchActivatedListener != null) {
                    searchActivatedListener.onSearchedWordBookmarked(item);
                }
            } else if (v.equals(deleteButton)) {
                if (searchActivatedListener != null) {
                    searchActivatedListener.onSearchedWordDeleted(item);
                }
            } else if (v.equals(saveButton)) {
                if (searchActivatedListener != null) {
                    searchActivatedListener.onSearchedWordClick(item);
                }
            }

            // send analytics
            ViewExtensionsKt.logViewClick(v, AnalyticsEvent2.CLICKED_SEARCH_RECYCLER_ADAPTER_ITEM);
        }
    }

    /**
     * Both colours are resolved once, here. The selection helper reports selection changes to the
     * listener passed in.
     */
    public SearchResultAdapter(Context context, SelectionHelper.SelectionListener adapterRowSelectionManagerListener) {

        this.rowSelectionListener = adapterRowSelectionManagerListener;

        neutralColor = ContextExtensionsKt.resolveThemeAttribute(context, R.attr.mainTextColor, null, false, 6, null);
        highlightColor = AppConstants.Companion.getColorAccent();
        searchText = "";
        selectionManager = new SelectionHelper(rowSelectionListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates the same card layout, and viewType is not consulted.
        View sessionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_word_card_v2, parent, false);

        return new SearchResultViewHolder(sessionView);
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (searchedWords == null) {
            return 0;
        }

        return Objects.requireNonNull(searchedWords).size();
    }

    @Override
    public long getItemId(int pos) {
        // Returns 0 for every position while no list is set. Otherwise it returns the word's id.
        if (searchedWords == null) {
            return 0;
        }

        return Objects.requireNonNull(searchedWords).get(pos).getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The cast holds because onCreateViewHolder creates only SearchResultViewHolder.
        SearchResultAdapter.SearchResultViewHolder cHolder = ((SearchResultAdapter.SearchResultViewHolder) holder);

        //set selected color to each holder
        View view = holder.itemView;
        // The card's checked state is reset on every bind from the selection, so a recycled card
        // does not keep another row's state.
        if (view instanceof MaterialCardView) {
            ((MaterialCardView) view).setChecked(selectionManager.isItemSelected(pos));
        }

        // The lambda captures the bound position, and each bind replaces it. A click toggles that
        // position and calls onSearchHistoryCleared, which throws if no listener is set. It then
        // redraws the row and, last of all, announces the new selection.
        holder.itemView.setOnClickListener(v -> {
            selectionManager.toggleSelection(pos);
            Objects.requireNonNull(searchActivatedListener).onSearchHistoryCleared();
            notifyItemChanged(pos);
            selectionManager.notifySelectionChanged();
        });

        // Bind the view with the data item
        bindHolder(cHolder, pos);
    }

    /**
     * Replaces the list with an empty one rather than null. getItemCount then gives 0 and bind
     * returns early, while the existing selection is left untouched.
     */
    public void loadSearchedWords() {
        searchedWords = CollectionsKt.emptyList();
        Logger.debug("searchedWordList: " + searchedWords);
        notifyDataSetChanged();
    }

    private void bindHolder(SearchResultAdapter.SearchResultViewHolder holder, int pos) {
        holder.bind(pos);
    }

    /**
     * Every row is redrawn so that each card drops its checked state.
     */
    public void clearSelection() {
        selectionManager.clearSelection();
        notifyDataSetChanged();
    }

    /**
     * Converts the selected user-created items (type 1) to word items in the given folder.
     */
    public List<MyUserCreatedWordV2> getUserCreatedWords(int folderNo) {

        List<MyUserCreatedWordV2> myUserCreatedWords = new ArrayList<>();

        if (searchedWords == null) {
            return myUserCreatedWords;
        }

        // count skips selection keys beyond the current list, for example ones left over from a
        // longer earlier list. With 3 words and selected keys {1, 4}, only row 1 is read.
        int count = Objects.requireNonNull(searchedWords).size();
        SparseBooleanArray selectedItems = selectionManager.getSelectedItems();

        // SparseBooleanArray keys come in ascending order, so the result follows list order.
        for (int i = 0; i < selectedItems.size(); i++) {
            int position = selectedItems.keyAt(i);
            selectedItems.valueAt(i);
            if (position < count) {
                SearchedWord word = Objects.requireNonNull(searchedWords).get(position);

                // Only type 1 rows are turned into items here. Each one takes the word's id and
                // the current time in seconds.
                if (word.getType() == 1) {
                    MyUserCreatedWordV2 item = new MyUserCreatedWordV2();
                    item.setWordid(word.getId());
                    item.setSaved(true);
                    item.setCreatedDate(new DateHelper().currentTimeSeconds());
                    item.setFolderNo(folderNo);
                    myUserCreatedWords.add(item);
                }
            }
        }

        return myUserCreatedWords;
    }

    /**
     * Converts the selected regular items (type 0) to word items in the given folder.
     */
    public List<MyWordV2> getSavedWords(int folderNo) {

        List<MyWordV2> myWordList = new ArrayList<>();

        if (searchedWords == null) {
            return myWordList;
        }

        int count = Objects.requireNonNull(searchedWords).size();
        SparseBooleanArray selectedItems = selectionManager.getSelectedItems();
        for (int i = 0; i < selectedItems.size(); i++) {
            int pos = selectedItems.keyAt(i);
            selectedItems.valueAt(i);
            if (pos < count) {
                SearchedWord item = Objects.requireNonNull(searchedWords).get(pos);

                // Only type 0 rows are taken here. The type 1 rows of the same selection go to
                // getUserCreatedWords, so calling both splits one selection between two lists.
                if (item.getType() == 0) {
                    MyWordV2 myWord = new MyWordV2();
                    myWord.setWordid(item.getId());
                    myWord.setSaved(true);
                    myWord.setCreatedDate(new DateHelper().currentTimeSeconds());
                    myWord.setFolderNo(folderNo);
                    myWordList.add(myWord);
                }
            }
        }

        return myWordList;
    }

    public void setSearchActivatedListener(SearchedWordListener searchActivatedListener) {
        this.searchActivatedListener = searchActivatedListener;
    }

    /**
     * Replaces the list and redraws everything. The selection is kept, so selected positions now
     * refer to the new list's rows.
     */
    public void setSearchedWords(List<SearchedWord> list) {
        searchedWords = list;

        notifyDataSetChanged();
    }

    /**
     * Sends no notification. To affect rows already on screen, it has to come before
     * setSearchedWords or another full refresh.
     */
    public void setSearchText(String searchedText) {
        Logger.debug("searchedText: " + searchedText);
        this.searchText = searchedText;
    }

    /**
     * Highlights the searched text within the given string.
     *
     * @param s the string which needs highlighting.
     * @return the highlighted {@code SpannableString}, or null when there is no search text
     */
    private SpannableString highlightText(String s) {
        Logger.debug("s: " + s + ", textToSearch: " + searchText);

        SpannableString ss = null;

        // An empty search text skips all of this and returns null.
        if (!searchText.isEmpty()) {
            ss = new SpannableString(s);
            // Pattern.quote treats the search text literally, so characters such as . or ( match
            // themselves. Searching "an" in "Banana" colours the ranges 1–3 and 3–5 as separate,
            // non-overlapping matches.
            Pattern pattern = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(s);

            Logger.debug("neutralColor: " + neutralColor);
            // The neutral span covers the whole text first. The match spans are added after it, so
            // they draw on top where they overlap.
            ss.setSpan(new ForegroundColorSpan(neutralColor), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            while (matcher.find()) {
                ss.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return ss;
    }
}
