/*
 * Shows a dialog after a download finishes, with an info line whose marked part is drawn in red
 * and two buttons. onCreate inflates and wires the view. onCreateDialog, which the fragment
 * framework calls after onCreate, wraps that view in an AlertDialog. The second button tries to
 * open a launcher app by package name and falls back to its store listing.
 */
package com.braletia.new_sword_mod_mcpe.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.braletia.new_sword_mod_mcpe.R;

/**
 * Download Done Dialog
 */
public class DownloadDoneDialog extends DialogFragment {

	private static final String BLOCK_LAUNCHER_PACKAGE = "net.zhuoweizhang.mcpelauncher";
	private View view;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_download_done, null);

		TextView info = view.findViewById(R.id.mode_info);

		String modeInfoString = getString(R.string.dialog_finished_mode_info);
		String modeInfoRedString = getString(R.string.dialog_finished_mode_info_red);
		// Finds where the red substring sits in the full text. If it is found at index 6 and is 4
		// characters long, the span covers indices 6 to 9, since the end index 10 is exclusive.
		// When it is absent, indexOf gives -1 and the text is shown with no colour.
		int start = modeInfoString.indexOf(modeInfoRedString);
		Spannable spannable = new SpannableString(modeInfoString);

		if (start != -1){
			spannable.setSpan(new ForegroundColorSpan(Color.RED), start, start + modeInfoRedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		info.setText(spannable, TextView.BufferType.SPANNABLE);

		view.findViewById(R.id.dialogButtonOk).setOnClickListener(view -> dismiss());
		view.findViewById(R.id.dialogButtonOpenLauncher).setOnClickListener(view -> {
			openBlockLauncher();
			dismiss();
		});
	}

	@Override
	public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// With no attached context, falls back to the default dialog, which does not contain the
		// inflated view.
		Context context = getContext();
		if (context == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		return new AlertDialog.Builder(context)
				.setCancelable(true)
				.setView(view)
				.create();
	}

	private void openBlockLauncher() {
		try {
			Context context = getContext();
			if (context == null) return;

			Intent intent = context.getPackageManager().getLaunchIntentForPackage(BLOCK_LAUNCHER_PACKAGE);
			// A missing launch intent means no launchable app has that package. Throwing here
			// sends control into the same catch path as any other failure.
			if (intent == null) throw new PackageManager.NameNotFoundException();
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			startActivity(intent);
		} catch (Exception ignored) {
			// Tries a market link first and, if no app handles it, the web store page for the same
			// package id.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BLOCK_LAUNCHER_PACKAGE)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BLOCK_LAUNCHER_PACKAGE)));
			}
		}
	}
}
