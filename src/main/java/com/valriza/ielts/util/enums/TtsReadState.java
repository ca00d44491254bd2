/*
 * One read state, stop, coded as -1 and read through getI.
 */
package com.valriza.ielts.util.enums;

public enum  TtsReadState {
    TTS_READ_STOP(-1);

    private final int state;

    TtsReadState(int state) {
        this.state = state;
    }

    public final int getI() {
        return state;
    }
}
