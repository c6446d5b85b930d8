/*
 * Shows a one-button alert whose message comes from the fragment's arguments, which the builder
 * fills. Pressing OK hands the target request code and the arguments bundle to
 * onPositiveButtonClicked on the hosting activity.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.AlertDialog;
import android.os.Bundle;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {
    public interface AlertDialogListener {
        void onNegativeButtonClicked(int requestCode, Bundle bundle);

        void onPositiveButtonClicked(int requestCode, Bundle bundle);
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host activity implements
        // AlertDialogListener.
        return new AlertDialog.Builder(getActivity()).setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((AlertDialogListener) getActivity())
                        .onPositiveButtonClicked(getTargetRequestCode(), getArguments()))
                .create();
    }

    public static class AlertDialogBuilder {
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public AlertDialogBuilder(android.content.Context context) {
            // The arguments bundle is created up front so setMessage can write into it.
            fragment.setArguments(new Bundle());
        }

        public AlertDialogBuilder setMessage(String message) {
            fragment.getArguments().putString("message", message);
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}
