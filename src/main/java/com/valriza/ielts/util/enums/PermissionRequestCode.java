/*
 * Three permission request kinds, each tied to a distinct integer code from 0 to 2 that getCode
 * returns.
 */
package com.valriza.ielts.util.enums;

public enum PermissionRequestCode {
    REQUEST_READ_EXTERNAL_STORAGE(0),
    REQUEST_WRITE_EXTERNAL_STORAGE(1),
    REQUEST_OVERLAY_PERMISSION(2);

    private final int code;
    PermissionRequestCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
