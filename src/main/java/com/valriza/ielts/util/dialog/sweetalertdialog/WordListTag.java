/*
 * Wraps a Material alert dialog in a chained setter API and routes button clicks through its own
 * listener interfaces. Most setters only record values that the next show() reads when it builds a
 * fresh AlertDialog. Only cancelability and the dismiss listener are also pushed into a dialog
 * that already exists.
 */
package com.valriza.ielts.util.dialog.sweetalertdialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's simple alert: a title, a text, a confirm button and an optional cancel button, each
 * click handed the dialog itself. Built on show(); setters chain.
 */
public class WordListTag {

    public interface OnSweetClickListener {
        void onClick(WordListTag dialog);
    }

    public interface OnSweetShowListener {
        void onShow(WordListTag dialog);
    }

    private final Context context;
    private final int alertType;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;
    private OnSweetShowListener showListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Defaults to true, so the dialog can be cancelled unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * Null until show() runs, and replaced by a newly built dialog on every show(). isShowing(),
     * dismiss() and the two live setters act only on the current dialog.
     */
    private AlertDialog dialog;

    public WordListTag(Context context, int alertType) {
        this.context = context;
        this.alertType = alertType;
    }

    public WordListTag setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public WordListTag setContentText(String text) {
        this.contentText = text;
        return this;
    }

    public WordListTag setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    public WordListTag setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public WordListTag setConfirmClickListener(OnSweetClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    public WordListTag setCancelClickListener(OnSweetClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public WordListTag setOnShowListener(OnSweetShowListener listener) {
        this.showListener = listener;
        return this;
    }

    /**
     * Stores the listener for later show() calls and also attaches it to an already built dialog,
     * so it takes effect whether it is set before or after show().
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * A click with no listener set closes the dialog; with a listener, the listener decides.
     */
    public void show() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(titleText)
                .setMessage(contentText)
                .setCancelable(cancelable);
        // With no confirm text set, the button uses the platform OK string. The null handlers here
        // are replaced on show by listeners set directly on the buttons, which also replaces the
        // dialog's own close-on-click, so a click closes the dialog only through onButtonClicked.
        builder.setPositiveButton(confirmText != null ? confirmText : context.getString(android.R.string.ok), null);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.create();
        // The buttons can only be fetched once the dialog is shown, so their handlers are wired in
        // this callback. The negative button exists only if cancelText was set before show().
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> onButtonClicked(confirmClickListener));
            if (cancelText != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> onButtonClicked(cancelClickListener));
            }
            if (showListener != null) {
                showListener.onShow(this);
            }
        });
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.show();
    }

    private void onButtonClicked(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            closeDialog();
        }
    }

    /**
     * False before the first show() and after the current dialog has been dismissed.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void closeDialog() {
        dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
