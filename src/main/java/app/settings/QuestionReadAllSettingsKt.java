/*
 * Formats QuestionReadAllSettings as two display lines: the repeat count with its suffix, and the
 * interval's label.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.extensions.AppStrings;

public final class QuestionReadAllSettingsKt {
    public static final String toDisplayText(QuestionReadAllSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "<this>");

        // The label is found by position in getIntervalValues(). A value missing from that array
        // gives -1, and the array lookup then fails.
        int indexOfInterval = kotlin.collections.ArraysKt.indexOf(AppStrings.getIntervalValues(), settings.getIntervalBetweenWord());
        String intervalLabel = AppStrings.getIntervalLabels()[indexOfInterval];

        return AppStrings.getRepeatCountLabel() + ": " + settings.getNoOfTimesToReadWord() + AppStrings.getTimesSuffix()+ "\n" + AppStrings.getIntervalLabel() + ": " + intervalLabel;
    }
}
