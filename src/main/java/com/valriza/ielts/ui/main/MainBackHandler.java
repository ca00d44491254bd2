/*
 * Decides what a back press does from the current navigation destination. Each press first calls
 * onBackHandled, then lets handleSpecialBack divert quiz and flash-card screens to onSpecialExit.
 * The home screen is gated by the exitArmed flag, which lasts across presses, and every other case
 * goes to callSuperOnBackPressed.
 */
package com.valriza.ielts.ui.main;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.FragmentIdChecksKt;

/**
 * Quiz and flash card screens ask for confirmation instead of exiting. The home screen needs two
 * presses to exit, and any other screen exits through callSuperOnBackPressed.
 */
public final class MainBackHandler {

    private final MyNavController myNavController;
    /**
     * True means the next back press on the home screen only shows the press-again toast; false
     * means the next one exits.
     */
    private boolean exitArmed = true;

    public MainBackHandler(MyNavController myNavController) {
        Intrinsics.checkNotNullParameter(myNavController, "myNavController");
        this.myNavController = myNavController;
    }

    public interface BackPressListener {
        void onBackHandled();

        void onSpecialExit(DialogType dialogType);

        void callSuperOnBackPressed();
    }

    private BackPressListener listener;

    /**
     * Returns false after handing the press to onSpecialExit, which tells onBackPressed to stop;
     * returns true when the normal path should continue.
     */
    private boolean handleSpecialBack() {
        final int currentFragmentId = myNavController.getCurrentFragmentId();

        if (FragmentIdChecksKt.isQuizFragment(currentFragmentId)) {
            if(listener != null)
                listener.onSpecialExit(DialogType.BACK_BUTTON_EXIT_QUESTION);
            return false;
        }

        if (FragmentIdChecksKt.isFlashCardFragment(currentFragmentId)) {
            if(listener != null)
                listener.onSpecialExit(DialogType.BACK_BUTTON_EXIT_FLASH_CARD);
            return false;
        }

        return true;
    }

    /**
     * Re-arms the home-screen guard, so the next home back press warns again instead of exiting.
     */
    public void resetExitArm() {
        if (exitArmed) return;
        exitArmed = true;
    }

    public void onBackPressed(BackPressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Stored so handleSpecialBack can reach the listener given for the current press.
        this.listener = listener;
        if(listener != null)
            listener.onBackHandled();

        if(!handleSpecialBack()) {
            return;
        }
        else if (Intrinsics.areEqual(myNavController.getCurrentFragmentIdString(), AppStrings.getHomeFragmentIdString())) {
            // First press on home: the flag is armed, so it is cleared and the toast is shown.
            // Second press: the flag is disarmed, so it is re-armed and the code falls through to
            // callSuperOnBackPressed.
            if (exitArmed) {
                exitArmed = false;
                WordApp.instance.getToastManager().showToastRes(R.string.press_back_button_again_to_finish_app);
                return;
            } else {
                exitArmed = true;
            }
        }
        if(listener != null)
            listener.callSuperOnBackPressed();
    }
}
