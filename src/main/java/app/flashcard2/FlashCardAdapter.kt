/*
 * Feeds a card view from a mutable word list whose element at index 0 is the current card. getView
 * binds a word's text into a ViewHolder that is cached as the root view's tag. It then sets each
 * field's visibility from displayAreas, using the back-face or front-face helper depending on
 * showingBack. Adding, removing, cycling or replacing words all end in loadNewWord2, which returns
 * to the front face, refreshes the adapter and reports the new count to the listener.
 */
package app.flashcard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.analytics3.AnalyticsEvent2
import app.ui.binding.FlashCardItemBinding
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.enums.WordCardItem
import com.valriza.ielts.util.extensions.ButtonDrawableKt.applyDrawableByValue
import com.valriza.ielts.util.extensions.ViewExtensionsKt.hideIfVisible
import com.valriza.ielts.util.extensions.isListEmpty
import com.valriza.ielts.util.extensions.ViewExtensionsKt.showView
import com.valriza.ielts.util.extensions.ViewExtensionsKt.updateBackButtonVisibility
import com.valriza.ielts.util.extensions.ViewExtensionsKt.updateFrontButtonVisibility
import logging.Logger

class FlashCardAdapter(
    mWordList: ArrayList<Word>,
    private val listener: IndexCallback,
    private var showingBack: Boolean
) : BaseAdapter() {

    /**
     * Holds the caller's list by reference, so addWord and removeFirstWord change that same list.
     */
    private var words: java.util.ArrayList<Word> = mWordList
    /**
     * Indexed by WordCardItem item values, each entry being the display type handed to the
     * visibility helpers. While it is empty, the face loops change nothing and views keep their
     * layout visibility.
     */
    private var displayAreas: List<Int> = java.util.ArrayList<Int>()

    /**
     * The secondary constructor sets only rootView; getView assigns the remaining lateinit views
     * before any of them is read.
     */
    inner class ViewHolder {
        lateinit var rootView: View
        lateinit var wordView: TextView
        lateinit var koreanView: TextView

        lateinit var exampleView: TextView
        lateinit var definitionView: TextView
        lateinit var pronunciationView: TextView

        lateinit var synonymDefinitionView: TextView
        lateinit var synonymView: TextView

        lateinit var antonymDefinitionView: TextView
        lateinit var antonymView: TextView

        lateinit var tagButton: Button

        constructor()

        constructor(binding: FlashCardItemBinding) : this() {
            rootView = binding.root
        }
    }

    /**
     * Shared and reassigned on every getView, so the flip functions act on the views of the most
     * recently bound item.
     */
    lateinit var holder: ViewHolder

    /**
     * Forwards the tag click to the listener and logs CLICKED_TAG with location "flash_card".
     */
    private fun onWordClicked(v: View, word: Word) {
        listener.onWordTagClick(v, word)
        WordApp.logEvent(AnalyticsEvent2.CLICKED_TAG, "location", "flash_card")
    }

    private fun flipCardToBack2() {
        Logger.log("ENTERED flipCardToBack()")
        // Each index is compared with the WordCardItem item values, and an index that matches none
        // of them is ignored.
        for ((index, displayType) in displayAreas.withIndex()) {
            if (index == WordCardItem.WORD.item) {
                updateBackButtonVisibility(holder.wordView, displayType)
                updateBackButtonVisibility(holder.pronunciationView, displayType)
            } else if (index == WordCardItem.WORD_DEFINITION.item) {
                updateBackButtonVisibility(holder.koreanView, displayType)
            } else if (index == WordCardItem.SYNONYM.item) {
                updateBackButtonVisibility(holder.synonymView, displayType)

                // This check runs after the update, so the synonym title follows the value view.
                // If the display type hides synonymView, its title is hidden too.
                if (holder.synonymView.visibility == View.VISIBLE) {
                    showView(holder.synonymDefinitionView)
                } else {
                    hideIfVisible(holder.synonymDefinitionView)
                }
            } else if (index == WordCardItem.ANTONYM.item) {
                updateBackButtonVisibility(holder.antonymView, displayType)

                if (holder.antonymView.visibility == View.VISIBLE) {
                    showView(holder.antonymDefinitionView)
                } else {
                    hideIfVisible(holder.antonymDefinitionView)
                }
            } else if (index == WordCardItem.EXAMPLE.item) {
                updateBackButtonVisibility(holder.exampleView, displayType)
            } else if (index == WordCardItem.EXAMPLE_TRANSLATION.item) {
                // The EXAMPLE_TRANSLATION entry drives definitionView, which getView fills with
                // def1.
                updateBackButtonVisibility(holder.definitionView, displayType)
            }
        }
    }

    /**
     * Mirrors flipCardToBack2 with the same index mapping, but applies the front-face visibility
     * helper.
     */
    private fun flipCardToFront2() {
        Logger.log("ENTERED flipCardToFront()")
        for ((index, displayType) in displayAreas.withIndex()) {
            if (index == WordCardItem.WORD.item) {
                updateFrontButtonVisibility(holder.wordView, displayType)
                updateFrontButtonVisibility(holder.pronunciationView, displayType)
            } else if (index == WordCardItem.WORD_DEFINITION.item) {
                updateFrontButtonVisibility(holder.koreanView, displayType)
            } else if (index == WordCardItem.SYNONYM.item) {
                updateFrontButtonVisibility(holder.synonymView, displayType)

                if (holder.synonymView.visibility == View.VISIBLE) {
                    showView(holder.synonymDefinitionView)
                } else {
                    hideIfVisible(holder.synonymDefinitionView)
                }
            } else if (index == WordCardItem.ANTONYM.item) {
                updateFrontButtonVisibility(holder.antonymView, displayType)

                if (holder.antonymView.visibility == View.VISIBLE) {
                    showView(holder.antonymDefinitionView)
                } else {
                    hideIfVisible(holder.antonymDefinitionView)
                }
            } else if (index == WordCardItem.EXAMPLE.item) {
                updateFrontButtonVisibility(holder.exampleView, displayType)
            } else if (index == WordCardItem.EXAMPLE_TRANSLATION.item) {
                updateFrontButtonVisibility(holder.definitionView, displayType)
            }
        }
    }

    private fun updateCardFace() {
        if (showingBack) {
            flipCardToBack2()
        } else {
            flipCardToFront2()
        }
    }

    /**
     * Resetting showingBack means the next bind shows the front. onIndexChanged receives the list
     * size, not a position. The first word is fetched only for the log.
     */
    private fun loadNewWord2() {
        showingBack = false
        notifyDataSetChanged()

        Logger.log("ENTERED loadNewWord(), getCount: ${count}")
        listener.onIndexChanged(count)

        val word = getFirstWord2()
        Logger.log("loadNewWord(), getFirstWord(): ${word?.eng}")
    }

    fun addWord(item: Word) {
        words.add(item)
        loadNewWord2()
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    fun getFirstWord2(): Word? {
        if (words.size == 0) {
            return null
        }
        return words[0]
    }

    override fun getCount(): Int {
        return words.size
    }

    override fun getItem(pos: Int): Any {
        return words[pos]
    }

    /**
     * The id is just the position, so ids shift with the list. After removeFirstWord, the word
     * that was at 1 gets id 0.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        Logger.logDebug("entered getView, pos: $pos, convertView: $convertView, parent: $parent")
        // A new view is inflated and its holder stored as the tag, so a recycled convertView can
        // be cast back at the else branch.
        if (convertView == null) {
            val binding = FlashCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            holder = ViewHolder(binding)
            holder.rootView = binding.root

            holder.rootView.tag = holder

            holder.wordView = binding.flashcardItemEng
            holder.koreanView = binding.flashcardItemKor

            holder.exampleView = binding.flashcardItemExample
            holder.definitionView = binding.flashcardItemDefinition
            holder.pronunciationView = binding.flashcardItemPronunciation

            holder.synonymDefinitionView = binding.flashcardItemSynonymTitle
            holder.synonymView = binding.flashcardItemSynonym

            holder.antonymDefinitionView = binding.flashcardItemAntonymTitle
            holder.antonymView = binding.flashcardItemAntonym

            holder.tagButton = binding.btnTag
        } else {
            // Relies on every convertView having come from this adapter, with a ViewHolder as its
            // tag.
            holder = convertView.tag as ViewHolder
        }

        val word = words[pos]

        // The click listener is rebound on every bind so that a recycled view acts on its current
        // word, not a previous one.
        holder.tagButton?.setOnClickListener { v ->
            onWordClicked(v, word)
        }

        holder.wordView.text = word.eng
        holder.koreanView.text = word.kor

        holder.exampleView.text = word.ex1
        holder.definitionView.text = word.def1

        holder.pronunciationView.text = word.pronunciation

        // Setting empty text in the else branch keeps a recycled view from showing the previous
        // word's synonyms.
        if (!word.syn.isListEmpty()) {
            holder.synonymView.text = word.getCombinedSynString()
        } else {
            holder.synonymView.text = ""
        }

        if (!word.ant.isListEmpty()) {
            holder.antonymView.text = word.getCombinedAntString()
        } else {
            holder.antonymView.text = ""
        }

        holder.tagButton?.let { applyDrawableByValue(it, word.tag) }

        // Runs after all text is set, using the holder just bound and the current showingBack.
        updateCardFace()

        Logger.logDebug("returning view: ${holder.rootView}")
        return holder.rootView
    }

    /**
     * Does nothing on an empty list; otherwise it drops the head and reloads.
     */
    fun removeFirstWord() {
        if (words.size == 0) {
            return
        }

        words.removeAt(0)
        loadNewWord2()
    }

    /**
     * Moves the head to the tail. For [a, b, c], removal gives [b, c] and re-adding gives [b, c,
     * a]. The listener is told 2 and then 3, because loadNewWord2 runs twice.
     */
    fun cycleFirstWord() {
        if (words.size == 0) {
            return
        }

        val word = getFirstWord2()
        if (word == null) {
            return
        }

        Logger.logDebug("before removing firstWord: ${word.eng}")
        removeFirstWord()
        Logger.logDebug("after removing firstWord: ${word.eng}")

        addWord(word)
    }

    /**
     * Only stores the reference and does not refresh; the new areas take effect at the next
     * getView.
     */
    fun setWordContentDisplayAreaArray(wordContentDisplayAreaArray: List<Int>) {
        displayAreas = wordContentDisplayAreaArray
    }

    /**
     * Replaces the list reference, so later changes apply to wordList, and then reloads from the
     * front face.
     */
    fun setWords(wordList: ArrayList<Word>) {
        words = wordList
        loadNewWord2()
    }
}
