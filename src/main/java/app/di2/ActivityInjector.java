/*
 * Declares member-injection entry points for the main activity and the flash card widget
 * configuration activity.
 */
package app.di2;

import com.valriza.ielts.ui.main.MainActivity;
import com.valriza.ielts.ui.widget.FlashCardAppWidgetConfigureActivity;

public interface ActivityInjector {

    void injectMain(MainActivity activity);

    void injectWidgetConfigure(FlashCardAppWidgetConfigureActivity activity);

}
