/*
 * Fills the start screen's list with each repository mod's title, in repository order, and opens a
 * dialog on a tap or a long press. Neither listener reads the position, so every row behaves
 * alike.
 */
package com.braletia.new_sword_mod_mcpe;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.braletia.new_sword_mod_mcpe.data.ModInfo;
import com.braletia.new_sword_mod_mcpe.data.source.ModsRepository;
import com.braletia.new_sword_mod_mcpe.dialogs.DownloadDoneDialog;
import com.braletia.new_sword_mod_mcpe.dialogs.EmptySuccessfullyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Start of the app: lists the mods' titles. A tap shows DownloadDoneDialog, a long press
 * EmptySuccessfullyDialog.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		List<String> titles = new ArrayList<>();
		for (ModInfo item : ModsRepository.getItems()) {
			titles.add(item.getTitle());
		}
		ListView list = findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener((parent, view, position, id) ->
				new DownloadDoneDialog().show(getSupportFragmentManager(), null));
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			new EmptySuccessfullyDialog().show(getSupportFragmentManager(), null);
			// Returning true marks the long press as handled, so the row's ordinary tap listener
			// does not also show DownloadDoneDialog.
			return true;
		});
	}
}
