/*
 * Callback with one method for a confirmed outcome and one for a cancelled one.
 */
package com.valriza.ielts.util;

public interface ActionCallback {
    void onConfirm();
    void onCancel();
}
