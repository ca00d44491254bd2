/*
 * Drives a swipeable flash-card deck and its text-to-speech auto-read loop. User clicks, swipes
 * and lifecycle calls become one-shot signals on MutableLiveData fields that the view observes,
 * and the deck itself lives in flashCardDataManager. Upstream LiveData from the shared collection,
 * the auto-read manager and the tag view model are mapped in init, so their side effects run only
 * while the view observes the mapped fields. In auto-read, a completed reading flips the card or
 * advances it, then schedules the next speaker click, which closes the loop. initFlashCard must
 * run before the other calls, because it loads the deck data they read.
 */
package com.valriza.ielts.data.room.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.colortag.TagsViewModel
import app.dialog.retry.BaseDialogData
import app.flashcard2.FlashCardDataManager
import app.tts.TtsCard
import app.wordlist2.WordListSaveLoader
import autoread.AutoReadManager
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.AnalyticsLogger
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.cardstackview.SwipeDirection
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.level.FolderManager
import flashcard.data.FlashCardData
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no deck state of its own apart from the shared flag in the companion object. Every deck
 * query and change goes through flashCardDataManager, and the view is driven only through
 * LiveData.
 */
class FlashCardViewModel(
    private val flashCardDataManager: FlashCardDataManager,
    private val analyticsLogger: AnalyticsLogger,
    private val myLiveDataCollection: LiveDataCollection,
    private val myAutoReadManager: AutoReadManager,
    private val folderManager: FolderManager,
    private val wordListSaveLoader: WordListSaveLoader,
    private val analyticsViewModel: AnalyticsViewModel,
    private val ttsViewModel: TtsViewModel,
    private val myNavController: MyNavController,
    private val tagsManagerOperator: TagsViewModel,
    ) : ViewModel() {

    /**
     * Each ld* field is a signal for the view. Most carry true as a trigger rather than a lasting
     * state, so observers react to each setValue and not to the value itself.
     */
    var ldSetDataLoadingInProgressView = MutableLiveData<Boolean>()
    var ldSetDataIsLoadingCompleteView = MutableLiveData<Boolean>()
    var ldInitAdapter = MutableLiveData<FlashCardData>()
    var ldFlipCardToFront = MutableLiveData<List<Int>>()
    var ldFlipCardToBack = MutableLiveData<List<Int>>()
    var ldNotifyTopViewChanged = MutableLiveData<Boolean>()
    var ldGoToNextCard = MutableLiveData<Boolean>()

    var ldSendCardToBackStack = MutableLiveData<Boolean>()
    var ldClearHighlight = MutableLiveData<Boolean>()
    var ldHighlightWordContent = MutableLiveData<TtsCard>()
    var ldRemoveDefaultListener = MutableLiveData<Boolean>()
    var ldAttachDefaultListener = MutableLiveData<Boolean>()

    var ldRemoveWordInAdapter = MutableLiveData<Boolean>()
    var ldSetWordListToAdapter = MutableLiveData<ArrayList<Word>>()
    var ldMoveFirstWordToEndPos = MutableLiveData<Boolean>()
    var ldFlashCardNotifyDataSetChanged = MutableLiveData<Boolean>()
    var ldSetNoOfWordsLeft = MutableLiveData<Any>()
    var ldStartObservingNextWordListSize = MutableLiveData<Boolean>()

    /** Mapped **/
    var mapLdClearHighlightedText: LiveData<Unit>
    /**
     * These mapped LiveData fields hold the view model's reactions to outside events. A map
     * transform runs only while its result has an active observer, so the view must observe each
     * field for its handler to take effect.
     */
    var mapLdTtsHighlightTextTracker: LiveData<Unit>
    var mapLdSelectedFolder: LiveData<Unit>
    var mapLdCompleteReadingFlashCardText: LiveData<Unit>
    var mapLdStartTtsAutoRead: LiveData<Unit>
    var mapLdSetAutoReadBtnSelectedStatus: LiveData<Boolean>
    lateinit var mapNextWordListSize: LiveData<Unit>
    var mapLdFlashCardWordContentDisplayArea: LiveData<List<Int>>
    var mapLdTagChanged: LiveData<Unit?>
    var ldSaveWords: LiveData<Unit>


    /**
     * Called before auto-read starts, so that setWordListFromDuplicatedWordList can refill the
     * deck through reset() once auto-read has emptied it.
     */
    private fun backupCurrentWordListToDuplicatedWordList() {
        flashCardDataManager.backUpDeck()
    }

    /**
     * Returns false at once while cards remain. On an empty deck, it returns true if the whole
     * list has been read, and auto-read is switched off in a separate main-thread launch that the
     * function does not wait for. Otherwise it moves to the next pass: the list counter is
     * incremented, the deck is refilled and false is returned, so no dialog is shown.
     */
    private suspend fun checkIfFlashCardTtsAutoComplete() : Boolean = coroutineScope {
        async {
            if (!isFlashCardEmpty()) {
                Logger.info("checkIfTtsAutoComplete() -> wordList.isNotEmpty -> return")
                return@async false
            }

            if  (myAutoReadManager.isEntireWordListReadComplete()) {
                Logger.info("checkIfDone() -> done -> showDialogInWordList() -> return")
                CoroutineScope(Dispatchers.Main).launch {
                    myAutoReadManager.setIsAutoReadRunning(false)
                }
                /** Dialog if studying all words is complete **/
                return@async true
            }
            myAutoReadManager.incrementWordListCounter()
            setWordListFromDuplicatedWordList()
            return@async false
        }.await()
    }


    /**
     * These delegates read the manager's current state at call time, so a result can change
     * between two calls if the deck moves in between.
     */
    private fun getCurrentFlashCardWord() : Word? {
        return flashCardDataManager.getCurrentWord()
    }

    private fun getCurrentFlashCardWordId() : Int {
        return flashCardDataManager.currentWordId()
    }

    private fun getCurrentFlashCardWordType() : Int {
        return flashCardDataManager.currentWordType()
    }

    private fun getFlashCardWordList() : ArrayList<Word> {
        return flashCardDataManager.getWordList()
    }

    private fun getFlashCardWordListSize() : Int {
        // This value comes from getCardsLeft(). The remove and move paths treat 0 as an empty
        // list and skip their view signals.
        return flashCardDataManager.getCardsLeft()
    }

    private fun initNextWordListSize() {
        viewModelScope.launch(Dispatchers.Default) {
            wordListSaveLoader.initNextWordListSize()
        }
    }

    private fun isFlashCardEmpty(): Boolean {
        // Emptiness is what isDeckEmpty() reports for the deck's word list.
        return flashCardDataManager.isDeckEmpty()
    }

    private fun isFlashCardFlippedToBack(): Boolean {
        return flashCardDataManager.isFlippedToBack()
    }

    /**
     * Goes through the app-wide click protector, so the click handlers that check it ignore rapid
     * repeated taps.
     */
    private fun isOkayToClick() : Boolean {
        return WordApp.instance.clickProtector.isClickAllowed()
    }

    /**
     * Runs the load on the main thread, framed by the in-progress and complete signals. The
     * manager's load therefore runs between them, and setValue is called on the main thread as
     * LiveData requires.
     */
    private suspend fun loadFlashCardDataValues() {
        Logger.debug("loadFlashCardDataValues")
        withContext(Dispatchers.Main) {
            ldSetDataLoadingInProgressView.setValue(true)
            flashCardDataManager.loadFlashCardDataValues()
            ldSetDataIsLoadingCompleteView.setValue(true)
        }
    }

    /**
     * A left swipe keeps the card: the view moves it to the end of the deck instead of removing
     * it.
     */
    private fun moveFirstWordToLastPos() {
        Logger.debug("safelyAddWord")
        if (getFlashCardWordListSize() == 0) {
            Logger.debug("flashCardWordList is empty -> return")
            return
        }
        ldMoveFirstWordToEndPos.setValue(true)
    }

    /**
     * The current word is read when the background coroutine runs, not when the click happens. A
     * null word inserts nothing.
     */
    private fun saveCurrentWordToSeenWordDb() {
        CoroutineScope(Dispatchers.Default).launch {
            val currentWord = flashCardDataManager.getCurrentWord()
            currentWord?.let {
                Logger.debug("currentWord: ${currentWord.eng} insertedToSeenWord")
                myLiveDataCollection.insertWordToSeenWordDb(it)
            }
        }
    }

    private fun saveFlashCardDataValues() {
        flashCardDataManager.saveDataValues()
    }

    private fun setFlashCardIsFlippedToBack(isFlipped: Boolean) {
        flashCardDataManager.setFlipStatus(isFlipped)
    }

    /**
     * Used only by the completion check, when the deck is empty but the full list is not yet read
     * complete.
     */
    private fun setWordListFromDuplicatedWordList() {
        flashCardDataManager.reset()
    }

    /**
     * Order matters: the deck is backed up before auto-read is marked running, so a later reset()
     * has a backup to restore from.
     */
    private fun setupFlashCardAutoRead() {
        backupCurrentWordListToDuplicatedWordList()
        myAutoReadManager.setIsAutoReadRunning(true)
    }

    /**
     * Example: a right swipe removes the last card while the list is not read complete. The check
     * then refills the deck and returns false, so no dialog is shown. If the list is read
     * complete, the COMPLETE_FLASH_CARD dialog data is posted on the main thread.
     */
    private fun showFlashCardCompleteDialogIfNecessary() {
        CoroutineScope(Dispatchers.Default).launch {
            val isComplete = checkIfFlashCardTtsAutoComplete()
            if (isComplete) {
                Logger.info("auto is complete")
                /** Show dialog **/
                CoroutineScope(Dispatchers.Main).launch {
                    myLiveDataCollection.ldBaseDialogData.setValue(BaseDialogData(DialogType.COMPLETE_FLASH_CARD))
                }
                return@launch
            }
        }
    }

    /**
     * The speaker call is the same one a manual read uses. When its reading completes,
     * mapLdCompleteReadingFlashCardText continues the loop.
     */
    private fun startFlashCardAuto() {
        Logger.info("entered startFlashCardAuto")
        setupFlashCardAutoRead()
        ldRemoveDefaultListener.setValue(true)
        ttsViewModel.userClickedOnFlashCardSpeaker()
        Logger.info("done userClickedOnSpeaker")
    }

    private fun startTtsReadAll() {
        Logger.debug("entered startTtsReadAll")
        // This only raises ldStartAutoRead. The actual start happens in mapLdStartTtsAutoRead, which
        // runs only while that mapped LiveData is observed.
        myLiveDataCollection.ldStartAutoRead.setValue(true)
    }

    /**
     * Reverses startFlashCardAuto: the read-all service gets the stop state, the default listener
     * is reattached and the running flag is cleared.
     */
    private fun stopTtsReadAll() {
        myLiveDataCollection.ldTtsReadAllService.setValue(TtsReadState.TTS_READ_STOP.i)
        ldAttachDefaultListener.setValue(true)
        myAutoReadManager.setIsAutoReadRunning(false)
    }

    /** User click **/

    fun clickedOnCard() {
        flipCard()
    }

    fun clickedOnTag(v: View, w: Word) {
        tagsManagerOperator.onWordSelected(v, w)
    }

    /**
     * Marks the word as seen and signals the view to advance. Analytics is logged only if the
     * click protector allowed the click.
     */
    fun clickedSwipeRightButton() {
        Logger.debug("clickedSwipeRightButton")
        if (!isOkayToClick()) return
        saveCurrentWordToSeenWordDb()
        ldGoToNextCard.setValue(true)
        analyticsViewModel.logOnClick("clicked clickedSwipeRightButton")
    }

    /** Card swiped **/

    fun flashCardCardSwiped(direction: SwipeDirection) {
        Logger.debug("entered flashCardCardSwiped, direction: $direction")
        analyticsLogger.logOnClick("flashCardSwiped", direction.name)
        when(direction) {
            SwipeDirection.Right -> {
                safelyRemoveWord()
                showFlashCardCompleteDialogIfNecessary()
            }
            SwipeDirection.Left -> {
                moveFirstWordToLastPos()
            }
            else -> {}
        }
        setFlashCardIsFlippedToBack(false)
    }

    /** Helper **/

    fun getFlashCardAreaToRead() : BooleanArray {
        return flashCardDataManager.getCardFlags()
    }

    fun getWordContentDisplayArea() : List<Int> {
        return flashCardDataManager.getDisplayAreas()
    }


    /**
     * Steps run in order on the main thread: load the data, then display it, which needs the
     * loaded list, then start the background count of the next word list.
     */
    fun initFlashCard() {
        Logger.debug("initFlashCard, isFlashCardStartedFresh: $isFlashCardStartedFresh")
        CoroutineScope(Dispatchers.Main).launch {
            loadFlashCardDataValues()
            displayView()
            initNextWordListSize()
        }
    }

    /** Activity Lifecycle **/

    fun onPause() {
        myLiveDataCollection.isAlarmSet.setValue(true)
        saveFlashCardDataValues()
        ldRemoveDefaultListener.setValue(true)
        myAutoReadManager.setIsAutoReadRunning(false)
    }

    /**
     * Sends the stop state to the read-all service on each resume. Auto-read was turned off in
     * onPause and must be started again by the user.
     */
    fun onResume() {
        ldAttachDefaultListener.setValue(true)
        myLiveDataCollection.ldTtsReadAllService.setValue(TtsReadState.TTS_READ_STOP.i)
    }

    /**
     * Calls persistDataValues, whereas onPause and the shuffle call saveDataValues.
     */
    fun saveFlashCardSettings() {
        flashCardDataManager.persistDataValues()
    }

    /** User clicked **/

    fun userClickedFlashRepeat() {
        if (!isOkayToClick()) return
        ldSendCardToBackStack.setValue(true)
        analyticsViewModel.logOnClick("clicked activityFlashRepeat")
    }

    fun userClickedOnReadSingleCard() {
        if (!isOkayToClick()) return
        ttsViewModel.userClickedOnFlashCardSpeaker()
        analyticsViewModel.logOnClick("clicked activityFlashSpeaker")
    }

    /**
     * A null running value counts as not running. A click while running clears the highlight and
     * stops. Otherwise settings are reloaded and auto-read starts through ldStartAutoRead.
     */
    fun userClickedOnAutoReadButton() {
        if (!isOkayToClick()) return
        val isAutoCurrentlyRunning = myAutoReadManager.getIsAutoReadRunning().value ?: false
        Logger.debug("[tts] isAutoCurrentlyRunning: $isAutoCurrentlyRunning")
        if (isAutoCurrentlyRunning) {
            ldClearHighlight.setValue(true)
            stopTtsReadAll()
            return
        }
        myAutoReadManager.loadSettings()
        startTtsReadAll()
        analyticsViewModel.logOnClick("clicked_binding.flashCard Fabs.activityFlashAuto")
    }

    fun userClickedOnOpenQuickActionMenu() {
        myLiveDataCollection.ldFlagToggleQuickActionNavigationView.setValue(true)
        analyticsViewModel.logOnClick("clicked MenuBinding.btnQuickActMenu")
    }

    /**
     * Without a current word it returns before any change or analytics. Otherwise the word is
     * removed from the folder given by getFolderInfo() and then from the on-screen deck.
     */
    fun userClickedOnRemoveWordButton() {
        val currentWord = getCurrentFlashCardWord() ?: return
        val folderInfo = folderManager.getFolderInfo()
        myLiveDataCollection.removeWordInMyFolder(currentWord, folderInfo)
        safelyRemoveWord()
        analyticsViewModel.logOnClick("clicked flashCard Fabs.fabRemoveWord")
    }

    /**
     * Only raises the single-word folder flag and logs the click. No word is saved in this method.
     */
    fun userClickedOnSaveButton() {
        myLiveDataCollection.ldFlagSingleWordFolder.setValue(true)
        analyticsViewModel.logOnClick("clicked_fab_save_word")
    }

    /**
     * Shuffles and saves off the main thread, then tells the adapter on the main thread that the
     * whole data set changed.
     */
    fun userClickedSortRandomFlashCard() {
        Logger.debug("entered userClickedSortRandomFlashCard")
        CoroutineScope(Dispatchers.Default).launch {
            flashCardDataManager.shuffleDeck()
            flashCardDataManager.saveDataValues()
            CoroutineScope(Dispatchers.Main).launch {
                ldFlashCardNotifyDataSetChanged.setValue(true)
            }
        }
    }


    /**
     * Called after the back side has been read and the single-word counter has been incremented.
     * If the repeat count is reached, the next card shows after the interval; otherwise the card
     * flips back to the front for another round.
     */
    private fun delayedAutoEndCriteriaNextWord() {
        Logger.debug("entered delayedAutoEndCriteriaNextWord()")
        val isDone = myAutoReadManager.isSingleWordRepeatReadComplete()
        if (isDone) {
            Logger.debug("[tts]" + "single word complete -> go to next card")
            delayedGoToNextCard(myAutoReadManager.getIntervalMs())
        } else {
            Logger.debug("[tts]single word not complete -> flip card")
            delayedFlipCard(myAutoReadManager.getIntervalMs())
        }
    }

    private fun delayedAutoFrontToBack() {
        Logger.debug("entered delayedAutoFrontToBack()")
        delayedFlipCard(myAutoReadManager.getIntervalMs())
    }

    /**
     * A handler on the main looper runs the callback on the main thread, which setValue requires.
     * Nothing here cancels these posts.
     */
    private fun delayedFlipCard(intervalMs : Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            Logger.info("delayedFlipCard")
            flipCard()
        }, intervalMs)
    }

    private fun delayedGoToNextCard(intervalMs: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            Logger.info("delayedGoToNextCard")
            ldGoToNextCard.setValue(true)
        }, intervalMs)
    }

    private fun delayedSpeakerClick(intervalMs: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            Logger.info("delayed -> click speaker")
            ttsViewModel.userClickedOnFlashCardSpeaker()
            Logger.info("done userClickedOnSpeaker")
        }, intervalMs)
    }

    /**
     * An empty list returns before any signal, so the adapter is never initialised. The count
     * shown comes from getCardsLeft(), not from the list size.
     */
    private fun displayView() {
        Logger.debug("entered displayView()")
        if (getFlashCardWordList().isEmpty()) {
            Logger.warn("wordList is empty -> return")
            return
        }
        Logger.debug("getFlashCardWordListSize()")
        ldSetNoOfWordsLeft.setValue(getFlashCardWordListSize())
        Logger.debug("getCurrentFlashCardSaveStatus()")
        Logger.debug("getFlashCardWordList()")
        ldInitAdapter.setValue(flashCardDataManager.dataValues)
    }

    /**
     * Both directions send the same display-area list, and the stored flip state is toggled after
     * the signal. Example: flipped to back is true, so the front signal fires and the state
     * becomes false.
     */
    private fun flipCard() {
        Logger.info("entered flipCard()")
        val cardFace = flashCardDataManager.getDisplayAreas()

        if (isFlashCardFlippedToBack()) {
            ldFlipCardToFront.setValue(cardFace)
            setFlashCardIsFlippedToBack(false)
        } else {
            ldFlipCardToBack.setValue(cardFace)
            setFlashCardIsFlippedToBack(true)
        }
        analyticsViewModel.logOnClick("flipCard")
    }

    /**
     * Removal is only signalled to the view adapter, and skipped when no cards are left.
     */
    private fun safelyRemoveWord() {
        Logger.debug("safelyRemoveWord")
        if (getFlashCardWordListSize() == 0) {
            Logger.debug("flashCardWordList is empty -> return")
            return
        }
        ldRemoveWordInAdapter.setValue(true)
    }

    companion object {
        /**
         * Shared by all instances as a companion var. In this class it is only read, for a log
         * message.
         */
        var isFlashCardStartedFresh: Boolean = false
    }


    /**
     * The transforms below read and write other LiveData from inside map, which runs on the main
     * thread, so their setValue calls are allowed.
     */
    init {
        // A null card is ignored. A card from another screen is ignored too, so a clear aimed at a
        // different fragment leaves this card's highlight in place.
        mapLdClearHighlightedText = myLiveDataCollection.ldTtsClearHighlightedText.map { card: TtsCard? ->
            if (card == null || !card.isSameFragmentAt(myNavController.getCurrentFragmentId())) return@map
            ldClearHighlight.setValue(true)
        }
        // Highlights only when every check passes: the card is not null, highlighting is on, the
        // card belongs to the current fragment, and it refers to the word now on top. If
        // highlighting is turned off, any existing highlight is cleared instead.
        mapLdTtsHighlightTextTracker = myLiveDataCollection.ldTtsHighlightText.map { ttsCard: TtsCard? ->
            Logger.debug("[highlight] ldTtsHighlightText observed ttsCard: $ttsCard")
            if (ttsCard == null) return@map
            if (!WordApp.instance.ttsHighlightManager.isHighlightEnabled()) {
                Logger.debug("ldTtsHighlightText is off")
                ldClearHighlight.setValue(true)
                return@map
            }
            val isFragmentValid = ttsCard.isSameFragmentAt(myNavController.getCurrentFragmentId())
            if (!isFragmentValid) {
                val ttsCardFragment = ttsCard.getCardLocationInfo()?.getFragOrWidgetId()
                val currentFragId = myNavController.getCurrentFragmentId()
                Logger.debug("ldTtsHighlightText fragment not valid -> return.. ttsCardFragment: $ttsCardFragment, currentFragId: $currentFragId")
                return@map
            }
            val currentFlashCardWord = getCurrentFlashCardWord() ?: return@map
            if (currentFlashCardWord != ttsCard.getCardLocationInfo()?.word) {
                Logger.debug("ldTtsHighlightText not the same word -> return")
                return@map
            }
            ldHighlightWordContent.setValue(ttsCard)
        }

        mapLdSelectedFolder = myLiveDataCollection.ldFlagFolderSelected.map { boolean: Boolean ->
            Logger.debug("observed ldFlagFolderSelected, boolean : $boolean")
            // getCurrentWordId() and getCurrentWordType() are passed as the id and type arguments.
            // The flag is then reset to false so that one true leads to one insert.
            if (boolean) {
                val currentFlashCardWordId = getCurrentFlashCardWordId()
                val currentFlashCardWordType = getCurrentFlashCardWordType()
                Logger.debug("[saveWord] currentFlashCardWordId: $currentFlashCardWordId, currentFlashCardWordType: $currentFlashCardWordType")
                // The folder number comes from getSelectedFolderInfo(), not from the
                // getFolderInfo() used by the remove button.
                myLiveDataCollection.insertMyWordToDbAccordingToWordType(
                    currentFlashCardWordId,
                    currentFlashCardWordType,
                    folderManager.getSelectedFolderInfo().folderNo
                )
                myLiveDataCollection.ldFlagFolderSelected.setValue(false)
            } else return@map
        }

        // Each completed reading during auto-read does two things: it schedules a flip or advance
        // after getIntervalMs(), and a speaker click after getTotalInterval(). The flag is then
        // reset to false; the resulting re-emission reaches the else branch and does nothing, so
        // each completion is handled once.
        mapLdCompleteReadingFlashCardText = myLiveDataCollection.ldTtsReadFlashCardTextComplete.map { boolean: Boolean ->
            Logger.debug("[tts] ldTtsReadFlashCardTextComplete, boolean: $boolean")
            if (boolean) {
                val isAutoCurrentlyRunning = myAutoReadManager.getIsAutoReadRunning().value ?: false
                if (!isAutoCurrentlyRunning) {
                    Logger.debug("[tts] autoRead is NOT running -> return")
                    return@map
                }
                val isCardUp = isFlashCardFlippedToBack()
                if (isCardUp) {
                    Logger.debug("[tts] currently BACK side facing up")
                    myAutoReadManager.incrementSingleWordCounter()
                    delayedAutoEndCriteriaNextWord()
                } else {
                    Logger.debug("[tts] currently FRONT side facing up")
                    delayedAutoFrontToBack()
                }
                Logger.debug("[tts] delayedSpeakerClick start")
                delayedSpeakerClick(myAutoReadManager.getTotalInterval())
                myLiveDataCollection.ldTtsReadFlashCardTextComplete.setValue(false)

            } else return@map
        }

        // The flag is cleared before starting, so a later true from startTtsReadAll starts
        // auto-read again rather than being taken as an unchanged value.
        mapLdStartTtsAutoRead = myLiveDataCollection.ldStartAutoRead.map { boolean: Boolean ->
            if (boolean) {
                myLiveDataCollection.ldStartAutoRead.setValue(false)
                startFlashCardAuto()
            } else return@map
        }

        // A null running value maps to false, so the button shows as unselected until the manager
        // sets a value.
        mapLdSetAutoReadBtnSelectedStatus = myAutoReadManager.getIsAutoReadRunning().map { boolean: Boolean? ->
            boolean ?: false
        }

        // Passes the manager's display-area list through unchanged.
        mapLdFlashCardWordContentDisplayArea = flashCardDataManager.displayAreaLiveData.map { list ->
            list
        }

        // A null tag maps to null and changes nothing. A tag updates the current word in the
        // manager and the save loader, then asks the view to redraw the top card.
        mapLdTagChanged = tagsManagerOperator.selectedWordTag.map { wordTag ->
            wordTag?.let {
                flashCardDataManager.setCurrentWordTag(wordTag.tag)
                wordListSaveLoader.wordTagChanged(wordTag)
                ldNotifyTopViewChanged.setValue(true)
            }
        }

        // A SINGLE_WORD save reads the current word off the main thread and inserts it, then
        // resets the mode to NO_OP on the main thread. If no current word exists, the mode stays
        // SINGLE_WORD.
        ldSaveWords = myLiveDataCollection.folderTypeSelected.map { saveMode ->
            when(saveMode) {
                SelectionMode.NO_OP -> {
                    Logger.debug("[save] NO_OP")
                }
                SelectionMode.SINGLE_WORD -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        val word = getCurrentFlashCardWord()
                        Logger.debug("[save] word: $word")
                        word?.let {
                            myLiveDataCollection.insertMyWordToDbAccordingToWordType(
                                it.id,
                                it.type,
                                folderManager.getSelectedFolderInfo().folderNo
                            )
                            CoroutineScope(Dispatchers.Main).launch {
                                myLiveDataCollection.folderTypeSelected.setValue(SelectionMode.NO_OP)
                            }
                        }
                    }
                }
                else -> {
                    Logger.debug("do nothing")
                }
            }
        }

    }
}
