/*
 * Value object pairing an alarm type code with an AlarmItem. FragmentAlarm posts one with type 1
 * to its show-alarm-selector-dialog LiveData when an alarm is tapped. Equality compares both
 * fields, and the hash is alarmType times 31 plus the item's hash.
 */
package com.valriza.ielts.ui.alarm;

import java.util.Objects;

public final class AlarmDialogItem {
    private int alarmType;
    private AlarmItem alarmItem;

    public AlarmDialogItem(int alarmType, AlarmItem alarmItem) {
        this.alarmType = alarmType;
        this.alarmItem = alarmItem;
    }

    public final int getAlarmType() {
        return this.alarmType;
    }

    public final AlarmItem getAlarmItem() {
        return this.alarmItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmDialogItem)) {
            return false;
        }
        AlarmDialogItem alarmDialogItem = (AlarmDialogItem) other;
        if (this.alarmType != alarmDialogItem.alarmType) {
            return false;
        }
        if (!Objects.equals(this.alarmItem, alarmDialogItem.alarmItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, type 1 with an item whose hash is 100 gives 31 + 100 = 131.
        return (this.alarmType * 31) + this.alarmItem.hashCode();
    }

    @Override
    public String toString() {
        return "AlarmDialogItem(alarmType=" + this.alarmType + ", alarmItem=" + this.alarmItem + ')';
    }
}
