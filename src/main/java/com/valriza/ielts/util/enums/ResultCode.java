/*
 * Six result outcomes that carry no values beyond their names and ordinals.
 */
package com.valriza.ielts.util.enums;

public enum ResultCode {
    CANCELED,
    OK,
    FIRST_USER,
    PENDING,
    UNSPECIFIED,
    ERROR
}
