/*
 * Shows one card row per chapter from a list of IndexedName entries, with per-chapter score and
 * open counts taken from a SparseArray of folder info keyed by each entry's index. The star filter
 * narrows nameList into filteredCategory, and every row position, including those held by the
 * SelectionHelper, refers to that filtered list. Rows are bound in two hops: folder info is read
 * on folderScoreDispatcher, then the views are set on the main thread. Tapping a card toggles it
 * in the multi-selection. Button taps go to the FolderSelectionListener only while no selection is
 * active. updateFolderInfoItems diffs a new folder list against the one held by levelScoreManager
 * and then replaces it.
 */
package app.quizcategory

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.SelectionHelper
import com.valriza.ielts.util.enums.StarFilter
import com.valriza.ielts.util.enums.WordListViewType
import com.valriza.ielts.util.extensions.AppStrings
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import com.squareup.picasso.Picasso
import app.analytics3.AnalyticsEvent2
import app.diff.FolderInfoDiffCallback
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizCategoryAdapterV2(val nameList: ArrayList<IndexedName>,
                            private val adapterRowSelectionManagerListener: SelectionHelper.SelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Keyed by IndexedName.index, not by row position. A chapter with no entry counts as score 0
     * with no opens when bound.
     */
    private lateinit var newFolderInfoSparseArray: SparseArray<FolderDao.NewFolderInfo>

    /**
     * While this is null, button taps are logged but do nothing else.
     */
    private var categorySelectedListener: FolderSelectionListener? = null

    /**
     * Chooses which folder list levelScoreManager reads and writes in updateFolderInfoItems, and
     * is passed on with every button action.
     */
    var isSortedAlphabet = true
    /**
     * Starts as the very same list object as nameList. The filter later replaces it with a
     * filtered copy, or with nameList again when nothing is filtered out.
     */
    private var filteredCategory : ArrayList<IndexedName> = nameList
    /**
     * Holds the selected rows by their position in filteredCategory, so a selection is only valid
     * until the filtered list changes.
     */
    private var multipleFolderSelector = SelectionHelper(adapterRowSelectionManagerListener)

    init {
        // The lateinit map must hold a value before the first bind or filter pass reads it.
        // Otherwise that read would throw before setNewFolderInfos is ever called.
        clearFolderInfos()
        filteredCategory = nameList
    }

    private fun clearFolderInfos() {
        newFolderInfoSparseArray = SparseArray()
    }

    private fun isNewWordPosition(position: Int): Boolean {
        return getItemViewType(position) == WordListViewType.VIEW_TYPE_NEW_WORD.type
    }

    /**
     * Turns selected row positions into chapter indexes. For example, with filtered rows of index
     * 3, 7 and 9 and positions 0 and 2 selected, the result is [3, 9]. Keys whose value is false
     * are skipped.
     */
    fun getSelectedChapterLevels(): MutableList<Int> {
        Logger.log("getSelectedChapters")
        val selectedChapterLevels = mutableListOf<Int>()
        val selectedItems: SparseBooleanArray = multipleFolderSelector.selectedItems
        for (i in 0 until selectedItems.size()) {
            val molIndex = selectedItems.keyAt(i)
            if (selectedItems.valueAt(i)) {
                selectedChapterLevels.add(filteredCategory[molIndex].index)
            }
        }
        return selectedChapterLevels
    }

    fun setCategorySelectedListener(categorySelectedListener: FolderSelectionListener) {
        this.categorySelectedListener = categorySelectedListener
    }

    /**
     * Replaces the map and resets the selection counter without notifying the adapter, so visible
     * rows show the new scores and counts only when they are next bound.
     */
    fun setNewFolderInfos(newFolderInfoSparseArray: SparseArray<FolderDao.NewFolderInfo>) {
        clearFolderInfos()
        this.newFolderInfoSparseArray = newFolderInfoSparseArray
        multipleFolderSelector.resetCounter()
    }

    /**
     * Called after every filter pass, because the old selected positions would point at other
     * chapters in the new list.
     */
    fun refreshSelection() {
        multipleFolderSelector.clearSelection()
        notifyDataSetChanged()
    }

    fun updateFolderInfoItems(folderInfos: List<FolderDao.FolderInfo>) {

        // isSortedAlphabet is read when the coroutine runs, not when this method is called, and
        // the same value is used for both the get and the set.
        CoroutineScope(folderScoreDispatcher).launch {
            val oldFolderInfos =
            WordApp.instance.levelScoreManager.getFolders(isSortedAlphabet)
            Logger.log("updateFolderInfoItems, isSortedAlphabet: $isSortedAlphabet")
            Logger.log("updateFolderInfoItems, old folderInfos size: ${oldFolderInfos.size}, new folderInfos size: ${folderInfos.size}")

            // The diff runs on folderScoreDispatcher, one call after another. The new list is saved
            // before dispatching, so the next call diffs against these folderInfos.
            val result = DiffUtil.calculateDiff(FolderInfoDiffCallback(oldFolderInfos, folderInfos))
            val prevListSize = oldFolderInfos.size
            Logger.log("prevListSize: $prevListSize")
            // Stored as a new mutable list built from folderInfos, so it does not hold the
            // caller's list object.
            WordApp.instance.levelScoreManager.setFolders(isSortedAlphabet, folderInfos.toMutableList())

            CoroutineScope(Dispatchers.Main).launch {
                // The rows are the fixed chapter names, so with no saved list, or one of another
                // size, the inserts and removes of a diff would not match them: all are redrawn.
                if (prevListSize != folderInfos.size) {
                    notifyDataSetChanged()
                } else {
                    result.dispatchUpdatesTo(this@QuizCategoryAdapterV2)
                }
            }
        }
    }

    override fun getFilter(): Filter {

        return object: Filter() {
            override fun performFiltering(cs: CharSequence?): FilterResults {

                // Star score requested by the filter text
                val starName = when (cs) {
                    "0" -> 0
                    "1" -> 1
                    "2" -> 2
                    "3" -> 3
                    else -> 4
                }

                // The star value is matched against the StarFilter values. Unfiltered results
                // reuse nameList itself.
                val filteredList: ArrayList<IndexedName> = when (starName) {
                    StarFilter.NO_FILTER.value -> nameList
                    // Drops every chapter whose folder info has a nonzero score and keeps chapters
                    // with no info entry. For example, with infos {1: score 2, 4: score 0} and
                    // chapters 1, 2 and 4, chapters 2 and 4 remain.
                    StarFilter.NO_STAR.value -> {
                        val excludeList: MutableList<Int> = ArrayList()
                        val folderInfos = newFolderInfoSparseArray
                        for (i in 0 until folderInfos.size()) {
                            val key: Int = folderInfos.keyAt(i)
                            val wordFolderInfo = folderInfos.valueAt(i)
                            if (wordFolderInfo.score != 0) {
                                excludeList.add(key)
                            }
                        }
                        val tempFilteredList = ArrayList<IndexedName>()
                        for (item in nameList) {
                            val index = item.index
                            if (!excludeList.contains(index)) {
                                tempFilteredList.add(item)
                            }
                        }
                        ArrayList(tempFilteredList)
                    }
                    else -> {
                        val includeList: MutableList<Int> = ArrayList()
                        val folderInfos = newFolderInfoSparseArray
                        for (i in 0 until folderInfos.size()) {
                            val key: Int = folderInfos.keyAt(i)
                            val wordFolderInfo = folderInfos.valueAt(i)
                            if (wordFolderInfo.score == starName) {
                                includeList.add(key)
                            }
                        }
                        val tempFilteredList = ArrayList<IndexedName>()
                        for (item in nameList) {
                            val index = item.index
                            if (includeList.contains(index)) {
                                tempFilteredList.add(item)
                            }
                        }
                        ArrayList(tempFilteredList)
                    }
                }

                Logger.log("score filter name: $starName")
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(cs: CharSequence?, filterResults: FilterResults?) {
                // The cast relies on performFiltering always putting an ArrayList<IndexedName>
                // into values.
                filteredCategory = (filterResults?.values) as ArrayList<IndexedName>
                refreshSelection()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredCategory.size
    }

    /**
     * Ignores the position and returns the same type for every row, so isNewWordPosition gives
     * true for any position passed to it.
     */
    override fun getItemViewType(position: Int): Int {
        return WordListViewType.VIEW_TYPE_NEW_WORD.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes ChapterViewHolder, so each bind goes through
        // bindView.
        val isChapterViewHolder = holder is ChapterViewHolder
        if (isChapterViewHolder) {
            val chapterS = holder as ChapterViewHolder
            chapterS.bindView(position, chapterS.itemView)
        }
    }

    /**
     * One layout is inflated for every view type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.chapter_row_v2, viewGroup, false)

        return ChapterViewHolder(v)
    }

    inner class ChapterViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        private var tvItemName: TextView = v.findViewById(R.id.tv_item_name)
        private var tvCountWords: TextView = v.findViewById(R.id.tv_count_words)
        private var tvCountSeen: TextView = v.findViewById(R.id.tv_count_seen)
        private var tvCountFlashCard: TextView = v.findViewById(R.id.tv_count_flash_card)
        private var tvCountQuestion: TextView = v.findViewById(R.id.tv_count_question)
        private var imgStar: ImageView = v.findViewById(R.id.img1)

        private var btnOpenWordList: Button = v.findViewById(R.id.btn_action_open_word_list)
        private var btnStartFlashCard: Button = v.findViewById(R.id.btn_action_start_flash_card)
        private var btnStartQuestion: Button = v.findViewById(R.id.btn_action_start_question)

        /**
         * contentDescription works as the record of which star is already shown. The image is
         * loaded again only when the view has no drawable yet or the description differs, which
         * avoids reloading when a recycled row keeps the same score.
         */
        private fun setStar(starDescription: String, starDrawable: Int) {
            if (imgStar.drawable == null || imgStar.contentDescription != starDescription) {
                imgStar.contentDescription = starDescription
                Picasso.get()
                    .load(starDrawable)
                    .fit()
                    .centerCrop()
                    .into(imgStar)
            }
        }

        /**
         * A score outside 0 to 3 leaves whatever star image the recycled view already had.
         */
        private fun updateStarImage(wordScore: Int) {
            when (wordScore) {
                0 -> setStar(AppStrings.noStarDescription(), R.drawable.ic_no_star)
                1 -> setStar(AppStrings.oneStarDescription(), R.drawable.ic_one_star)
                2 -> setStar(AppStrings.twoStarDescription(), R.drawable.ic_two_star)
                3 -> setStar(AppStrings.threeStarDescription(), R.drawable.ic_three_star)
            }
        }

        init {
            // The card and all three buttons share this listener. onClick tells them apart by the
            // view it receives.
            v.setOnClickListener(this)
            btnOpenWordList.setOnClickListener(this)
            btnStartFlashCard.setOnClickListener(this)
            btnStartQuestion.setOnClickListener(this)
        }

        /**
         * position is captured at bind time, and the checked state is looked up with it later on
         * the main thread.
         */
        fun bindView(position: Int, v: View) {

            // Folder info is read off the main thread, and the views are only set inside the
            // nested Main launch. The row item is taken at bind time.
            val item = filteredCategory[position]
            CoroutineScope(folderScoreDispatcher).launch {

                val level = item.name
                var wordScore = 0
                var wordCountSeen = 0
                var wordFlashCardSeen = 0
                var wordQuestionSeen = 0

                val wordFolderInfo = newFolderInfoSparseArray[item.index]
                if (wordFolderInfo != null) {
                    wordScore = wordFolderInfo.score
                    val folderCounter = wordFolderInfo.folderCounter
                    if (folderCounter != null) {
                        wordCountSeen = folderCounter.wordListOpenCount
                        wordFlashCardSeen = folderCounter.flashCardOpenCount
                        wordQuestionSeen = folderCounter.questionOpenCount
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {

                    if (v is MaterialCardView) {
                        v.isChecked = multipleFolderSelector.isItemSelected(position)
                    }

                    tvItemName.text = WordApp.instance.stringLibrary.buildChapterLabel(level)
                    // The word count is the fixed text "10" for every chapter rather than a value
                    // read from folder info.
                    tvCountWords.text = "10"
                    tvCountSeen.text = wordCountSeen.toString()
                    tvCountFlashCard.text = wordFlashCardSeen.toString()
                    tvCountQuestion.text = wordQuestionSeen.toString()
                    updateStarImage(wordScore)
                }
            }
        }

        /**
         * Uses adapterPosition so a click maps to the row's current place in filteredCategory,
         * which can differ from the position it was bound at.
         */
        override fun onClick(view: View?) {

            if (view == null) return

            if (!isNewWordPosition(adapterPosition)) return

            val position = adapterPosition
            if (position < 0) return

            val newFolder = filteredCategory[position]
            val level = newFolder.index

            // Tapping a card toggles its selection and redraws only that row. The listener is then
            // told that the selection changed.
            if (view is MaterialCardView) {
                Logger.log("onClick MaterialCardView, multipleFolderSelector.isOn(): ${multipleFolderSelector.isCounterActive()}")
                if (!isNewWordPosition(adapterPosition)) return

                multipleFolderSelector.toggleSelection(position)
                notifyItemChanged(position)
                multipleFolderSelector.notifySelectionChanged()

            } else {

                when (view) {

                    btnOpenWordList -> {
                        Logger.log("onClick bActionGoToWordList at level: $level")
                        // While the selection counter is active, button taps return before
                        // reaching the listener and before the click is logged to analytics.
                        if (multipleFolderSelector.isCounterActive()) return
                        categorySelectedListener?.onFolderSelected(WordListViewType.VIEW_TYPE_NEW_WORD.type, level, isSortedAlphabet)
                    }
                    btnStartFlashCard -> {
                        Logger.log("onClick bActionStartFlashCard at level: $level")
                        if (multipleFolderSelector.isCounterActive()) return
                        categorySelectedListener?.onFolderChecked(WordListViewType.VIEW_TYPE_NEW_WORD.type, level, isSortedAlphabet)
                    }
                    btnStartQuestion -> {
                        Logger.log("onClick bActionStartQuestion at level: $level")
                        if (multipleFolderSelector.isCounterActive()) return
                        categorySelectedListener?.onFolderToggled(WordListViewType.VIEW_TYPE_NEW_WORD.type, level, isSortedAlphabet)
                    }
                }
            }

            // Reached after a card toggle, and after a button tap that was not stopped by an
            // active selection.
            ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CATEGORY_ACTION_ITEM)
        }
    }
}
