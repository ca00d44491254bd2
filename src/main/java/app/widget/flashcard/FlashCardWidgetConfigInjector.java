package app.widget.flashcard;

import popup.ReadAreaPopup;
import popup.WordContentPopup;
import app.wordlist2.WordListViewModel2;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.ui.widget.FlashCardAppWidgetConfigureActivity;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;

/**
 * Static field setters for FlashCardAppWidgetConfigureActivity. Each method writes exactly one
 * field of the given activity and replaces whatever was there. No argument is checked, so passing
 * null stores null. Each method is named for the field it sets.
 */
public final class FlashCardWidgetConfigInjector {
    public static void injectFlashCardContentDisplaySelectorPopup(FlashCardAppWidgetConfigureActivity instance, WordContentPopup flashCardContentDisplaySelectorPopup) {
        instance.flashCardContentDisplaySelectorPopup = flashCardContentDisplaySelectorPopup;
    }

    public static void injectFlashCardWordReadAreaSelectorPopup(FlashCardAppWidgetConfigureActivity instance, ReadAreaPopup flashCardWordReadAreaSelectorPopup) {
        instance.flashCardWordReadAreaSelectorPopup = flashCardWordReadAreaSelectorPopup;
    }

    public static void injectLiveDataCollection(FlashCardAppWidgetConfigureActivity instance, LiveDataCollection myLiveDataCollection) {
        instance.myLiveDataCollection = myLiveDataCollection;
    }

    public static void injectMySweetDialogManager(FlashCardAppWidgetConfigureActivity instance, SweetDialogManager mySweetDialogManager) {
        instance.mySweetDialogManager = mySweetDialogManager;
    }

    public static void injectSharedPreference(FlashCardAppWidgetConfigureActivity instance, AppPreferences sharedPreference) {
        instance.sharedPreference = sharedPreference;
    }

    public static void injectWordListGrabber(FlashCardAppWidgetConfigureActivity instance, WordListViewModel2 wordListGrabber) {
        instance.wordListGrabber = wordListGrabber;
    }
}
