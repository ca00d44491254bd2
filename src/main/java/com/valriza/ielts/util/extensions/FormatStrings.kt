package com.valriza.ielts.util.extensions

import com.valriza.ielts.R
import com.valriza.ielts.WordApp

/**
 * Parts of the texts that the string extensions put together, read from the string resources.
 */
object FormatStrings {

    private fun s(resId: Int): String = WordApp.appContext.getString(resId)

    /** Names of the six word-card items, in WordCardItem order (word, definition, synonym, antonym, example, example translation). */
    @JvmStatic fun flashCardParamNames(): Array<String> = WordApp.appContext.resources.getStringArray(R.array.flash_card_param_names)

    @JvmStatic fun frontLabel(): String = s(R.string.flash_card_front_label)
    @JvmStatic fun backLabel(): String = s(R.string.flash_card_back_label)
    @JvmStatic fun wordLabel(): String = s(R.string.word_label)
    @JvmStatic fun folderLabel(): String = s(R.string.folder_label)
    @JvmStatic fun profileWord(): String = s(R.string.profile_word)
    @JvmStatic fun engMeaningConnector(): String = s(R.string.eng_meaning_connector)
    @JvmStatic fun korMeaningConnector(): String = s(R.string.kor_meaning_connector)
    @JvmStatic fun sentenceEnd(): String = s(R.string.sentence_end)
    @JvmStatic fun countTitle(): String = s(R.string.count_title)
    @JvmStatic fun countPrefix(): String = s(R.string.count_prefix)
    @JvmStatic fun countUnit(): String = s(R.string.count_unit)
}
