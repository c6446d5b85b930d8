/*
 * Builds a dark text banner through chained calls and queues banners inside the activity's content
 * view, using the shared class tag to find them.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class Snackbar extends TextView {
    private Snackbar(Activity activity) {
        super(activity);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setTag(Snackbar.class);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        return message(title + "\n");
    }

    public Snackbar message(String message) {
        append(message);
        return this;
    }

    public Snackbar action(int label, Runnable action) {
        setOnClickListener(v -> action.run());
        return message("\n" + getContext().getString(label));
    }

    public void show() {
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        setVisibility(GONE);
        content.addView(this, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        // findViewWithTag returns the first tagged child in order, so a banner shows now only when
        // no earlier one is still attached; later ones wait hidden.
        if (content.findViewWithTag(Snackbar.class) == this) {
            display();
        }
    }

    private void display() {
        setVisibility(VISIBLE);
        // After 3000 ms the banner detaches itself and displays the next tagged one, e.g. the
        // points banner and then the new-status banner in the tests.
        postDelayed(() -> {
            ViewGroup content = (ViewGroup) getParent();
            content.removeView(this);
            Snackbar next = content.findViewWithTag(Snackbar.class);
            if (next != null) {
                next.display();
            }
        }, 3000);
    }
}
