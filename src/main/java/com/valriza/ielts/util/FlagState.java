package com.valriza.ielts.util;

/**
 * Only enabled is kept, so two states differing only in isCustomFlag cannot be told apart.
 */
public final class FlagState {
    private final boolean enabled;

    // the second flag is accepted but not stored
    public FlagState(boolean enabled, boolean isCustomFlag) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
