/*
 * Helpers for word lists and the records built from them. The reordering functions key each word
 * by WordSummary(type, id, eng) and sort a second list by that key's index. The converters copy
 * chosen fields into BaseWord, FolderInfo, BookmarkInfo and saved-word records, and stored
 * analytics rows become typed event models by their type tag. The remaining functions read
 * AppConstants and WordApp for feedback text and toasts, or wrap Calendar, Random,
 * ActivityManager, LiveData and Timber.
 */
@file:JvmName("WordExtensionsKt")

package com.valriza.ielts.util.extensions

import android.app.ActivityManager
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.AnalyticsEvent
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.BookmarkInfo
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.MyWordV2
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordSummary
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.enums.WordSortOrder
import androidx.lifecycle.MutableLiveData
import app.event.AlarmLogModel
import app.event.EventModel
import app.event.EventBookmark
import app.event.EventClicks
import app.event.EventFolders
import app.event.EventTimeSpentOnEachLocation
import app.event.PaymentInfoModel
import app.event.UserInfoModel
import app.event.UserTtsInfoModel
import api.events.EventDisplayedAd
import app.analytics3.AnalyticsEvent2
import timber.log.Timber
import java.util.Calendar
import java.util.Random

/**
 * The receiver gives the target order: each key maps to its index, and newWordList is sorted by
 * that index. A word missing from the receiver gets a null key, and sortedBy puts nulls first, so
 * receiver [A,B,C] and new list [C,X,A] give [X,A,C]. If a key repeats, toMap keeps its last
 * index.
 */
fun List<Word>.sortWordsByOrderOf(newWordList: List<Word>): List<Word> {
    val positionMap = mapIndexed { i, word -> WordSummary(word.type, word.id, word.eng) to i }.toMap()
    return newWordList.sortedBy {
        positionMap[WordSummary(it.type, it.id, it.eng)]
    }
}

/**
 * Passes sortType to one WordListUtilsKt helper and returns that helper's Boolean. An unknown
 * sortType calls no helper and returns false. The first word is logged before and after, so any
 * change to the receiver shows in the logs.
 */
fun List<Word>.sortWordListWithType(sortType: Int): Boolean {
    Timber.i("before sortWordListWithType, word in pos 0 : ${this.getOrNull(0)?.eng}")
    val success = when {
        sortType == WordSortOrder.RANDOM.type          -> WordListUtilsKt.shuffleWords(this)

        sortType == WordSortOrder.ENG_ASC.type                -> WordListUtilsKt.sortWordsFirst(this)
        sortType == WordSortOrder.ENG_DESC.type               -> WordListUtilsKt.sortWordsSecond(this)

        sortType == WordSortOrder.RATE_ASC.type               -> WordListUtilsKt.sortWordsFourth(this)
        sortType == WordSortOrder.RATE_DESC.type              -> WordListUtilsKt.sortWordsFifth(this)

        sortType == WordSortOrder.FREQUENCY.type              -> WordListUtilsKt.sortWordsThird(this)
        else                                 -> false
    }
    Timber.i("after sortWordListWithType, word in pos 0 : ${this.getOrNull(0)?.eng}")
    return success
}

fun Context.isGooglePlayServicesAvailable(): Boolean {
    // Only SERVICE_MISSING, SERVICE_DISABLED and SERVICE_INVALID make the result false. A required
    // update, an update in progress and any unlisted code still count as available, and an
    // unlisted code logs an empty status. Each call also sends a Firebase event.
    val playStoreStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
    var isAvailable = true
    val status = when (playStoreStatus) {
        ConnectionResult.SUCCESS                     -> { "SUCCESS" }
        ConnectionResult.SERVICE_MISSING             -> { isAvailable = false; "SERVICE_MISSING" }
        ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "SERVICE_VERSION_UPDATE_REQUIRED"
        ConnectionResult.SERVICE_DISABLED            -> { isAvailable = false; "SERVICE_DISABLED" }
        ConnectionResult.SERVICE_INVALID             -> { isAvailable = false; "SERVICE_INVALID" }
        ConnectionResult.SERVICE_UPDATING            -> "SERVICE_UPDATING"
        else                                         -> ""
    }
    Timber.i("playStoreStatus: $playStoreStatus, status: $status")
    WordApp.logFirebaseEvent(AnalyticsEvent2.PLAY_SERVICE_AVAILABLE, "status", status)
    return isAvailable
}

/**
 * Copies only the seven listed fields; every other BaseWord field keeps its default.
 */
fun Word.toBaseWord(): BaseWord {
    return BaseWord().also {
        it.id = this.id
        it.eng = this.eng
        it.pronunciation = this.pronunciation
        it.kor = this.kor
        it.level = this.level
        it.ex1 = this.ex1
        it.def1 = this.def1
    }
}

fun BookmarkInfo.toFolderInfo(): FolderDao.FolderInfo {
    return FolderDao.FolderInfo().also {
        it.type = this.folderType
        it.folderNo = this.folderNo
        it.folderName = this.folderName
        it.wordCount = this.wordCount
    }
}

fun List<AnalyticsEvent>.parseAnalyticsEvents(): List<EventModel>? {
    // Empty input yields null rather than an empty list, so callers must check for null.
    if (isEmpty()) return null

    // Each row's type string picks the Gson target class, and a new Gson is built for each row. An
    // unknown type throws Error, which aborts the whole conversion, so one bad row loses the
    // entire batch.
    return map { event ->
        val baseModel: EventModel = when (event.type) {
            "DisplayedAd" -> Gson().fromJson(event.event, object : TypeToken<EventDisplayedAd>() {}.type)
            "UserInfo" -> Gson().fromJson(event.event, object : TypeToken<UserInfoModel>() {}.type)
            "PaymentInfo" -> Gson().fromJson(event.event, object : TypeToken<PaymentInfoModel>() {}.type)
            "UserTtsInfo" -> Gson().fromJson(event.event, object : TypeToken<UserTtsInfoModel>() {}.type)
            "Folders" -> Gson().fromJson(event.event, object : TypeToken<EventFolders>() {}.type)
            "TimeSpentOnEachLocation" -> Gson().fromJson(event.event, object : TypeToken<EventTimeSpentOnEachLocation>() {}.type)
            "AlarmLog" -> Gson().fromJson(event.event, object : TypeToken<AlarmLogModel>() {}.type)
            "Clicks" -> Gson().fromJson(event.event, object : TypeToken<EventClicks>() {}.type)
            "Bookmark" -> Gson().fromJson(event.event, object : TypeToken<EventBookmark>() {}.type)
            else -> throw Error("baseModel $this does not exist!!")
        }
        baseModel
    }
}

/**
 * Keeps only words with type 1. Every record gets the same createdDate, read once before the loop,
 * and all records go into defaultFolderNo.
 */
fun List<Word>.toUserCreatedWords(defaultFolderNo: Int): List<MyUserCreatedWordV2> {
    val userCreatedWords = mutableListOf<MyUserCreatedWordV2>()
    val now = DateHelper().currentTimeSeconds()
    if (isNullOrEmpty()) return userCreatedWords
    for (word in this) {
        if (word.type == 1) {
            MyUserCreatedWordV2().apply {
                wordid = word.id
                saved = true
                createdDate = now
                folderNo = defaultFolderNo
            }.let(userCreatedWords::add)
        }
    }
    return userCreatedWords
}

/**
 * Mirror of toUserCreatedWords for words with type 0, producing MyWordV2 records with one shared
 * timestamp.
 */
fun List<Word>.toMyWords(defaultFolderNo: Int): List<MyWordV2> {
    val myWords = mutableListOf<MyWordV2>()
    val now = DateHelper().currentTimeSeconds()
    if (isNullOrEmpty()) return myWords
    for (word in this) {
        if (word.type == 0) {
            MyWordV2().apply {
                wordid = word.id
                saved = true
                createdDate = now
                folderNo = defaultFolderNo
            }.let(myWords::add)
        }
    }
    return myWords
}

/**
 * Appends each trimmed, removeAllQuotes-processed string to the receiver in source order. The
 * source list is not changed.
 */
inline fun MutableList<String>.appendTrimmedStrings(targetMutableList: List<String>) =
    targetMutableList.forEach { add(it.trim().removeAllQuotes()) }

inline fun MutableList<String>.appendTrimmedItems(targetMutableList: List<String>) =
    targetMutableList.forEach { add(it.trim().removeAllQuotes()) }

/**
 * Skips words whose bmId is -1 and keeps list order for the rest.
 */
fun List<Word>.bookmarkIds() = filter { it.bmId != -1 }.map(Word::bmId).toIntArray()

/**
 * Same ordering rule as sortWordsByOrderOf, but the receiver already holds the keys. Queried words
 * with no matching summary sort first.
 */
fun List<WordSummary>.sortWordsByOrderOfSummaries(queriedWordList: List<Word>): List<Word> {
    val positionMap = mapIndexed { i, wordSummary -> wordSummary to i }.toMap()
    return queriedWordList.sortedBy {
        positionMap[WordSummary(it.type, it.id, it.eng)]
    }
}

fun currentCalendar(): Calendar = Calendar.getInstance()

/**
 * HOUR_OF_DAY runs 0–23 in the default time zone.
 */
fun currentHour(): Int = currentCalendar().get(Calendar.HOUR_OF_DAY)

fun currentMinute(): Int = currentCalendar().get(Calendar.MINUTE)

/**
 * Mutates the receiver in place and returns it for chaining. The folder fields come from
 * folderInfo, and the saved-word fields come from word.
 */
fun BookmarkInfo.fillBookmarkInfo(bookmarkId: Int, folderInfo: FolderDao.FolderInfo, word: Word): BookmarkInfo {
    this.bookmarkId = bookmarkId
    this.folderType = folderInfo.type
    this.folderNo = folderInfo.folderNo
    this.folderName = folderInfo.folderName
    this.wordCount = folderInfo.wordCount

    this.savedWordSource = word.type
    this.savedWordId = word.id
    this.savedWordEng = word.eng

    return this
}

/**
 * Returns a value from 0 to 999 inclusive, from a new Random on each call.
 */
fun randomNumber() = Random().nextInt(1000)

/**
 * Builds three bracketed segments in a fixed order: the opinion label, the app name with its fixed
 * suffix, and the user info tag.
 */
fun buildFeedbackEmailBody(isOpinionSent: Boolean): String {
    val sb = StringBuilder()
    sb.append(WordApp.stringOf(R.string.email_user_opinion).wrapInBrackets())
    sb.append((WordApp.stringOf(R.string.app_name) + "1.11.7").wrapInBrackets())
    sb.append(buildUserInfoTag(isOpinionSent).wrapInBrackets())
    return sb.toString()
}

/**
 * Builds a two-letter code, P or U for auto-play and O or N for the opinion flag. It is prefixed
 * by the list title and search query with no separators, so auto-play on and no opinion ends in
 * "PN".
 */
fun buildUserInfoTag(isOpinionSent: Boolean): String {
    return StringBuilder().also {
        it.append(if (AppConstants.isAutoPlay()) "P" else "U")
        it.append(if (isOpinionSent) "O" else "N")
    }.toString().let {
        "${AppConstants.wordListTitle}${AppConstants.searchQuery}$it"
    }
}

fun List<Word>.toWordSummaries(): List<WordSummary> {
    return map { WordSummary(it.type, it.id, it.eng) }
}

/**
 * A match needs both the class name and the foreground flag, so a running background instance
 * returns false.
 */
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean
        = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE)
    .any { serviceClass.name == it.service.className && it.foreground }

/**
 * Reassigning the same value makes LiveData notify its observers again. Like any setValue call, it
 * must run on the main thread.
 */
fun <T> refreshLiveData(liveData: MutableLiveData<T>) { liveData.value = liveData.value }

/**
 * True for 435 and every value above it.
 */
fun isLastFolderNo(folderNo: Int): Boolean =
    folderNo >= 436 || folderNo == 435

/**
 * Writes one debug line per element under the given tag.
 */
fun BooleanArray.logBooleanArray(tag: String) {
    forEachIndexed { index: Int, i: Boolean ->
        Timber.tag(tag).d("index: $index, i: $i")
    }
}

fun List<Any?>.logListItems() {
    forEachIndexed { index: Int, i: Any? ->
        Timber.i("i: $index, any: $i")
    }
}

fun List<Any?>.logListItemsWithTag(tag: String) {
    forEachIndexed { index: Int, i: Any? ->
        Timber.tag(tag).d("index: $index, any: $i")
    }
}

/**
 * Shows a toast message if there are no words selected.
 */
fun List<Any?>.showToastIfNoWordsSelected(): Boolean {
    // Returning true tells the caller the list was empty and a toast was shown.
    Timber.i("showToastIfNoWordsSelected, isEmpty: ${isEmpty()}")
    if (isEmpty()) {
        WordApp.getInstance().toastManager.show(noWordsSelectedMessage())
        return true
    }
    return false
}

/**
 * Shows a toast message if the current word list is empty.
 */
fun List<Word>.showToastIfWordListEmpty(): Boolean {
    // True means the list was empty and the toast was shown, so the caller can stop.
    Timber.i("showToastIfWordListEmpty, isEmpty: ${isEmpty()}")
    if (isEmpty()) {
        WordApp.getInstance().toastManager.show(emptyWordListMessage())
        return true
    }
    return false
}
