/*
 * Helpers that strip wrapping punctuation from raw word text, split comma lists, and build display
 * labels from FormatStrings and app string resources. The cleanup helpers are chained in a fixed
 * order by sanitizeWordText and cleanDisplayText, and that order decides the output. The
 * flash-card helpers read a list of side positions that lines up by index with
 * FormatStrings.flashCardParamNames(). The subscription helpers map product ids to an analytics
 * event or a summary string, and only the last id in the list decides the result.
 */
@file:JvmName("StringExtensionKt")

package com.valriza.ielts.util.extensions

import app.analytics3.AnalyticsEvent2
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.BookmarkInfo
import com.valriza.ielts.util.enums.CardSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

fun String.stripBackslash(): String {
    // Only a leading backslash is checked, but then every backslash is removed: "\\a\\b" becomes
    // "ab", while "a\\b" is returned unchanged.
    val result: String = if (this.startsWith("\\")) this.replace("\\", "") else this
    return result
}

fun String.stripDoubleQuotes(): String {
    // A leading quote causes every quote to be removed, so "\"a\"b" becomes "ab". A quote only
    // inside the text, as in a"b, is kept.
    return if (startsWith("\"")) replace("\"", "") else this
}

fun String.stripQuotesWrap(): String {
    val result: String = if (this.startsWith("\"")) this.replace("\"", "") else this
    return result
}

fun String.removeAllQuotes(): String {
    return replace("\"", "")
}

fun String.stripSquareBrackets(): String {
    // The leading and trailing checks are independent, and each one removes every bracket of its
    // kind, so "[a" becomes "a" and "a]b]" becomes "ab".
    var result: String = if (this.startsWith("[")) this.replace("[", "") else this
    result = if (result.endsWith("]")) result.replace("]", "") else result
    return result
}

fun String.stripCurlyBraces(): String {
    var result: String = if (this.startsWith("{")) this.replace("{", "") else this
    result = if (result.endsWith("}")) result.replace("}", "") else result
    return result
}

fun String.replaceCommasWithDots(): String {
    // The character class matches one comma at a time, so "1,5,2" becomes "1.5.2".
    return this.replace("[,]".toRegex(), ".")
}

fun String.splitToTrimmedList(): List<String> {
    val this_list = mutableListOf<String>()
    this.splitByComma().forEach {
        // Emptiness is tested before trimming, so for "a, ,b" the middle " " passes the test and
        // is added as "".
        if (it.isNotEmpty()) this_list.add(it.trim())
    }
    return this_list
}

fun String.splitByComma(): List<String> {
    return this.split(',')
}

fun Int.formatProfileLabel(): String {
    return this.formatProfileNumber() + " " + FormatStrings.profileWord()
}

fun Int.formatProfileNumber(): String {
    return this.toString() + WordApp.string2(R.string.profile_no)
}

fun String.wrapInBrackets(): String {
    return "[$this]"
}

fun String.sanitizeWordText(): String {
    // Each step acts only if the current text starts with its character, so the order matters.
    // "{[x]}" loses the braces first and then the brackets, giving "x". "[{x}]" keeps its braces,
    // because the brace step runs before the brackets are gone, giving "{x}".
    return this
        .stripCurlyBraces()
        .stripBackslash()
        .stripSquareBrackets()
        .stripDoubleQuotes()
}

// Also true for a list holding a single empty string, since it prints as "[]"
fun List<String>.isListEmpty(): Boolean {
    return this.toString() == "[]"
}

fun formatEngKor(eng: String, kor: String): String {
    return "'" + eng + "'" + FormatStrings.engMeaningConnector() + " '" + kor + "'" + FormatStrings.sentenceEnd()
}

fun formatKorEng(kor: String, eng: String): String {
    return "'" + kor + "'" + FormatStrings.korMeaningConnector() + " '" + eng + "'" + FormatStrings.sentenceEnd()
}

fun joinWithNewline(s1: String, s2: String): String {
    // An empty first part returns the second alone, so there is no leading newline.
    return if (s1.isEmpty()) s2 else "${s1}\n$s2"
}

fun joinWithSpace(s1: String, s2: String): String {
    return "$s1 $s2"
}

fun joinWithPeriod(s1: String, s2: String): String {
    return "$s1. $s2"
}

fun BooleanArray.joinSelectedItems(): String {
    val selectedList = mutableListOf<String>()
    var index = 0
    for (ele in this) {
        // Element i selects flashCardParamNames()[i]: [true, false, true] gives "name0, name2". An
        // array longer than the names list throws IndexOutOfBoundsException.
        if (ele) selectedList.add(FormatStrings.flashCardParamNames()[index])
        index++
    }
    val result = selectedList.joinToString(", ")
    return result
}

fun BookmarkInfo.getBookmarkLocationText(): String {
    val folderName: String? = WordApp.getInstance3().stringLibrary.getFolderName(this.toFolderInfo())

    Logger.debug("bookmarkInfo, folderName: ${this.folderName}")
    Logger.debug("folderName: $folderName")

    val location = StringBuilder()
    // 폴더명
    location.append(FormatStrings.folderLabel() + ": ")
    // With a null or empty folder name, the result is only the folder label followed by ": ".
    if (folderName != null && folderName.isNotEmpty()) {
        location.append("$folderName")
    }

    Logger.debug("bookmarkLocation: $$location")
    return location.toString()
}


fun BookmarkInfo.getBookmarkWordText(): String {
    var name = this.savedWordEng
    var result = FormatStrings.wordLabel() + ": $name"
    result = "" + result
    return result
}

fun Int.formatCountLabel(): String {
    return "${FormatStrings.countTitle()} (${FormatStrings.countPrefix()} ${this}${FormatStrings.countUnit()})"
}

fun Int.formatBadgeCount(): String {
    // 999 gives "999", and 1000 or more gives "+999".
    return if (this <= 999) this.toString() else "+999"
}

suspend fun List<Int>.buildFlashCardSummary(): String = withContext(Dispatchers.IO) {
    var front = FormatStrings.frontLabel()
    var back = FormatStrings.backLabel()

    val allParams = FormatStrings.flashCardParamNames()

    var frontList = mutableListOf<String>()
    var backList = mutableListOf<String>()

    // Element idx is the side chosen for parameter idx. Positions that equal neither FRONT.pos nor
    // BACK.pos are left out of both lines. The front line comes first and the back line second.
    for ((idx, pos) in this@buildFlashCardSummary.withIndex()) {
        // Front
        if (pos == CardSide.FRONT.pos) {
            frontList.add(allParams[idx])
        }
        // Back
        else if (pos == CardSide.BACK.pos) {
            backList.add(allParams[idx])
        }
    }

    front = front.plus(frontList.joinToString(", "))
    back = back.plus(backList.joinToString(", "))

    var result = joinWithNewline(front, back)
    return@withContext result
}

/**
 * Classifies positions the same way as buildFlashCardSummary, but returns the lines as a
 * two-element array, front then back, instead of joining them.
 */
suspend fun buildFlashCardSummaries(selectedPositions: List<Int>): Array<String> = withContext(Dispatchers.IO) {
    var frontDisplay = FormatStrings.frontLabel()
    var backDisplay = FormatStrings.backLabel()

    var allParams = FormatStrings.flashCardParamNames()

    var frontList = mutableListOf<String>()
    var backList = mutableListOf<String>()

    for ((idx, pos) in selectedPositions.withIndex()) {
        // Front
        if (pos == CardSide.FRONT.pos) {
            // Add word for display
            frontList.add(allParams[idx])
        }
        // Back
        else if (pos == CardSide.BACK.pos) {
            // Add word for display
            backList.add(allParams[idx])
        }
    }

    frontDisplay = frontDisplay.plus(frontList.joinToString(", "))
    backDisplay = backDisplay.plus(backList.joinToString(", "))

    var result = arrayOf(frontDisplay, backDisplay)
    return@withContext result
}

fun String.parseIsoDate(): LocalDate {
    // Text that does not match four-digit year, two-digit month and two-digit day joined by
    // hyphens makes parseLocalDate throw IllegalArgumentException.
    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    return formatter.parseLocalDate(this)
}

fun getNewWordListTitle(int: Int, sortByAlphabet: Boolean): String {
    Logger.info("getNewWordListTitle, int: $int")
    val title: StringBuilder = StringBuilder()
    if (sortByAlphabet) {
        title.append(WordApp.string2(R.string.sort_alphabet))
    } else {
        title.append(WordApp.string2(R.string.sort_frequency))
    }
    // The number follows the chapter label, whose string ends in a space.
    title.append(int.toString())

    return title.toString()
}

fun List<String>.toSubscriptionEvent(): AnalyticsEvent2 {
    var result = AnalyticsEvent2.BLANK_FB_ANAL_EVENT

    // result is overwritten on every pass, so only the last id counts: a yearly id followed by an
    // unknown id gives BLANK_FB_ANAL_EVENT. An empty list also gives BLANK_FB_ANAL_EVENT.
    for (id in this) {
        result = when (id) {
            WordApp.string2(R.string.iap_id_subscription) -> AnalyticsEvent2.SUCCESS_SUBSCRIPTION_1_MONTH
            WordApp.string2(R.string.iap_id_subscription_1_year) -> AnalyticsEvent2.SUCCESS_SUBSCRIPTION_1_YEAR
            WordApp.string2(R.string.iap_id_subscription_life_time) -> AnalyticsEvent2.SUCCESS_INAPP_LIFE_TIME
            else -> AnalyticsEvent2.BLANK_FB_ANAL_EVENT
        }
    }

    return result
}

fun List<String>.getSubscriptionSummary(): String {
    var result = ""

    for (id in this) {
        // Like toSubscriptionEvent, only the last id decides, and an unknown last id or an empty
        // list gives "".
        result = when (id) {
            WordApp.string2(R.string.iap_id_subscription) -> WordApp.string2(R.string.vip_payment_monthly_summary)
            WordApp.string2(R.string.iap_id_subscription_1_year) -> WordApp.string2(R.string.vip_payment_yearly_summary)
            WordApp.string2(R.string.iap_id_subscription_life_time) -> WordApp.string2(R.string.vip_payment_life_time_summary)
            else -> ""
        }
    }

    return result
}

fun List<String>.updateViewVisibility(v: TextView) {
    // Emptiness uses isListEmpty, so a list holding one empty string also hides the view.
    if (this.isListEmpty()) {
        // Setting isVisible to false makes the view GONE. In the other branch, a view that is
        // INVISIBLE rather than GONE is left as it is.
        if (v.isVisible) v.isVisible = false
    } else {
        if (v.isGone) v.isVisible = true
    }
}

fun String.sanitizeText(): String {
    return this.sanitizeWordText()
}

fun String.cleanDisplayText(): String {
    // Unlike sanitizeText, backslashes are kept, and commas become dots after the stripping, so
    // "[1,5]" becomes "1.5".
    return this.stripCurlyBraces().stripSquareBrackets().stripDoubleQuotes().replaceCommasWithDots()
}
