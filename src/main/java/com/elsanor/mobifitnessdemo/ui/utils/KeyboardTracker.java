package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

public class KeyboardTracker {
    private boolean keyboardOpen;

    public KeyboardTracker(View frame, int screenHeight) {
        frame.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> keyboardOpen = frame.getHeight() < screenHeight * 3 / 4);
    }
}
