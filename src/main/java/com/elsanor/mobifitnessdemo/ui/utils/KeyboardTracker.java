/*
 * Marks the keyboard open whenever a layout pass finds the frame under three quarters of screen
 * height.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

public class KeyboardTracker {
    private boolean keyboardOpen;

    public KeyboardTracker(android.view.View frame, int screenHeight) {
        frame.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> keyboardOpen = frame.getHeight() < screenHeight * 3 / 4);
    }
}
