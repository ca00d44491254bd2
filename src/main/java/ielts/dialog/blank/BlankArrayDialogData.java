package ielts.dialog.blank;

/**
 * The blank-dialog part of a BaseDialogData request. No caller reads anything from it yet, so it
 * carries no values.
 */
public final class BlankArrayDialogData {
}
