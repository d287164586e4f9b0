/*
 * Shows a confirmation dialog that the user can close only with its OK button, since cancelling is
 * turned off. The view is inflated in onCreate and handed to an AlertDialog in onCreateDialog.
 */
package com.braletia.new_sword_mod_mcpe.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.braletia.new_sword_mod_mcpe.R;

public class EmptySuccessfullyDialog extends DialogFragment {

	private View view;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment's own flag, not the builder's, decides whether the dialog cancels.
		setCancelable(false);

		view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_empty_success_saved, null);
		// Dismiss is the only way to close the dialog, because back presses and outside taps do
		// not cancel it.
		view.findViewById(R.id.btnOk).setOnClickListener(view -> dismiss());
	}

	@Override
	public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Context context = getContext();
		// Without a context, returns the default dialog, which lacks the inflated view.
		if (context == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		return new AlertDialog.Builder(context)
				.setCancelable(false)
				.setView(view)
				.create();
	}
}
