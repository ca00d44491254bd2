/*
 * Drives a swipeable flash-card screen from one-shot LiveData events published by the flash-card
 * view model, and reports user input back to it. Button clicks, card swipes, card taps and adapter
 * callbacks become view-model calls. The view model answers through observers registered in
 * initViewModel, which load the adapter, reorder or remove words, swipe the top card, restyle or
 * highlight it, and toggle loading views. Most observers reset their source to false or null after
 * handling it. The view binding, adapter and swipe animator are shared state: the binding exists
 * only between onCreateView and onDestroyView, and the adapter only after the first init event.
 */
package com.valriza.ielts.ui.flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FlashCardBinding;
import app.ui.binding.FlashCardItemBinding;
import app.ui.binding.QuickActionButtonBinding;
import app.flashcard.FlashcardViews;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel;
import com.valriza.ielts.ui.base.BaseFragment;
import com.valriza.ielts.util.cardstackview.CardStackView;
import com.valriza.ielts.util.cardstackview.SwipeDirection;
import com.valriza.ielts.util.cardstackview.internal.CardContainerView;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;
import app.flashcard2.CardSwipeAnimator;
import app.flashcard2.FlashCardAdapter;
import app.flashcard2.IndexCallback;
import logging.Logger;
import flashcard.data.FlashCardData;
import app.quickaction.LoggingObserver;
import app.tts.TtsCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Implements IndexCallback so the adapter it creates can report tag clicks and top-card index
 * changes back to this fragment.
 */
public final class FlashCardFragment extends BaseFragment implements IndexCallback {
    /**
     * Bundle key under which onViewCreated reads the started-fresh flag from saved instance state.
     */
    private final String keyFlashCardStartedFresh = "isFlashCardStartedFresh";
    /**
     * Set in onCreateView and cleared in onDestroyView; every view access in this class depends on
     * it being non-null at that moment.
     */
    private FlashCardBinding binding;

    /**
     * Null until the first ldInitAdapter event, which is why the observers that edit words check
     * it before use.
     */
    private FlashCardAdapter adapter;
    /**
     * Created in initAnimation and bound to the card stack; both swipe helpers below call it.
     */
    private CardSwipeAnimator flashCardAnimation;


    private void notifyAdapterDataSetChanged() { adapter.notifyDataSetChanged(); }
    /**
     * Only the complete, repeat and speaker buttons are detached here; save, remove, quick-action
     * menu and the card event listener stay attached until setupCardListeners replaces them.
     */
    private void clearCardButtonListeners() {
        binding.fabs.completeButton.setOnClickListener(null);
        binding.fabs.repeatButton.setOnClickListener(null);
        binding.fabs.speakerButton.setOnClickListener(null);
    }

    /**
     * Passes the list of word-content display areas to the adapter, then rebinds every card so
     * already visible cards also pick up the new areas.
     */
    private void setCardDisplayAreas(List<Integer> cardDisplayAreas) {
        Logger.debug("entered setCFBCIA(), ");
        adapter.setWordContentDisplayAreaArray(cardDisplayAreas);
        notifyAdapterDataSetChanged();
    }

    /**
     * Hides the card stack while the progress bar shows; hideLoading reverses both views.
     */
    private void showLoading() {
        ViewExtensionsKt.hideView(binding.cardStackView);
        ViewExtensionsKt.showIfHidden(binding.progressBar);
    }

    private void hideLoading() {
        ViewExtensionsKt.showIfHidden(binding.cardStackView);
        ViewExtensionsKt.hideView(binding.progressBar);
    }

    /**
     * Accepts either a ready string or an integer, so both the view model and onIndexChanged can
     * feed it; for example the Integer 7 becomes "7". Any other type, including null, is logged
     * and the label keeps its old text.
     */
    private void setNoOfWordsLeft(Object any) {
        String sNoOfWordsLeft=null;
        Logger.debug("any: " + any);
        if (any instanceof String) {
            sNoOfWordsLeft = (String) any;
        } else if (any instanceof Integer) {
            sNoOfWordsLeft = any.toString();
        } else {
            Logger.error("sNoOfWordsLeft error -> return");
        }

        if (sNoOfWordsLeft!=null) {
            binding.wordNumberText.setText(sNoOfWordsLeft);
        }
    }

    /**
     * Both swipe helpers animate the top card off the stack; the view model decides the direction
     * by which event it posts.
     */
    private void sendCardToBackStack() {
        flashCardAnimation.swipeLeft();
    }

    private void goToNextCard() {
        flashCardAnimation.swipeRight();
    }

    /**
     * A top card without a bound child (an empty stack gives such a card) has nothing to clear and
     * returns quietly.
     */
    private void clearHighlightedCard() {
        CardContainerView topView;
        try {
            topView = binding.cardStackView.getTopView();
        } catch (NoSuchElementException e) {
            return;
        }

        if (topView.getContentContainer() == null) {
            return;
        }

        if (topView.getContentContainer().getChildCount() == 0) {
            return;
        }

        // Rebinds to the first child of the top card's content container, the view the adapter
        // inflated for that card.
        FlashCardItemBinding item = FlashCardItemBinding.bind(topView.getContentContainer().getChildAt(0));
        FlashcardViews.hideAllItems(item);
    }

    /**
     * Flipping to the back reapplies text sizes to the top card for the given display areas;
     * flipCardToFront below reapplies text colours instead.
     */
    private void flipCardToBack(List<Integer> displayAreas) {
        applyTextSizesToTopCard(displayAreas);
    }

    private void flipCardToFront(List<Integer> displayAreas) {
        applyTextColorsToTopCard(displayAreas);
    }

    /**
     * An empty stack raises NoSuchElementException from getTopView and ends the call quietly;
     * hasCardContent is checked before child 0 is bound.
     */
    private void applyTextSizesToTopCard(List<Integer> displayAreas) {
        CardContainerView topView;
        try {
            topView = binding.cardStackView.getTopView();
        } catch (NoSuchElementException e) {
            return;
        }

        if (!FlashcardViews.hasCardContent(topView)) { return; }

        FlashCardItemBinding item = FlashCardItemBinding.bind(topView.getContentContainer().getChildAt(0));
        FlashcardViews.applyTextSizes(item, displayAreas);
    }

    /**
     * Same top-card lookup as applyTextSizesToTopCard, except that an empty stack also prints the
     * stack trace.
     */
    private void applyTextColorsToTopCard(List<Integer> displayAreas) {
        CardContainerView topView;
        try {
            topView = binding.cardStackView.getTopView();
        } catch (NoSuchElementException e) {
            e.printStackTrace();
            return;
        }

        if (!FlashcardViews.hasCardContent(topView)) { return; }

        FlashCardItemBinding item = FlashCardItemBinding.bind(topView.getContentContainer().getChildAt(0));
        FlashcardViews.applyTextColors(item, displayAreas);
    }

    /**
     * Keeps visible only the card item that matches the word content named in the TTS read data,
     * so the part being spoken is singled out on the top card.
     */
    private void highlightTtsCard(TtsCard ttsCard) {
        Logger.info("received ttsCardToHighlight"
                + " ttsCard: " + ttsCard);


        CardContainerView topView;
        try {
            topView = binding.cardStackView.getTopView();
        } catch (NoSuchElementException e) {
            e.printStackTrace();
            return;
        }



        if (!FlashcardViews.hasCardContent(topView)) { return; }

        FlashCardItemBinding item = FlashCardItemBinding.bind(topView.getContentContainer().getChildAt(0));
        FlashcardViews.showOnlyItem(item, ttsCard.getTtsReadData().getWordContent());
    }


    /// SETUP VIEWMODEL

    private void initAdapter(@NotNull FlashCardData flashCardData) {
        Logger.info("initAdapter");
        // Without an attached context the adapter is not built, and later word events skip it
        // through their null checks.
        if (getContext()==null) { return; }

        // The adapter receives the loaded word list, this fragment as its IndexCallback, and
        // whether cards start flipped to the back.
        adapter = new FlashCardAdapter(flashCardData.getWordList(), this, flashCardData.getFlippedToBack());
        binding.cardStackView.setAdapter(adapter);

        // Display areas come straight from the view model, so a fresh adapter starts with the
        // current area settings.
        setCardDisplayAreas(getViewModel().getFlashCardViewModel().getWordContentDisplayArea());
    }



    private void setupAutoReadButton() {
        // The button's selected state is not set here; it follows
        // mapLdSetAutoReadBtnSelectedStatus in initViewModel.
        binding.fabs.autoButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedOnAutoReadButton();
        });
    }

    /// SETUP CARD LISTENERS

    private void setupCardListeners() {
        // Replaced each time setupCardListeners runs; only swipes and taps are forwarded, and drag
        // and appear events are ignored.
        binding.cardStackView.setCardEventListener(new CardStackView.CardEventListener() {
            @Override // CardEventListener method
            public void onCardDragged(float percentX, float percentY) {
                // Left empty here
            }

            @Override // CardEventListener method
            public void onCardSwiped(@NotNull SwipeDirection direction) {
                Logger.info("onCardSwiped direction: " + direction);

                // The view model chooses the follow-up by direction, such as posting
                // ldMoveFirstWordToEndPos or ldRemoveWordInAdapter.
                getViewModel().getFlashCardViewModel().flashCardCardSwiped(direction);
            }

            @Override // CardEventListener method
            public void onCardClicked(int index) {
                getViewModel().getFlashCardViewModel().clickedOnCard();
            }

            @Override // CardEventListener method
            public void onCardAppeared() {
                // Left empty
            }
        });

        // Each fab only notifies the view model; any visual change comes back through the
        // observers in initViewModel.
        binding.fabs.completeButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().clickedSwipeRightButton();
        });

        binding.fabs.repeatButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedFlashRepeat();
        });

        binding.fabs.speakerButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedOnReadSingleCard();
        });

        binding.fabs.saveWordButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedOnSaveButton();
        });

        binding.fabs.removeWordButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedOnRemoveWordButton();
        });

        // quickActMenuBinding is bound in onCreateView, so this listener can only be set once the
        // view exists.
        quickActMenuBinding.menuButton.setOnClickListener(v -> {
            getViewModel().getFlashCardViewModel().userClickedOnOpenQuickActionMenu();
        });
    }
    /// END SETUP CARD LISTENERS

    private void initAnimation() {
        // Must run before initViewModel because the swipe observers call flashCardAnimation as
        // soon as their events arrive.
        flashCardAnimation = new CardSwipeAnimator();
        flashCardAnimation.setCardStackView(binding.cardStackView);
    }


    private void initViewModel() {
        Logger.info("entered initViewModel");

        if (getActivity()==null) {
            return;
        }

        // Starts loading before any observer is attached; results reach the UI only through the
        // observers below.
        getViewModel().getFlashCardViewModel().initFlashCard();

        getViewModel().getFlashCardViewModel().getLdInitAdapter()
        .observe(this.getViewLifecycleOwner(), flashCardData -> {
            if (flashCardData == null) {
                return;
            }
            // Cleared before building the adapter so a re-observed LiveData, which hands its last
            // value to a new observer, cannot rebuild the adapter a second time.
            getViewModel().getFlashCardViewModel().getLdInitAdapter().setValue(null);
            initAdapter(flashCardData);
        });

        // Boolean events share one pattern: act only on true, then write false back so the same
        // event is not handled again when the view is recreated.
        getViewModel().getFlashCardViewModel().getLdSetDataLoadingInProgressView().observe(this.getViewLifecycleOwner(), loadingInProgress -> {
            if (loadingInProgress) {
                Logger.info("observed ldSetDataLoadingInProgressView, it: " + loadingInProgress);
                getViewModel().getFlashCardViewModel().getLdSetDataLoadingInProgressView().setValue(false);
                showLoading();
            }
        });

        getViewModel().getFlashCardViewModel().getLdNotifyTopViewChanged().observe(this.getViewLifecycleOwner(), loadingInProgress -> {
            if (loadingInProgress) {
                Logger.info("observed ldNotifyTopViewChanged, it: " + loadingInProgress);
                getViewModel().getFlashCardViewModel().getLdNotifyTopViewChanged().setValue(false);
                notifyAdapterDataSetChanged();
            }
        });

        // Null marks a consumed count; a count posted by the view model is shown once, then
        // cleared.
        getViewModel().getFlashCardViewModel().getLdSetNoOfWordsLeft().observe(this.getViewLifecycleOwner(), any -> {
            if (any == null) {
                return;
            }
            Logger.info("observed ldSetNoOfWordsLeft, it: " + any);
            getViewModel().getFlashCardViewModel().getLdSetNoOfWordsLeft().setValue(null);
            setNoOfWordsLeft(any);
        });

        getViewModel().getFlashCardViewModel().getLdSetDataIsLoadingCompleteView().observe(this.getViewLifecycleOwner(), hasFlashCardStarted -> {
            if (hasFlashCardStarted) {
                Logger.info("observed ldSetDataIsLoadingCompleteView, it: " + hasFlashCardStarted);
                getViewModel().getFlashCardViewModel().getLdSetDataIsLoadingCompleteView().setValue(false);
                hideLoading();
            }
        });

        // These sources get a LoggingObserver labelled with their name; attaching an observer
        // keeps each source active for the view's lifetime.
        getViewModel().getFlashCardViewModel().getMapLdSelectedFolder().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdSelectedFolder"));
        // Observing mapNextWordListSize starts only when the view model posts true here, not
        // during setup; the flag is then reset.
        getViewModel().getFlashCardViewModel().getLdStartObservingNextWordListSize().observe(this.getViewLifecycleOwner(), startObservingWordListSize -> {
            if (startObservingWordListSize) {
                getViewModel().getFlashCardViewModel().getMapNextWordListSize().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapNextWordListSize"));
                getViewModel().getFlashCardViewModel().getLdStartObservingNextWordListSize().setValue(false);
            }
        });

        getViewModel().getFlashCardViewModel().getMapLdCompleteReadingFlashCardText().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdCompleteReadingFlashCardText"));
        getViewModel().getFlashCardViewModel().getMapLdStartTtsAutoRead().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdStartTtsAutoRead"));

        // CHANGE LISTENER SETTINGS ON LOAD NEW DATA

        getViewModel().getFlashCardViewModel().getLdRemoveDefaultListener().observe(this.getViewLifecycleOwner(), removeListener -> {
            if (removeListener) {
                Logger.info("observed ldRemoveDefaultListener, it: " + removeListener);
                getViewModel().getFlashCardViewModel().getLdRemoveDefaultListener().setValue(false);
                // Detaching the three card buttons during a data load stops clicks that would act
                // on words being replaced.
                clearCardButtonListeners();
            }
        });

        getViewModel().getFlashCardViewModel().getLdAttachDefaultListener().observe(this.getViewLifecycleOwner(), attachListener -> {
            if (attachListener) {
                Logger.info("observed ldAttachDefaultListener, it: " + attachListener);
                getViewModel().getFlashCardViewModel().getLdAttachDefaultListener().setValue(false);
                // Reattaches every listener, including the card event listener, once new data is
                // in place.
                setupCardListeners();
            }
        });


        // END CHANGE LISTENER SETTINGS ON LOAD NEW DATA

        getViewModel().getFlashCardViewModel().getMapLdSetAutoReadBtnSelectedStatus().observe(this.getViewLifecycleOwner(), autoReadButtonSelected -> {
            // Not reset after handling; the auto button's selected state simply mirrors each
            // posted value.
            Logger.info("observed mapLdSetAutoReadBtnSelectedStatus, it: " + autoReadButtonSelected);
            binding.fabs.autoButton.setSelected(autoReadButtonSelected);
        });

        getViewModel().getFlashCardViewModel().getLdRemoveWordInAdapter().observe(this.getViewLifecycleOwner(), ldRemoveWordInAdapter -> {
            if (ldRemoveWordInAdapter) {
                Logger.info("observed ldRemoveWordInAdapter, it: " + ldRemoveWordInAdapter);
                getViewModel().getFlashCardViewModel().getLdRemoveWordInAdapter().setValue(false);

                // Drops the current first word from the adapter when the view model has removed
                // it.
                if (adapter != null)
                    adapter.removeFirstWord();
            }
        });

        getViewModel().getFlashCardViewModel().getLdSetWordListToAdapter().observe(this.getViewLifecycleOwner(), wordArrayList -> {
            if (wordArrayList == null) {
                return;
            }

            Logger.info("observed ldSetWordListToAdapter,"
                    + " wordArrayList.size: " + wordArrayList.size());

            // The list event is cleared before use, so each posted list reaches the adapter once.
            getViewModel().getFlashCardViewModel().getLdSetWordListToAdapter().setValue(null);

            if (adapter != null)
                adapter.setWords(wordArrayList);
        });

        getViewModel().getFlashCardViewModel().getLdMoveFirstWordToEndPos().observe(this.getViewLifecycleOwner(), ldWordStatePerformedMoveFirstWordToEndPos -> {
            if (ldWordStatePerformedMoveFirstWordToEndPos) {
                Logger.info("observed ldMoveFirstWordToEndPos, it: " + ldWordStatePerformedMoveFirstWordToEndPos);
                getViewModel().getFlashCardViewModel().getLdMoveFirstWordToEndPos().setValue(false);

                if (adapter != null) {
                    // Moves the first word to the end of the adapter's list, so a card sent back
                    // reappears after the others.
                    adapter.cycleFirstWord();
                }
            }
        });

        // Rebinds all cards, for example after text or display settings change.
        getViewModel().getFlashCardViewModel().getLdFlashCardNotifyDataSetChanged().observe(this.getViewLifecycleOwner(), flashCardNotifyDataSetChanged -> {
            if (flashCardNotifyDataSetChanged) {
                Logger.info("observed ldFlashCardNotifyDataSetChanged, it: " + flashCardNotifyDataSetChanged);
                getViewModel().getFlashCardViewModel().getLdFlashCardNotifyDataSetChanged().setValue(false);

                notifyAdapterDataSetChanged();
            }
        });

        // TTS tracking and clear-highlight sources are kept active with logging observers; the
        // visible highlighting is driven by ldHighlightWordContent and ldClearHighlight below.
        getViewModel().getFlashCardViewModel().getMapLdTtsHighlightTextTracker().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdTtsHighlightText"));
        getViewModel().getFlashCardViewModel().getMapLdClearHighlightedText().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdClearHighlightedText"));

        // Both flip events carry the display areas to use and are consumed by resetting to null
        // before the top card is restyled.
        getViewModel().getFlashCardViewModel().getLdFlipCardToFront().observe(this.getViewLifecycleOwner(), displayAreas -> {
            if (displayAreas==null)  { return; }

            Logger.info("observed ldFlipCardToFront, it: " + displayAreas);
            getViewModel().getFlashCardViewModel().getLdFlipCardToFront().setValue(null);

            flipCardToFront(displayAreas);
        });

        getViewModel().getFlashCardViewModel().getLdFlipCardToBack().observe(this.getViewLifecycleOwner(), displayAreas -> {
            if (displayAreas==null) { return; }

            Logger.info("observed ldFlipCardToBack, it: " + displayAreas);
            getViewModel().getFlashCardViewModel().getLdFlipCardToBack().setValue(null);

            flipCardToBack(displayAreas);
        });

        // ldGoToNextCard swipes right and ldSendCardToBackStack swipes left; the resulting
        // onCardSwiped reports the direction back to the view model.
        getViewModel().getFlashCardViewModel().getLdGoToNextCard().observe(this.getViewLifecycleOwner(), goToNextCard -> {
            if (goToNextCard) {
                Logger.info("observed ldGoToNextCard, it: " + goToNextCard);
                getViewModel().getFlashCardViewModel().getLdGoToNextCard().setValue(false);
                goToNextCard();
            }
        });

        getViewModel().getFlashCardViewModel().getLdSendCardToBackStack().observe(this.getViewLifecycleOwner(), sendCardToBackStack -> {
            if (sendCardToBackStack) {
                Logger.info("observed ldSendCardToBackStack, it: " + sendCardToBackStack);
                getViewModel().getFlashCardViewModel().getLdSendCardToBackStack().setValue(false);
                sendCardToBackStack();
            }
        });

        // Clears whatever part of the top card was highlighted during reading.
        getViewModel().getFlashCardViewModel().getLdClearHighlight().observe(this.getViewLifecycleOwner(), clearHighlight -> {
            if (clearHighlight) {
                Logger.info("observed ldClearHighlight, it: " + clearHighlight);
                getViewModel().getFlashCardViewModel().getLdClearHighlight().setValue(false);
                clearHighlightedCard();
            }
        });

        // Receives the TTS card whose word content should stay visible on the top card.
        getViewModel().getFlashCardViewModel().getLdHighlightWordContent().observe(this.getViewLifecycleOwner(), ttsObject -> {
            if (ttsObject != null) {
                Logger.info("observed ldHighlightWordContent, it: " + ttsObject);
                getViewModel().getFlashCardViewModel().getLdHighlightWordContent().setValue(null);
                highlightTtsCard(ttsObject);
            }
        });

        // Tag changes and saved words are only observed to keep those sources active and logged.
        getViewModel().getFlashCardViewModel().getMapLdTagChanged().observe(this.getViewLifecycleOwner(), new LoggingObserver("mapLdTagChanged"));
        getViewModel().getFlashCardViewModel().getLdSaveWords().observe(this.getViewLifecycleOwner(), new LoggingObserver("ldSaveWords"));
    }

    private void initSpecificViewSettings() {
        Logger.info("initSpecificViewSettings(), folderType: " + getViewModel().getFolderViewModel().getFolderType());
        // The remove-word button is visible only when the folder type equals FolderKind.MY's
        // folder type; for every other folder it is hidden.
        if (getViewModel().getFolderViewModel().getFolderType() == FolderKind.MY.getFolderType()) {
            ViewExtensionsKt.showIfHidden(binding.fabs.removeWordButton);
        } else {
            ViewExtensionsKt.hideView(binding.fabs.removeWordButton);
        }
    }

    // LIFECYCLE METHOD OVERRIDES

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; observers tied to the view lifecycle
        // owner stop receiving events at the same point.
        this.binding = null;
    }

    @Override
    public void onPause() {
        Logger.info("onPause");
        super.onPause();
        // The view model is told about pause and resume after the framework callbacks, so it can
        // stop or resume reading with the screen.
        getViewModel().getFlashCardViewModel().onPause();
    }

    @Override
    public void onResume() {
        Logger.info("onResume");
        super.onResume();
        getViewModel().getFlashCardViewModel().onResume();
    }

    @Override
    public void onStop() {
        Logger.info("onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Place retrieved states for all saved instances here.
        if (savedInstanceState != null) {
            // Bundle.getBoolean returns false when the key is absent, so a state without the key
            // restores the flag as false.
            FlashCardViewModel.Companion.setFlashCardStartedFresh(savedInstanceState.getBoolean(keyFlashCardStartedFresh));
        }

        // Order matters: listeners and animator exist before initViewModel attaches observers that
        // may use them, and folder-specific visibility is applied last.
        setupCardListeners();
        setupAutoReadButton();
        initAnimation();
        initViewModel();
        initSpecificViewSettings();
    }

    /// END LIFECYCLE METHOD OVERRIDES

    @Override // IndexCallback method
    public void onWordTagClick(@NotNull View v, @NotNull Word word) {
        Logger.info("tagButtonClicked,"
                + " v: " + v
                + ", word: " + word);

        // Tag clicks carry the clicked view and word so the view model can act on that specific
        // word.
        getViewModel().getFlashCardViewModel().clickedOnTag(v, word);
    }

    @Override // IndexCallback method
    public void onIndexChanged(int index) {
        Logger.debug("no: " + index);
        // The adapter's index is shown as the words-left label through the Integer branch of
        // setNoOfWordsLeft.
        setNoOfWordsLeft(index);
    }

    /**
     * Binds the quick-action button layout found within the flash-card root view; it is set at the
     * same time as binding.
     */
    private QuickActionButtonBinding quickActMenuBinding;
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FlashCardBinding.inflate(inflater, container, false);
        // Binding against the inflated root reuses views already inside it instead of inflating a
        // separate layout.
        quickActMenuBinding = QuickActionButtonBinding.bind(binding.getRoot());
        return binding.getRoot();
    }
}
