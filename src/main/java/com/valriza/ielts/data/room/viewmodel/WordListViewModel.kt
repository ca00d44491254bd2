/*
 * Drives a word-list screen by turning shared LiveData signals from LiveDataCollection and the
 * adapter helpers into one-shot UI commands that the fragment observes, and by passing button and
 * item clicks on to the reader, saver, folder, TTS and dialog helpers. Most mapped properties
 * follow one pattern: when their source holds true or a non-null event, they act and then reset
 * that source, so each event is handled once. The androidx map only runs while its result has an
 * active observer, so the fragment must observe these properties for their side effects to happen.
 * Word lists come in through basicWordListObserver, which clears the selection, updates the empty
 * view and merges bookmarks on a background coroutine before setting the adapter list.
 */
package com.valriza.ielts.data.room.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordSummary
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.WordDeleteRequest
import com.valriza.ielts.util.enums.ListItemType2
import com.valriza.ielts.util.enums.ScreenName
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.enums.WordFragmentType
import com.valriza.ielts.util.enums.WordItemOperation
import com.valriza.ielts.util.extensions.showToastIfWordListEmpty
import com.valriza.ielts.util.extensions.showToastIfNoWordsSelected
import com.valriza.ielts.util.extensions.sortWordListWithType
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.level.TempWordHolder
import app.dialog.retry.BaseDialogData
import app.analytics3.AnalyticsEvent2
import provider.WordVisibilityContentManager
import app.colortag.TagsViewModel
import app.actionmode.ActionModeEvent
import app.tts.TtsCard
import app.tts.TtsCardWrapper
import app.wordlist.WordListClickedInfoCallback
import app.wordlist.WordListAdapterClickedInfo
import app.wordlist2.WordListAdapterInteractor
import app.wordlist2.FolderInfoProvider
import app.wordlist2.WordListViewModel2
import app.wordlist2.WordListOperator
import app.wordlist2.WordListReader
import app.wordlist2.WordListSaveLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All collaborators are injected. adapterInteractor and wordListAdapterInteractor have the same
 * type: item clicks go to the first, while UI events, action-mode state and scroll requests are
 * read from the second.
 */
class WordListViewModel(
    val wordListSaveLoader: WordListSaveLoader,
    internal val myLiveDataCollection: LiveDataCollection,
    private val configurationManager: ConfigurationManager,
    internal val analyticsViewModel: AnalyticsViewModel,
    private val ttsViewModel: TtsViewModel,
    internal val myNavController: MyNavController,
    private val sharedPreference: AppPreferences,
    private val wordListReader: WordListReader,
    private val adapterInteractor: WordListAdapterInteractor,
    private val flashCardStarterViewModel: FlashCardStarterViewModel,
    private val quickActionViewModel: QuickActionViewModel,
    internal val bookmarkManager: BookmarkManager,
    internal val folderManager: FolderManager,
    private val wordVisibilityContentManager: WordVisibilityContentManager,
    private val tempWordManager: TempWordHolder,
    val tagsManagerOperator: TagsViewModel,
    private val notificationManager: NotificationManager,
    private val questionStarterViewModel: QuestionStarterViewModel,
    internal val wordListAdapterInteractor: WordListAdapterInteractor,
    private val wordListOperator: WordListOperator,
    private val wordListGrabber: WordListViewModel2,
    private val wordListFooterFolderInfoGrabber: FolderInfoProvider
) : ViewModel() {

    var newlyStarted = true

    /**
     * Command LiveData for the fragment. Most carry true only as a signal, and show and hide use
     * separate fields rather than one Boolean.
     */
    var ldShowNoWordTextView = MutableLiveData<Boolean>()
    var ldHideNoWordTextView = MutableLiveData<Boolean>()
    var ldSetWordsInAdapter = MutableLiveData<List<Word>>()
    var ldSetTitle = MutableLiveData<Boolean>()
    var ldRemoveAllWordListObserver = MutableLiveData<Boolean>()
    var ldSetupAllWordListObserver = MutableLiveData<Boolean>()
    var ldShowFabAddWords = MutableLiveData<Boolean>()
    var ldHideFabAddWords = MutableLiveData<Boolean>()
    var ldNotifyDataSetChangedOnAdapter = MutableLiveData<Boolean>()
    /**
     * Holds an adapter position whose single row must be redrawn; it is fed from
     * OP_NOTIFY_ITEM_CHANGED_IN_POSITION events.
     */
    var ldNotifyItemChangedInPos = MutableLiveData<Int>()
    var ldTriggerClickBtnSort = MutableLiveData<Boolean>()
    var ldClearWordListInAdapter = MutableLiveData<Boolean>()
    /**
     * Declared as MediatorLiveData but only set directly, in processObservedFolderInfo.
     */
    var ldSetDataInHeader = MediatorLiveData<FolderDao.FolderInfo>()
    var ldReadAllBtnIcn = MutableLiveData<Boolean>()
    var ldScrollToPosition = MutableLiveData<Int>()

    /**
     * Mapping with identity exposes the visibility flags as read-only LiveData.
     */
    var ldWordVisibilityContentArray: LiveData<BooleanArray> =
        wordVisibilityContentManager.visibility.map { it }

    // Adapter position to auto-scroll to while TTS reads, or NO_POSITION when it must not scroll.
    var ldTtsAutoScrollStatusInAdapter: LiveData<Int> = myLiveDataCollection.ldTtsAutoScrollInAdapter.map { postedTtsCard ->
            val ttsCard = postedTtsCard!!
            // The posted card is unwrapped with !!, so the source must never hold null or this map
            // throws. Any failed check below yields NO_POSITION: auto-scroll off, card not
            // current, card not playable on the current fragment, no location info, or a word that
            // is no longer displayed.
            Timber.i("[autoScroll] ldTtsAutoScrollStatusInAdapter, string -> ${ttsCard.ttsReadData.string}")
            return@map if (!WordApp.wordAppInstance().ttsAutoScrollManager.isAutoScrollEnabled()) {
                Timber.i("[autoScroll] autoScroll is off")
                RecyclerView.NO_POSITION
            } else if (wordListSaveLoader.isTtsCardCurrent(ttsCard)
                .not()
            ) {
                Timber.i("[autoScroll] position is different")
                RecyclerView.NO_POSITION
            } else if (ttsCard.canPlayAtPosition(myNavController.getCurrentFragmentId())
                   .not()
            ) {
                Timber.i("[autoScroll] isCurrentFragIdAndPositionInfoValid == false")
                RecyclerView.NO_POSITION
            } else if (ttsCard.cardLocationInfo == null) {
                RecyclerView.NO_POSITION
            } else  {
                // A null word ends in the elvis branch, and the run block returns NO_POSITION
                // straight from the map lambda.
                ttsCard.cardLocationInfo?.word?.let { word ->
                    if (wordListSaveLoader.containsDisplayedWord(word)) {
                        // Example: a card for a displayed word at adapter position 7 emits 7, and
                        // the fragment scrolls there.
                        ttsCard.cardLocationInfo.posInAdapter
                    } else {
                        RecyclerView.NO_POSITION
                    }
                } ?: run { return@map RecyclerView.NO_POSITION }
            }
        }

    var ldDrawSingleHighlight: LiveData<TtsCardWrapper> = myLiveDataCollection.ldTtsHighlightText
        .map { ttsCard: TtsCard? ->
            Timber.i("ldTtsHighlightText map ttsCard: $ttsCard")
            // Every branch returns a wrapper, and a wrapper built from null tells observers there
            // is nothing to draw.
            return@map if (ttsCard == null) {
                Timber.i("ttsCard == null")
                getTtsCardWrapper(null)
            } else if (!WordApp.wordAppInstance().ttsHighlightManager.isHighlightEnabled()) {
                Timber.i("ldTtsHighlightText is off")
                // With highlighting off, the card goes to ldTtsClearHighlightedText, which feeds
                // ldClearSingleHighlight. Any highlight already drawn for it is then removed,
                // while this stream emits an empty wrapper.
                myLiveDataCollection.ldTtsClearHighlightedText.value = ttsCard
                getTtsCardWrapper(null)
            } else if (ttsCard.canPlayAtPosition(myNavController.getCurrentFragmentId())
                       .not()
            ) {
                Timber.i("ldTtsHighlightText currentFragIdAndPositionInfo is NOT Valid -> return")
                getTtsCardWrapper(null)
            } else {
                getTtsCardWrapper(ttsCard)
            }
        }

    var ldClearSingleHighlight: LiveData<TtsCardWrapper> = myLiveDataCollection.ldTtsClearHighlightedText
        .map { ttsCard: TtsCard? ->
            Timber.i("ldTtsClearHighlightedText observed ttsCard: $ttsCard")
            // Clearing uses the same fragment check as drawing, so a card from another screen
            // clears nothing here.
            return@map if (ttsCard == null) {
                getTtsCardWrapper(null)
            } else if (ttsCard.canPlayAtPosition(myNavController.getCurrentFragmentId())
                       .not()
            ) {
                Timber.i("ldTtsClearHighlightedText currentFragIdAndPositionInfo is NOT Valid -> return")
                getTtsCardWrapper(null)
            } else {
                getTtsCardWrapper(ttsCard)
            }
        }

    /**
     * Reacts to a folder choice after the user picks words to save. Both selection modes take the
     * same steps: update the folder lists, flag the save to the word table, drop the selection,
     * refresh the adapter, then reset to NO_OP.
     */
    var ldSaveWords: LiveData<Unit> = myLiveDataCollection.folderTypeSelected
        .map { selectionMode ->
            when (selectionMode) {
                SelectionMode.NO_OP -> {
                    Timber.i("[save] NO_OP")
                }
                SelectionMode.SINGLE_WORD -> {
                    wordListSaveLoader.updateFolderWordLists()
                    myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.value = true
                    wordListSaveLoader.clearSelectedWordLists()
                    applyClearSelectionsOnAdapter()
                    // The reset runs this map again with NO_OP, which only logs, so a later choice
                    // of the same mode is seen as a new change.
                    myLiveDataCollection.folderTypeSelected.value = SelectionMode.NO_OP
                }
                SelectionMode.MULTIPLE_WORD -> {
                    wordListSaveLoader.updateFolderWordLists()
                    myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.value = true
                    wordListSaveLoader.clearSelectedWordLists()
                    applyClearSelectionsOnAdapter()
                    myLiveDataCollection.folderTypeSelected.value = SelectionMode.NO_OP
                }
            }
        }

    var mapLdUpdateFolderTitle: LiveData<Unit> = myLiveDataCollection.ldUpdateFolderTitle.map { value ->
        if (value) {
            ldSetTitle.value = true
            // Resetting to false re-enters this map with false, which does nothing, so each true
            // causes one title update.
            myLiveDataCollection.ldUpdateFolderTitle.value = false
        }
    }

    var mapLdTagChanged: LiveData<WordTag?> = tagsManagerOperator.selectedWordTag.map { it }

    var mapLdClickedSaveWord: LiveData<Unit> = myLiveDataCollection.saveWordTrigger.map {
        if (it == true) {
            Timber.i("entered myLiveDataCollection.ldQAClickedSaveWord")
            // Saves the adapter's secondary words, that is the current selection. The reset below
            // happens even when saveWordListToFolder returns early.
            saveWordListToFolder(wordListSaveLoader.getAdapterSecondaryWords())
           myLiveDataCollection.saveWordTrigger.value = false
        }
    }

    var mapLdClickedSetNotification: LiveData<Unit> = myLiveDataCollection.ldClickedSetNotification
        .map {
            if (it == true) {
                // Notifications are set from every adapter item, not only from the selected ones.
                notificationManager.setNotifications(wordListSaveLoader.getAdapterItems())
                myLiveDataCollection.ldClickedSetNotification.value = false
            }
        }


    var mapLdClickedDeleteWord: LiveData<Unit> = myLiveDataCollection.ldClickedDeleteWord.map{
        if(it == true){
            // Deletion uses the secondary (selected) words; the flag is reset at once, while the
            // delete itself goes on in a coroutine.
            deleteWord(wordListSaveLoader.getAdapterSecondaryWords())
            myLiveDataCollection.ldClickedDeleteWord.value = false
        }
    }

    var mapLdClearSelectionsNotifyDatasetChanged: LiveData<Unit> = myLiveDataCollection.ldWordListDataSetChangedOnAdapter
        .map { value ->
            Timber.i("entered map ldWordListDataSetChangedOnAdapter, value: $value")
            if (value) {
                Timber.i("[dbg Why clear twice]ldWordListDataSetChangedOnAdapter: true, clearSelectedItems")
                // The selection is dropped before the full redraw, so rows are not drawn again
                // with stale selection marks.
                clearSelectedItems()
                ldNotifyDataSetChangedOnAdapter.value = true
                myLiveDataCollection.ldWordListDataSetChangedOnAdapter.value = false
            }
        }

    var mapLdStartAutoRead: LiveData<Unit> = myLiveDataCollection.ldStartAutoRead.map {
        if(it){
            // Auto-read uses the primary words. readMultipleWords also clears the selection
            // afterwards.
            readMultipleWords()
            myLiveDataCollection.ldStartAutoRead.value = false
        }
    }

    var mapLdClickedStartQuestion: LiveData<Unit> = myLiveDataCollection.ldClickedStartQuestion.map {
        if(it == true){
            questionStarterViewModel.showQuestionSelectionDialogManager(wordListSaveLoader.getAdapterPrimaryWords())
            myLiveDataCollection.ldClickedStartQuestion.value = false
        }
    }

    var mapLdClickedSort: LiveData<Unit> = myLiveDataCollection.ldClickedSort.map {
        if(it == true){
            // The request is forwarded to the fragment as a simulated sort-button click, so the
            // fragment's own click path runs.
            ldTriggerClickBtnSort.value = true
            myLiveDataCollection.ldClickedSort.value = false
        }
    }

    var mapLdFlagRemoveBookmarksFromAdapter: LiveData<Unit> = myLiveDataCollection.ldFlagRemoveBookmarksFromAdapter.map {
        if(it){
            wordListOperator.removeAllBookmarks()
            myLiveDataCollection.ldFlagRemoveBookmarksFromAdapter.value = false
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    var mapLdClickedInfoCallback: LiveData<Unit?> = wordListAdapterInteractor.uiEvents
        .map { clickedInfo: WordListClickedInfoCallback? ->
            clickedInfo?.let {
                // The event is set to null before it is handled, so a re-emission does not repeat
                // it. That null runs this map again, and clickedInfo?.let then yields null, so
                // observers get Unit followed by null.
                wordListAdapterInteractor.uiEvents
                    .setValue(null)
                val operation = clickedInfo.getOperation()
                // Only the two notify operations are handled here; every other operation goes to
                // wordListOperator.handleClickedInfo.
                when (operation) {
                    WordItemOperation.OP_NOTIFY_DATA_SET_CHANGED -> {
                        Timber.i("[dbg] mapLdClickedInfoCallback, operation = OP_NOTIFY_DATA_SET_CHANGED -> ldNotifyDataSetChangedOnAdapter")
                        ldNotifyDataSetChangedOnAdapter.value = true
                    }
                    WordItemOperation.OP_NOTIFY_ITEM_CHANGED_IN_POSITION -> {
                        ldNotifyItemChangedInPos.setValue(clickedInfo.getPosition())
                    }
                    else -> {
                        wordListOperator.handleClickedInfo(clickedInfo)
                    }
                }
                Unit
            }
        }

    @SuppressLint("NullSafeMutableLiveData")
    var mapLdDisplayCircleTagSelector: LiveData<WordListAdapterClickedInfo?> = wordListOperator.getOptionsLiveData()
        .map { clickedInfo: WordListAdapterClickedInfo? ->
            if (clickedInfo != null) {
                // Resetting the source runs the map again with null, so observers get the click
                // info and then a null they must ignore.
                wordListOperator.getOptionsLiveData().setValue(null)
            }
            clickedInfo
        }

    var mapLdRowSelectionResult: LiveData<ActionModeEvent?> = wordListAdapterInteractor.actionModeState.map { it }

    var mapLdSmoothScrollToPosInAdapter = wordListAdapterInteractor.scrollPosition
        .map { integer ->
        Timber.i("ldSmoothScrollToPosInAdapter, value: $integer")
        // -1 means no pending scroll. Example: posting 12 emits 12, then the reset to -1 emits -1,
        // which observers must skip.
        if (integer != -1) {
            wordListAdapterInteractor.scrollPosition.value = -1
        }
        return@map integer
    }

    var mapLdTtsReadButtonState: LiveData<Unit> = myLiveDataCollection.ldIsTtsReadAllRunning
        .map { isReading ->
            ldReadAllBtnIcn.value = isReading
        }

    var mapLdGoToTop: LiveData<Unit> = myLiveDataCollection.scrollToTopRequest
        .map {
            if(it == true) {
                // Scroll-to-top is sent as a scroll to adapter position 0.
                ldScrollToPosition.value = 0
                myLiveDataCollection.scrollToTopRequest.value = false
            }
        }

    /**
     * Runs for every new word list. The selection is cleared and the empty or filled view is
     * chosen before the visibility content is reset and the list is merged with bookmarks off the
     * main thread.
     */
    val basicWordListObserver = androidx.lifecycle.Observer<List<Word>>{ list ->
        Timber.i("[why] basicWordListObserver, list.size: ${list.size}")
        clearSelectedItems()
        changeViewOfWordListIfEmptyOrNot(list)
        wordVisibilityContentManager.initWordVisibilityContent()
        setWordList(list)
    }

    val observerBookmarkSnapshot = androidx.lifecycle.Observer<BookmarkSnapshot?> {
        Timber.i("entered observerBookmarkSnapshot, value: $it")
        Timber.i("observerBookmarkSnapshot, folderType: ${folderManager.getFolderType()}, folderNo: ${folderManager.getFolderNo()}")
        // A null snapshot clears the bookmark summary, so bookmarks from an earlier folder do not
        // remain.
        if(it == null){
            bookmarkManager.setBookmarkedWordSummary(null)
        } else {
            bookmarkManager.setBookmarkedWordSummary(it.wordSummaryList)
        }
    }

    fun onResume() {
        ldSetTitle.value = true
        // Both branches assign the current value back, with null treated as false, so observers of
        // the running state, such as mapLdTtsReadButtonState, get it again after resume.
        if(myLiveDataCollection.ldIsTtsReadAllRunning.value == true){
            myLiveDataCollection.ldIsTtsReadAllRunning.value = true
        } else {
            myLiveDataCollection.ldIsTtsReadAllRunning.value = false
        }
    }

    /**
     * Persists folder info and drops the selection before the screen leaves, then marks the alarm
     * flag as set.
     */
    fun onPause(){
        folderManager.saveFolderInfo()
        applyClearSelectionsOnAdapter()
        myLiveDataCollection.isAlarmSet.value =  true
    }

    fun getLdWordList(fragmentType: WordFragmentType): LiveData<List<Word>?> {
        return wordListGrabber.getLdWordList(fragmentType)
    }

    /**
     * The caller picks T; what is actually returned depends on the footer provider for the given
     * screen.
     */
    fun <T> getLdFolderInfoForFooter(fragmentType: ScreenName): T {
        return wordListFooterFolderInfoGrabber.getFolderInfo(fragmentType)
    }

    fun getFolderInfo(): FolderDao.FolderInfo {
        return folderManager.getFolderInfo()
    }

    /**
     * Only asks folderManager to load folder info when it is empty; nothing is cleared here.
     */
    fun loadAndClearFolderInfoIfEmpty() {
        folderManager.loadFolderInfoIfEmpty()
    }

    fun getCurrentFragId() = myNavController.getCurrentFragmentId()

    fun getLdBookmarkSnapshot(): LiveData<BookmarkSnapshot> {
        Timber.i("getLdBookmarkSnapshot")
        // The snapshot is keyed by the current folder type and number, so folder info must already
        // be set when this is called.
        return myLiveDataCollection.getBookmarkSnapshotLiveByFolder(folderManager.getFolderType(), folderManager.getFolderNo())
    }

    fun clickedBtnReadAll() {
        wordListReader.onReadAllClicked()
    }

    fun readSingleWord(word: Word, position: Int) {
        wordListReader.readSingleWord(word, position)
    }

    private fun readMultipleWords(){
        // The primary words are taken before the selection is cleared, so they are captured before
        // refreshAdapter runs.
        val wordList = wordListSaveLoader.getAdapterPrimaryWords()
        wordListReader.readMultipleWords(wordList)
        applyClearSelectionsOnAdapter()
    }

    fun clearHighlightedTtsCard(ttsCard: TtsCard) {
        myLiveDataCollection.ldTtsClearHighlightedText.value = ttsCard
    }

    private fun changeViewOfWordListIfEmptyOrNot(list: List<Word>?) {
        // Null and empty lists are treated alike. The !! below cannot fail, since isNullOrEmpty
        // returned false.
        val isWordListEmpty = list.isNullOrEmpty()
        if (isWordListEmpty) {
           setViewForEmptyList()
            ldClearWordListInAdapter.value = true // clears whatever adapter was showing previously
        } else {
            setViewForNonEmptyList(list!!.size)
        }
    }

    private fun clearSelectedItems() {
        Timber.i("[why] clearSelectedItems")
        wordListSaveLoader.refreshAdapter()
    }

    private fun notifyDataSetChangedOnAdapter() {
        Timber.i("[why] entered clearSelectedItems -> ldNotifyDataSetChangedOnAdapter.value = true")
        ldNotifyDataSetChangedOnAdapter.value = true
    }

    /**
     * Clears the selection in the loader, then asks the fragment for a full redraw; many actions
     * end with this pair.
     */
    fun applyClearSelectionsOnAdapter() {
        Timber.i("clearItemSelectionOnAdapter")
        clearSelectedItems()
        notifyDataSetChangedOnAdapter()
    }

    fun processObservedFolderInfo(folderInfo: FolderDao.FolderInfo){
        Timber.i("processObservedFolderInfo")
        // Stores the folder info, then raises the title flag, which mapLdUpdateFolderTitle turns
        // into ldSetTitle, and finally sends the header data.
        folderManager.setFolderInfo(folderInfo)
        myLiveDataCollection.ldUpdateFolderTitle.value = true
        ldSetDataInHeader.value = folderInfo
    }

    private fun setWordList(wordList: List<Word>) {
        // The bookmark snapshot is read on Dispatchers.Default. This scope is not tied to the
        // ViewModel, so the job is not cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.Default).launch {
            val snapshot = myLiveDataCollection.getBookmarkSnapshot(folderManager.getFolderInfo())
            val bookmarkedWordSummary = snapshot?.wordSummaryList
            Timber.i("bookmarkedWordSummary: $bookmarkedWordSummary")
            // Without bookmarks the queried list is used as is; otherwise it is combined with the
            // bookmarked word summaries.
            if (bookmarkedWordSummary.isNullOrEmpty()) {
                setAdapterWordListWithQueriedList(wordList)
            } else {
                setAdapterWordListWithCombinedList(wordList, bookmarkedWordSummary)
            }
        }
    }

    fun sortWordList(type: Int){
        // The sort type is saved first, so later lists are sorted the same way through
        // sortWordListWithSavedType.
        configurationManager.saveWordListSortType(type)
        wordListSaveLoader.sortDisplayedWordListWithType(type)
        CoroutineScope(Dispatchers.Default).launch {
            // postValue is used because this runs on a background thread, where setValue is not
            // allowed.
            ldNotifyDataSetChangedOnAdapter.postValue(true)
        }
    }

    internal fun sortWordListWithSavedType(word_list: List<Word>): List<Word> {
        val type = configurationManager.ldWordListSortType.value
        // A null or -1 sort type means no saved sort, and the list is returned as given.
        if (type != null && type != -1) {
            Timber.i("wordListObserver, it != -1 -> sort")
            word_list.sortWordListWithType(type)
        }
        return word_list
    }

    /**
     * Returns true only when the sort dialog may open. A blocked click, bookmarked words or a
     * first-time stop of read-all TTS all return false.
     */
    fun checkIsOkayToShowSortDialog(): Boolean{
        Timber.i("checkIsOkayToShowSortDialog")
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return false
        }
        if (wordListSaveLoader.hasBookmarkedWord()) {
            // Sorting is refused while words are bookmarked: a warning dialog is shown instead and
            // the sort request is reset.
            myLiveDataCollection.ldShowDialog.value = DialogType.WARNING_SORT_WILL_DELETE_BOOKMARK
            myLiveDataCollection.ldClickedSort.value = false
            return false
        }
        // A null TTS state and TTS_READ_STOP both skip this block. Any other state means read-all
        // is running.
        if (myLiveDataCollection.ldTtsReadAllService.value != null && myLiveDataCollection.ldTtsReadAllService.value == TtsReadState.TTS_READ_STOP.i) {
            // TTS is not reading, nothing to stop
        } else if (myLiveDataCollection.ldTtsReadAllService.value != null) {
            // The first sort during read-all only stops TTS, records the preference and returns
            // false. Example: with the preference false, the first tap stops reading with no
            // dialog, and the next tap while reading stops it and returns true.
            if (sharedPreference.getBoolean("OKAY_TO_STOP_READ_ALL_TTS_BY_SORTING")
                    .not()
            ) {
                ttsViewModel.stopTtsReadAll()
                sharedPreference.putBoolean("OKAY_TO_STOP_READ_ALL_TTS_BY_SORTING", true)
                myLiveDataCollection.ldClickedSort.value = false
                return false
            } else {
                ttsViewModel.stopTtsReadAll()
            }
        }
        return true
    }

    fun clickedBtnPushAlarm() {
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return
        }
        // The !! requires that this list item type has an id.
        quickActionViewModel.userClickedOnQuickActionItem(ListItemType2.ITEM_SHOW_NOTIFICATION_SETTINGS_DIALOG.v.id!!)
    }

    fun clickedBtnStartFlashCard() {
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return
        }
        // Flash cards start with the primary words, read when the click is allowed.
        val wordList = wordListSaveLoader.getAdapterPrimaryWords()
        flashCardStarterViewModel.startFlashCard(wordList)
    }

    fun clickedBtnTriggerAllWords() {
        // Reloads the loader's word lists, then asks the fragment for a full redraw.
        wordListSaveLoader.refreshWordLists()
        Timber.i("[dbg] entered clickedBtnTriggerAllWords -> ldNotifyDataSetChangedOnAdapter.value = true")
        ldNotifyDataSetChangedOnAdapter.value = true
    }

    fun clickedOnAdapterItem(wordListAdapterClickedInfo: WordListAdapterClickedInfo) {
        adapterInteractor.onClick(wordListAdapterClickedInfo)
    }

    fun longClickedOnAdapterItem(wordListAdapterClickedInfo: WordListAdapterClickedInfo) {
        adapterInteractor.onLongClick(wordListAdapterClickedInfo)
    }

    fun clickedStartQuestion() {
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return
        }
        quickActionViewModel.userClickedOnQuickActionItem(ListItemType2.ITEM_SHOW_QUESTION_SETTINGS_DIALOG.v.id!!)
    }

    fun saveWordListToFolder(list: List<Word>) {
        Timber.i("saveWordListToFolder list.size: ${list.size}")
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return
        }

        // Returns early with a toast when the list is empty, so nothing is stored or saved.
        if (list.showToastIfNoWordsSelected()){
            return
        }

        CoroutineScope(Dispatchers.Default).launch {
            // The words are stored as the selection on a background thread. The main-thread step
            // then clears the adapter selection and saves to the folder in MULTIPLE_WORD mode.
            wordListSaveLoader.setSelectedWordListItems(list)

            CoroutineScope(Dispatchers.Main).launch {
                applyClearSelectionsOnAdapter()
                folderManager.saveWordToFolder(SelectionMode.MULTIPLE_WORD)
            }
        }
    }

    fun deleteWord(wordList: List<Word>){
        if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            // Without a current folder type the coroutine ends with no message.
            val currentFolderType = myNavController.getCurrentFolderType() ?: return@launch
            val wordDeleteRequest = WordDeleteRequest(true, currentFolderType, wordList)
            // Two checks stop the delete with a toast: an empty displayed list, then an empty
            // selection.
            if (wordListSaveLoader.getDisplayedWordList().showToastIfWordListEmpty()) return@launch
            if (wordDeleteRequest.wordList.showToastIfNoWordsSelected()) return@launch
            // The words are stored as the selection before confirmRemoveWords runs on the main
            // thread.
            wordListSaveLoader.setSelectedWordListItems(wordDeleteRequest.wordList)

            CoroutineScope(Dispatchers.Main).launch {
                confirmRemoveWords()
                applyClearSelectionsOnAdapter()
            }
        }
    }

    /**
     * At the last folder number nothing changes. Otherwise moveToNextLevel opens the next folder;
     * it removes the observers before it sets them up again, so the list source is never observed
     * twice.
     */
    fun goToNextLevel() {
        // The folder-number check runs on a background thread, while moveToNextLevel runs on Main,
        // since LiveData observers may only be added or removed on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            if (folderManager.isCurrentFolderNoMax()) {
                Timber.i("currentFolderNoMax == true")
                CoroutineScope(Dispatchers.Main).launch {
                }
                return@launch
            }
            Timber.i("currentFolderNoMax == false")
            CoroutineScope(Dispatchers.Main).launch {
                moveToNextLevel()
            }
        }
    }

    private fun setViewForEmptyList() {
        // Updates the loader's adapter state and shows the no-word text; the adapter itself is
        // cleared by the caller.
        wordListSaveLoader.notifyAdapterUpdated()
        ldShowNoWordTextView.value = true
        Timber.i("[dbg] entered setViewForEmptyList -> ldNotifyDataSetChangedOnAdapter.value = true")
    }

    private fun setViewForNonEmptyList(size: Int) {
        ldHideNoWordTextView.value = true
        // The word count is stored in folderManager only for non-empty lists.
        folderManager.setWordCount(size)
    }


    /**
     * The Boolean is true exactly when a card is present, so observers can test it without
     * checking for null.
     */
    private fun getTtsCardWrapper(ttsCard: TtsCard?): TtsCardWrapper {
        return if (ttsCard == null) {
            TtsCardWrapper(false, null)
        } else {
            TtsCardWrapper(true, ttsCard)
        }
    }

    fun setVisibilityForFabAddWords(isVisible: Boolean) {
        if(isVisible)
            // Each visibility change sets true on its own LiveData, so repeated shows still reach
            // the fragment.
            ldShowFabAddWords.value = true
        else
            ldHideFabAddWords.value = true
    }

    fun showDialog(baseDialogData: BaseDialogData) {
        myLiveDataCollection.ldBaseDialogData.value = baseDialogData
    }

    fun showAddWordTypeSelectorDialog(){
        myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.ADD_WORD_TYPE)
        // Besides showing the dialog, logs an analytics event for the item.
        WordApp.logEvent(AnalyticsEvent2.CLICKED_WORD_LIST_ITEM, "item", "add_word_type_selector_dialog")
    }

    fun showInitSingleFolderProgressDialog(){
        myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.WARNING_INIT_SINGLE_FOLDER_PROGRESS)
    }

    fun showWordPopupDialog(word: Word) {
        // Setting the selected word is the signal for the word popup; nothing else is done here.
        myLiveDataCollection.selectedWord.value = word
    }

    fun editWord(word: Word) {
        Timber.d("entered editWord, word.id: ${word.id}")
        CoroutineScope(Dispatchers.Default).launch {
            // The click guard runs inside the background coroutine, so a blocked click returns
            // only after the coroutine has started.
            if (WordApp.wordAppInstance().clickProtector.isClickAllowed().not()) {
                return@launch
            }
            analyticsViewModel.logOnClick("clickedOnEditButton", word.eng)

            // The word is kept in tempWordManager for editing, then the adapter selection is
            // cleared on the main thread.
            tempWordManager.setTempWord(word)
            CoroutineScope(Dispatchers.Main).launch {
                applyClearSelectionsOnAdapter()
            }
        }
    }

    fun navigateToFragment(id_fragment: Int) {
        myNavController.navigateTo(id_fragment)
    }

    /**
     * Selection state is read from the loader by adapter position.
     */
    fun isPositionSelected(position: Int): Boolean = wordListSaveLoader.isAdapterItemSelected(position)
}
