/*
 * Base RecyclerView adapter for a list of words followed by extra rows: an optional
 * go-to-next-level row and a final blank row. Subclasses supply the word row holder and the
 * highlight drawing. This class keeps the word list, the selection flags, the current TTS card and
 * the listener, and sends partial updates as string payloads so a TTS highlight redraws one row
 * without a full bind. A new list is swapped in with a full refresh, or with a DiffUtil diff
 * computed off the main thread when the size stays the same. A listener must be set before any
 * word or next-level click arrives, because the lateinit field throws if it is read unset.
 */
package app.quickaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent2
import app.diff.WordDiffCallback
import app.spans.WordLinkifier
import app.tts.TtsCard
import app.ui.listeners.WordCardListener
import com.valriza.ielts.R
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.enums.WordRowType
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseWordListAdapter(private val hasNextLevel: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WordLinkifier.WordClickListener {
    private var wordList: List<Word>? = null
    private lateinit var wordListAdapterListener: WordCardListener
    private var ttsCard: TtsCard? = null
    /**
     * One flag per row. It starts empty and is replaced whole by setSelectedFlags.
     */
    private var selectedFlags = booleanArrayOf()
    private val highlightState = WordLinkifier()
    private val leadingRowCount = 1
    private val trailingRowCount = 1
    // Rows shown after the words: a blank row, plus the "next level" row when there is one
    private val extraRowCount = if (hasNextLevel) leadingRowCount + trailingRowCount else leadingRowCount
    /**
     * Payload markers sent with notifyItemChanged and matched in the payload version of
     * onBindViewHolder.
     */
    private val highlightPayload = "payloadHighlight"
    private val clearHighlightPayload = "payloadClearHighlight"

    fun getSelectedFlags(): BooleanArray = selectedFlags

    /**
     * Redraws every row, since no single changed position is known.
     */
    fun setSelectedFlags(booleanArray: BooleanArray) {
        selectedFlags = booleanArray
        notifyDataSetChanged()
    }

    /**
     * Only sends the clear payload; the card stored by highlightTtsCard is kept and getTtsCard
     * still returns it. A card with no adapter position changes nothing.
     */
    fun clearTtsHighlight(ttsCard: TtsCard) {
        ttsCard.cardLocationInfo?.posInAdapter?.let { notifyItemChanged(it, clearHighlightPayload) }
    }

    fun getTtsCard(): TtsCard? = ttsCard
    fun getHighlightState(): WordLinkifier = highlightState
    /**
     * The card is stored before the row is notified, so the bind that follows can read it through
     * getTtsCard. A card without a position is still stored, but no row is redrawn.
     */
    fun highlightTtsCard(ttsCard: TtsCard) {
        Timber.i("highlightWordContent ttsCard...: ${ttsCard.cardLocationInfo?.posInAdapter}")
        this.ttsCard = ttsCard
        ttsCard.cardLocationInfo?.posInAdapter?.let { notifyItemChanged(it, highlightPayload) }
    }

    fun getWordList(): List<Word>? = wordList
    fun getListener(): WordCardListener = wordListAdapterListener
    fun attachListener(searchActivatedListener: WordCardListener) {
        this.setListener(searchActivatedListener)
    }

    fun setListener(listener: WordCardListener) { wordListAdapterListener = listener }
    private fun setWordListAndNotify(list: List<Word>) {
        this.wordList = list
        notifyDataSetChanged()
    }

    /**
     * An empty or missing old list, or a change in size, gets a full refresh. For example, going
     * from 10 words to 12 calls notifyDataSetChanged, while going from 10 to 10 runs the diff.
     */
    fun updateWordList(wordList: List<Word>) {
        val oldList = this.wordList
        if (oldList.isNullOrEmpty()) {
            Timber.i("updateWordList, wordList is null or empty -> setWordList() and return")
            this.setWordListAndNotify(wordList)
            return
        }
        if (oldList.size != wordList.size) {
            Timber.i("updateWordList, old and new wordList size is different -> do not use difftool, notify datasetChanged")
            this.setWordListAndNotify(wordList)
            return
        }
        // The diff is computed off the main thread, the updates are dispatched on the main thread
        CoroutineScope(Dispatchers.Default).launch {
            val diffCallback = WordDiffCallback(oldList, wordList)
            Timber.i("diffCallback: $diffCallback")
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            Timber.i("diffResult: $diffResult")
            CoroutineScope(Dispatchers.Main).launch {
                // The list is replaced on Main just before the diff is dispatched, so until then
                // getWordList and getItemCount still reflect the old list. Word rows come first,
                // so the diff positions match adapter positions.
                this@BaseWordListAdapter.wordList = wordList
                diffResult.dispatchUpdatesTo(this@BaseWordListAdapter)
            }
        }
    }

    override fun onWordClicked(word: Word) {
        Timber.i("userClickedWordPopup, eng: ${word.eng}")
        getListener().onWordSelected(word)
    }

    /**
     * Words plus the extra rows, or 0 with no list. For example, 5 words with a next level give 7
     * rows, and without one they give 6.
     */
    override fun getItemCount(): Int = wordList?.size?.plus(this.extraRowCount) ?: 0
    override fun getItemId(position: Int): Long = wordList?.get(position)?.id?.toLong() ?: 0L
    override fun getItemViewType(position: Int): Int {
        Timber.i("getItemViewType, position: $position, it.lastIndex: ${wordList?.lastIndex}")
        // This is the position of the last row, the blank one, and with no list every position
        // counts as blank. With 5 words and a next level, lastIndex 4 plus 2 gives 6, so position
        // 5 is the next-level row and positions 0 to 4 are words.
        val blankPosInWordList = wordList?.let { list -> list.lastIndex + this.extraRowCount } ?: return WordRowType.BLANK.t
        Timber.i("blankPosInWordList: $blankPosInWordList")
        Timber.i("hasNextLevel: $hasNextLevel")
        when {
            hasNextLevel && position == blankPosInWordList - 1 -> return WordRowType.GO_TO_NEXT_LEVEL_ROW.t
            position == blankPosInWordList -> return WordRowType.BLANK.t
            else -> return WordRowType.WORD_ROW.t
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the base class falls through to the full two-argument bind that
        // subclasses implement.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Several payloads can arrive together for one row. Each is applied in order, and unknown
        // ones are ignored.
        for (payload in payloads) {
            when (payload) {
                highlightPayload -> highlightRow(holder, position)
                clearHighlightPayload -> clearHighlight(holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("onCreateViewHolder viewType: $viewType")
        return when (viewType) {
            WordRowType.WORD_ROW.t -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_word_card_v2, parent, false)
                this.createWordViewHolder(view)
            }
            WordRowType.GO_TO_NEXT_LEVEL_ROW.t -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_go_to_next_level, parent, false)
                GoToNextLevelHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listview_row_blank, parent, false)
                BlankViewHolder(view)
            }
        }
    }

    inner class GoToNextLevelHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val button = view.findViewById<Button>(R.id.btn_go_to_next_level).apply { setOnClickListener(this@GoToNextLevelHolder) }
        fun bind() {}
        /**
         * Clears the current selection through the listener and logs the click as a word card
         * analytics event.
         */
        override fun onClick(it: View?) {
            Timber.i("clicked on GoToNextLevelHolder")
            getListener().clearSelection()
            it?.let { ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_WORD_CARD_ITEM) }
        }
    }

    open class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { fun bind() {} }

    /**
     * Subclasses build the word row holder and draw or clear a row's TTS highlight when the
     * matching payload arrives.
     */
    abstract fun createWordViewHolder(view: View): WordViewHolder
    abstract fun highlightRow(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun clearHighlight(holder: RecyclerView.ViewHolder)
}
