package com.elsanor.mobifitnessdemo.utils;

import android.content.Context;
import android.content.ContextWrapper;

/** Gives the app's strings through getString(@StringRes int). */
public class SpellingResHelper extends ContextWrapper {
    public SpellingResHelper(Context context) {
        super(context);
    }
}
