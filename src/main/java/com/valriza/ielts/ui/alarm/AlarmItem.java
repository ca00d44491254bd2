/*
 * Mutable record of one alarm: hour, minute, sound, question count and id. Every field except id
 * has a setter. Equality and hashing cover all five fields, so changing any of them changes how
 * the item compares and hashes, which matters while it sits in a hash-based collection. fixAlarmId
 * replaces an id of 0 with a random number, and logItem and toString give readable dumps.
 */
package com.valriza.ielts.ui.alarm;

import com.valriza.ielts.util.extensions.WordExtensionsKt;
import logging.Logger;

public final class AlarmItem {
    private int hour;
    private int id;
    private int minute;
    private int noOfQuestions;
    private int sound;

    /**
     * Argument order is hour, minute, sound, question count, and then id last.
     */
    public AlarmItem(int hour, int minute, int sound, int noOfQuestions, int id) {
        this.hour = hour;
        this.minute = minute;
        this.sound = sound;
        this.noOfQuestions = noOfQuestions;
        this.id = id;
    }

    public final int getHour() {
        return this.hour;
    }

    public final void setHour(int i) {
        this.hour = i;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final void setMinute(int i) {
        this.minute = i;
    }

    public final int getSound() {
        return this.sound;
    }

    public final void setSound(int i) {
        this.sound = i;
    }

    public final int getNoOfQuestions() {
        return this.noOfQuestions;
    }

    public final void setNoOfQuestions(int i) {
        this.noOfQuestions = i;
    }

    public final int getId() {
        return this.id;
    }

    public final void logItem(String tag) {
        Logger.log("alarmItem, tag: " + tag + ", hour: " + this.hour + ", min: " + this.minute + ", sound: " + this.sound + ", noOfQ: " + this.noOfQuestions + ", id: " + this.id);
    }

    /**
     * Only an id of exactly 0 is replaced; any other value, including a negative one, is kept.
     * Because id takes part in equals and hashCode, fixing it changes the item's identity.
     */
    public final void fixAlarmId() {
        if (this.id == 0) {
            Logger.log("alarm_id == 0 -> fixing it");
            this.id = WordExtensionsKt.randomNumber();
            Logger.log("alarm_id == 0 -> done fixing");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmItem)) {
            return false;
        }
        AlarmItem alarmItem = (AlarmItem) other;
        if (this.hour != alarmItem.hour) {
            return false;
        }
        if (this.minute != alarmItem.minute) {
            return false;
        }
        if (this.sound != alarmItem.sound) {
            return false;
        }
        if (this.noOfQuestions != alarmItem.noOfQuestions) {
            return false;
        }
        if (this.id != alarmItem.id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over hour, minute, sound, noOfQuestions and id; for example 7:30,
        // sound 0, 5 questions, id 1 gives ((((7*31+30)*31+0)*31+5)*31)+1 = 7358533.
        return (((((((this.hour * 31) + this.minute) * 31) + this.sound) * 31) + this.noOfQuestions) * 31) + this.id;
    }

    @Override
    public String toString() {
        return "AlarmItem(alarm_hour=" + this.hour + ", alarm_minute=" + this.minute + ", alarm_sound=" + this.sound + ", alarm_numOfQ=" + this.noOfQuestions + ", alarm_id=" + this.id + ')';
    }
}
