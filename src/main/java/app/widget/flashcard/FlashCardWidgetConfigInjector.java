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
 * null stores null. The popup fields come from injectWordRepository and injectSettingsRepository,
 * and the loader field comes from injectLoader.
 */
public final class FlashCardWidgetConfigInjector {
    public static void injectWordRepository(FlashCardAppWidgetConfigureActivity instance, WordContentPopup flashCardContentDisplaySelectorPopup) {
        instance.flashCardContentDisplaySelectorPopup = flashCardContentDisplaySelectorPopup;
    }

    public static void injectSettingsRepository(FlashCardAppWidgetConfigureActivity instance, ReadAreaPopup flashCardWordReadAreaSelectorPopup) {
        instance.flashCardWordReadAreaSelectorPopup = flashCardWordReadAreaSelectorPopup;
    }

    public static void injectLiveDataCollection(FlashCardAppWidgetConfigureActivity instance, LiveDataCollection myLiveDataCollection) {
        instance.myLiveDataCollection = myLiveDataCollection;
    }

    public static void injectSweetAlertDialog(FlashCardAppWidgetConfigureActivity instance, SweetDialogManager mySweetDialogManager) {
        instance.mySweetDialogManager = mySweetDialogManager;
    }

    public static void injectSharedPreference(FlashCardAppWidgetConfigureActivity instance, AppPreferences sharedPreference) {
        instance.sharedPreference = sharedPreference;
    }

    public static void injectLoader(FlashCardAppWidgetConfigureActivity instance, WordListViewModel2 wordListGrabber) {
        instance.wordListGrabber = wordListGrabber;
    }
}
