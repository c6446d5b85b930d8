package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar at the bottom of the content; one shown while another is up waits, hidden, for its turn. */
public class Snackbar {
    private final TextView bar;

    private Snackbar(Activity activity) {
        bar = new TextView(activity);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setTextColor(Color.WHITE);
        bar.setTag(Snackbar.class);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        bar.append(title + "\n");
        return this;
    }

    public Snackbar message(String message) {
        bar.append(message);
        return this;
    }

    public Snackbar action(int label, Runnable action) {
        bar.append("\n" + bar.getContext().getString(label));
        bar.setOnClickListener(v -> action.run());
        return this;
    }

    public void show() {
        ViewGroup content = ((Activity) bar.getContext()).findViewById(android.R.id.content);
        View shown = content.findViewWithTag(Snackbar.class);
        bar.setVisibility(View.GONE);
        content.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (shown == null) {
            display(bar);
        }
    }

    private static void display(View bar) {
        bar.setVisibility(View.VISIBLE);
        bar.postDelayed(() -> {
            ViewGroup content = (ViewGroup) bar.getParent();
            content.removeView(bar);
            View next = content.findViewWithTag(Snackbar.class);
            if (next != null) {
                display(next);
            }
        }, 3000);
    }
}
