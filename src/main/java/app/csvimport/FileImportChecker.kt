/*
 * Checks rows parsed from an imported CSV file and turns them into word entities, with results
 * reported through ImportCallback. validateRows stores the rows, then runs the file-type,
 * not-empty and per-row checks, which add messages to a shared error list; the joined list goes to
 * onErrors, or onNoErrors when it is empty. importCsv reads the same stored rows, so it needs
 * validateRows to have run first; otherwise rows is null and onImported receives two empty lists.
 * Entities are built on the IO dispatcher and handed to onImported on the main dispatcher.
 */
package app.csvimport

import logging.Logger
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.util.extensions.sanitizeWordText
import com.valriza.ielts.util.extensions.splitToTrimmedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileImportChecker(importFolderInfo: ImportFolderInfo, private val callback: ImportCallback) {
    interface ImportCallback {
        fun onErrors(message: String)
        fun onNoErrors()
        fun onImported(words: MutableList<UserCreatedWord>, synonymsAntonyms: MutableList<SynonymAntonymUserCreatedV2>)
    }

    private val formatChecker = CsvMimeTypeChecker(importFolderInfo)
    /**
     * Null until validateRows runs; each inner array holds one row's column values in order.
     */
    private var rows: List<Array<String>>? = null
    /**
     * Shared by the three checks and joined by formatErrors; nothing in this class clears it.
     */
    private val errorList = ArrayList<String>()
    private val emptyRowLimit = 1000

    private fun checkEmptyRows() {
        Logger.debug("entered checkIfFilesHaveTooMuchEmptyRows()")

        // Counts consecutive empty rows; the error is added once the count reaches emptyRowLimit
        var emptyRowCount = 0

        // Columns past the end of a short row count as empty, so one row can add both the eng and
        // the kor error.
        rows?.forEachIndexed { row, tokens ->
            val size = tokens.size
            val eng = if (size >= 1) tokens[0] else ""
            val kor = if (size >= 2) tokens[1] else ""
            val pron = if (size >= 3) tokens[2] else ""
            val ex1 = if (size >= 4) tokens[3] else ""
            val def1 = if (size >= 5) tokens[4] else ""
            val syn = if (size >= 6) tokens[5] else ""
            val ant = if (size >= 7) tokens[6] else ""

            when {
                eng.isEmpty() && kor.isEmpty() && pron.isEmpty() && ex1.isEmpty() && def1.isEmpty()
                        && syn.isEmpty() && ant.isEmpty() -> {
                    emptyRowCount += 1
                    // The error is added only when the count equals the limit, so one run of 1500
                    // empty rows adds it once; a non-empty row resets the count and a new run of
                    // 1000 adds it again.
                    if (emptyRowCount == emptyRowLimit) {
                        errorList.add(
                            WordApp.getString(R.string.invalid_file_too_much_empty_row) + "\n"
                        )
                    }
                }
                else -> {
                    if (eng.isEmpty()) {
                        // Rows are reported as index + 2, so the third element (index 2) appears
                        // as "4".
                        errorList.add((row + 2).toString() + WordApp.getString(R.string.invalid_file_eng_missing) + "\n")
                    }
                    if (kor.isEmpty()) {
                        errorList.add((row + 2).toString() + WordApp.getString(R.string.invalid_file_kor_missing) + "\n")
                    }
                    emptyRowCount = 0
                }
            }


        }

    }

    private fun checkCsvFormat() {
        if (!formatChecker.isCsvFile) {
            Logger.debug("!checkIfFileFormatIsCsv()")
            errorList.add(WordApp.getString(R.string.wrong_file_type))
        }
    }

    private fun checkFileNotEmpty() {
        Logger.debug("entered checkIfFileIsEmpty()")
        if (rows.isNullOrEmpty()) {
            errorList.add(WordApp.getString(R.string.invalid_file_is_empty))
        }
        Logger.debug("complete checkIfFileIsEmpty()")
    }


    private fun formatErrors(): String {
        // List.toString gives "[a\n, b\n]"; removing the separators and brackets leaves the
        // messages one per line, but any ", ", "[" or "]" inside a message is removed too.
        return errorList.toString().replace(", ", "").replace("[", "").replace("]", "")
    }

    fun importCsv() {
        val userCreatedWords = mutableListOf<UserCreatedWord>()
        val minoToUserCreatedWordsV2 = mutableListOf<SynonymAntonymUserCreatedV2>()

        CoroutineScope(Dispatchers.IO).launch {
            rows?.forEach { tokens ->

                val size = tokens.size
                // Rows that validation counts as empty are skipped rather than imported.
                if (tokens.take(7).all { it.isEmpty() }) return@forEach

                val word = UserCreatedWord().apply {
                    eng = tokens[0]
                    kor = tokens[1]
                    pronunciation = if (size >= 3) tokens[2] else ""
                    ex1 = if (size >= 4) tokens[3] else ""
                    def1 = if (size >= 5) tokens[4] else ""
                    level = -1
                }
                userCreatedWords.add(word)

                // One entry is added for every imported word, so both lists stay the same length
                // and line up by index.
                val minoToWord = SynonymAntonymUserCreatedV2().apply {
                    wordid = -1
                    this.word = tokens[0]

                    synonym_list = if (size >= 6) {
                        // Synonyms and antonyms come from a single cell that is sanitized and then
                        // split into a trimmed list; a missing column gives an empty list.
                        tokens[5].sanitizeWordText().splitToTrimmedList()
                    } else listOf()

                    antonym_list = if (size >= 7) {
                        tokens[6].sanitizeWordText().splitToTrimmedList()
                    } else listOf()
                }
                minoToUserCreatedWordsV2.add(minoToWord)
            }

            // The lists filled on the IO dispatcher are passed as they are to the callback on the
            // main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                minoToUserCreatedWordsV2.forEachIndexed { index, word ->
                    Logger.info("index : $index, word: ${word.word}, synlist: ${word.synonym_list}, antlist: ${word.antonym_list}")
                }

                callback.onImported(userCreatedWords, minoToUserCreatedWordsV2)
            }
        }

    }

    fun validateRows(allReadData: List<Array<String>>) {
        rows = allReadData
        checkCsvFormat()
        checkFileNotEmpty()
        checkEmptyRows()

        if (errorList.isNotEmpty()) {
            callback.onErrors(formatErrors())
        } else {
            callback.onNoErrors()
        }
    }
}
