package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.valriza.ielts.util.enums.TtsReadTarget;
import com.valriza.ielts.util.extensions.FormatStrings;

import java.util.Arrays;

import quickaction2.QuickActionAdapter;

/**
 * Base of the presenters behind the word content selector dialog: a checkbox list of the six
 * word-card items. Confirming hands the checked flags to setWordContentSelector and then calls
 * onFinish. The read target tells the subclasses where the flags go.
 */
public abstract class TextToSpeechBase {
    private Context context;
    private FlashCardDataManager flashCardDataManager;
    private QuickActionAdapter quickActNavAdapter;
    private TtsReadTarget readTarget;
    private boolean[] checkedWordItems;

    public abstract void onFinish();

    public abstract void setWordContentSelector(boolean[] booleanArray);

    public void showDialog() {
        String[] labels = FormatStrings.flashCardParamNames();
        boolean[] flags = initialFlags(labels.length);
        new MaterialAlertDialogBuilder(context)
                .setMultiChoiceItems(labels, flags, (dialog, which, isChecked) -> flags[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    checkedWordItems = flags;
                    setWordContentSelector(flags);
                    onFinish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The flash-card target starts from the flags the flash-card data holds; the others from the
     * last confirmed choice, all items checked the first time.
     */
    private boolean[] initialFlags(int size) {
        boolean[] source = checkedWordItems;
        if (readTarget == TtsReadTarget.TTS_READ_CONTENT_FLASH_CARD && flashCardDataManager != null) {
            source = flashCardDataManager.getCardFlags();
        }
        boolean[] flags = new boolean[size];
        Arrays.fill(flags, true);
        if (source != null) {
            System.arraycopy(source, 0, flags, 0, Math.min(size, source.length));
        }
        return flags;
    }

    /**
     * The flash-card path: the flags become the content read from each card, are saved with the
     * flash-card settings, and the quick-action list is redrawn to show the new summary.
     */
    protected final void applyWordContentSelector(boolean[] booleanArray) {
        checkedWordItems = booleanArray;
        flashCardDataManager.setCardFlags(booleanArray);
        flashCardDataManager.persistDataValues();
        if (quickActNavAdapter != null) {
            quickActNavAdapter.notifyDataSetChanged();
        }
    }

    public final boolean[] getCheckedWordItems() {
        return checkedWordItems;
    }

    public final TtsReadTarget getReadTarget() {
        return readTarget;
    }

    public final void setReadTarget(TtsReadTarget readTarget) {
        this.readTarget = readTarget;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setFlashCardDataManager(FlashCardDataManager flashCardDataManager) {
        this.flashCardDataManager = flashCardDataManager;
    }

    public final void setQuickActNavAdapter(QuickActionAdapter quickActNavAdapter) {
        this.quickActNavAdapter = quickActNavAdapter;
    }
}
