package com.elsanor.mobifitnessdemo.ui.utils;

import android.graphics.Rect;
import android.view.View;

public class KeyboardTracker {
    private boolean keyboardOpen;

    public KeyboardTracker(View frame, int screenHeight) {
        frame.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            frame.getWindowVisibleDisplayFrame(visible);
            keyboardOpen = visible.height() < screenHeight * 3 / 4;
        });
    }
}
