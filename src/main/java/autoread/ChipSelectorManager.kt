/*
 * Keeps the chips built from a list of strings and the order in which chips were selected, then
 * joins the selected chips' text into one answer. buildChips empties both lists and must run
 * first, since toggleChip and getConcatenatedAnswer index into chipList by position. toggleChip
 * flips a chip and adds or drops its position, and getConcatenatedAnswer reads those positions in
 * the order they were added.
 */
package autoread

import logging.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChipSelectorManager {
    private val chipList = mutableListOf<WordChip>()
    private val selectedPositions = ArrayList<Int>()

    /*
    ============================
    private methods
    ============================
     */
    private fun addWordChip(wordChip: WordChip) {
        "ENTERED addWordChip, wordChip: ${wordChip.text}, wordChipArrayList: $chipList".log()
        chipList.add(wordChip)
    }

    private fun clearSelectedPositions() {
        "ENTERED clearAnswerArrayList".log()
        selectedPositions.clear()
    }

    private fun clearChipList() {
        "ENTERED clearWordChipArrayList".log()
        chipList.clear()
    }

    private fun isChipSelected(i: Int): Boolean {
        // Calls toggleSelected on the chip, so each call changes the chip's state as well as
        // reporting it; toggleChip treats true as now selected.
        return chipList[i].toggleSelected()
    }

    private fun logSelectedPositions() {
        // Copies the list first so the background loop does not see later changes.
        val positions = selectedPositions.toList()
        CoroutineScope(Dispatchers.IO).launch {
            positions.forEachIndexed { index, i ->
                "answerArrayList[$i], position: ${positions[index]}".log()
            }
        }
    }

    private fun logChipList() {
        val chips = chipList.toList()
        CoroutineScope(Dispatchers.IO).launch {
            chips.forEachIndexed { i, _ ->
                ("wordChipArrayList[$i], pos: ${chips[i].posInView}," +
                        "text: ${chips[i].text}, isSelected: ${chips[i].isSelected}").log()
            }
        }
    }

    /*
    ============================
    public methods
    ============================
     */
    fun toggleChip(i: Int) {
        if (isChipSelected(i)) {
            "isChipInPosClicked($i) == true".log()
            selectedPositions.add(i)
        } else {
            "isChipInPosClicked($i) == false".log()
            // Removes the value i, not the element at index i.
            selectedPositions.remove(i)
        }
        logSelectedPositions()
    }

    fun getConcatenatedAnswer(): String {
        var concatString = ""
        // Follows selection order, not chip order: with chips a, b, c and toggles of 2 then 0, the
        // result is "c a".
        for (i in selectedPositions){
            // Skips positions left over that no longer exist in chipList.
            if(i >= chipList.size) continue

            "getConcatenatedAnswerArrayList, wordChipArrayList[$i].text: ${chipList[i].text}".log()
            concatString = if (concatString == "") {
                concatString + chipList[i].text
            } else {
                concatString + " " + chipList[i].text
            }
        }
        "concatString: $concatString".log()

        return concatString
    }

    fun buildChips(stringMutableList: List<String>): MutableList<WordChip> {
        clearChipList()
        clearSelectedPositions()

        stringMutableList.forEachIndexed { index, s ->
            "stringList, index: $index, s: $s".log()
            addWordChip(WordChip(index, s, false))
        }
        logChipList()

        // Returns the internal list itself, so changes made by the caller also change this
        // manager's chips.
        return chipList
    }

}
