/*
 * Value holder for what a dialog needs in order to open: its type plus optional payloads
 * (blank-array data, a front/back flag, an auto-start TTS flag and a folder selection mode). There
 * are no setters, so values are fixed at construction, and every field may be null. The
 * five-argument constructor is the base. The one-argument and no-argument constructors leave the
 * rest null, and the masked constructor turns each set bit into a null argument. equals and
 * hashCode cover all five fields, so instances with equal values behave as the same key in
 * hash-based collections.
 */
package app.dialog.retry;

import java.util.Objects;

import ielts.dialog.blank.BlankArrayDialogData;

import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.enums.SelectionMode;

public final class BaseDialogData {
    private BlankArrayDialogData blankArrayDialogData;
    private DialogType myEnumsDialogType;
    /**
     * Has no getter; it is read only by equals, hashCode and toString.
     */
    private Boolean flashCardFrontBackSelection;
    private Boolean questionReadAllSettingsIsStartTtsAuto;
    private SelectionMode folderSelectorDialogInitData;

    public final BlankArrayDialogData getBlankArrayDialogData() {
        return this.blankArrayDialogData;
    }

    public final SelectionMode getFolderSelectorDialogInitData() {
        return this.folderSelectorDialogInitData;
    }

    public final DialogType getMyEnumsDialogType() {
        return this.myEnumsDialogType;
    }


    public final Boolean getQuestionReadAllSettingsIsStartTtsAuto() {
        return this.questionReadAllSettingsIsStartTtsAuto;
    }

    public BaseDialogData(DialogType myEnumsDialogType, BlankArrayDialogData blankArrayDialogData, Boolean flashCardFrontBackSelection, Boolean questionReadAllSettingsIsStartTtsAuto, SelectionMode folderSelectorDialogInitData) {
        this.myEnumsDialogType = myEnumsDialogType;
        this.blankArrayDialogData = blankArrayDialogData;
        this.flashCardFrontBackSelection = flashCardFrontBackSelection;
        this.questionReadAllSettingsIsStartTtsAuto = questionReadAllSettingsIsStartTtsAuto;
        this.folderSelectorDialogInitData = folderSelectorDialogInitData;
    }

    public BaseDialogData(DialogType myEnumsDialogType) {
        // Sets only the dialog type; all four payloads stay null.
        this(myEnumsDialogType, null, null, null, null);
    }

    // Each set bit of defaultsMask replaces the matching argument with null
    public BaseDialogData(DialogType myEnumsDialogType, BlankArrayDialogData blankArrayDialogData, Boolean flashCardFrontBackSelection, Boolean questionReadAllSettingsIsStartTtsAuto, SelectionMode folderSelectorDialogInitData, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to the five arguments in order. For example, mask 6 (2 plus
        // 4) nulls the blank-array data and the front/back flag whatever was passed, and keeps the
        // other three. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : myEnumsDialogType,
                (defaultsMask & 2) != 0 ? null : blankArrayDialogData,
                (defaultsMask & 4) != 0 ? null : flashCardFrontBackSelection,
                (defaultsMask & 8) != 0 ? null : questionReadAllSettingsIsStartTtsAuto,
                (defaultsMask & 16) != 0 ? null : folderSelectorDialogInitData);
    }

    public BaseDialogData() {
        // Mask 31 is 1+2+4+8+16, so all five bits are set and every field ends up null, including
        // the dialog type.
        this((DialogType)null, (BlankArrayDialogData)null, (Boolean)null, (Boolean)null, (SelectionMode)null, 31, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaseDialogData)) {
            return false;
        } else {
            BaseDialogData other = (BaseDialogData)o;
            // Enum constants are compared by reference, which matches value equality for enums and
            // treats two nulls as equal.
            if (this.myEnumsDialogType != other.myEnumsDialogType) {
                return false;
            } else if (!Objects.equals(this.blankArrayDialogData, other.blankArrayDialogData)) {
                return false;
            } else if (!Objects.equals(this.flashCardFrontBackSelection, other.flashCardFrontBackSelection)) {
                return false;
            } else if (!Objects.equals(this.questionReadAllSettingsIsStartTtsAuto, other.questionReadAllSettingsIsStartTtsAuto)) {
                return false;
            } else {
                // The folder selection mode is compared by reference in the same way as the dialog
                // type.
                return this.folderSelectorDialogInitData == other.folderSelectorDialogInitData;
            }
        }
    }

    @Override
    public int hashCode() {
        DialogType dialogType = this.myEnumsDialogType;
        // Folds the fields in order with a multiplier of 31, and a null field adds 0. With all
        // five fields null the hash is 0.
        int result = ((dialogType == null ? 0 : dialogType.hashCode()) * 31 + (blankArrayDialogData == null ? 0 : blankArrayDialogData.hashCode())) * 31;
        Boolean frontBackSelection = this.flashCardFrontBackSelection;
        result = (result + (frontBackSelection == null ? 0 : frontBackSelection.hashCode())) * 31;
        Boolean startTtsAuto = this.questionReadAllSettingsIsStartTtsAuto;
        result = (result + (startTtsAuto == null ? 0 : startTtsAuto.hashCode())) * 31;
        SelectionMode folderMode = this.folderSelectorDialogInitData;
        return result + (folderMode == null ? 0 : folderMode.hashCode());
    }

    @Override
    public String toString() {
        // The front/back field is printed under the label
        // flashCardFrontBackSelectionDialogCalledFromSettings, not under its field name.
        return "BaseDialogData(myEnumsDialogType=" + myEnumsDialogType + ", blankArrayDialogData="
                + blankArrayDialogData + ", flashCardFrontBackSelectionDialogCalledFromSettings=" + flashCardFrontBackSelection + ", " +
                "questionReadAllSettingsIsStartTtsAuto=" + questionReadAllSettingsIsStartTtsAuto + ", folderSelectorDialogInitData=" + folderSelectorDialogInitData + ')';
    }
}
