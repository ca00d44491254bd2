package com.valriza.ielts.data.room.entity;

/**
 * One row of the analytics table: an analytics event kept offline until it is uploaded. rowId 0
 * lets SQLite pick the next rowid.
 */
public class AnalyticsEvent {

    private int rowId;
    private String type;
    private String event;

    public int getRowId() {
        return rowId;
    }

    public String getType() {
        return type;
    }

    public String getEvent() {
        return event;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
