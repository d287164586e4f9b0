/*
 * Builds and serves a fixed, in-memory catalogue of mods. getItems fills a static list on first
 * use, or whenever it finds the list empty, through initItems, which calls addItem once per entry.
 * getItemById then searches that same list by id. Each entry's id is a random UUID string, so ids
 * hold only for the life of the list and differ after it is rebuilt or the process restarts.
 */
package com.braletia.new_sword_mod_mcpe.data.source;

import com.braletia.new_sword_mod_mcpe.R;
import com.braletia.new_sword_mod_mcpe.data.ModInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ModsRepository {

	/**
	 * Shared by all callers through the static methods; null until getItems first runs.
	 */
	private static List<ModInfo> items;

	/**
	 * Creates the list lazily. The check also covers an empty list, so a list that has been
	 * cleared is rebuilt with new ids. Callers get the live list itself, so changes one caller
	 * makes are seen by every other caller.
	 */
	public static List<ModInfo> getItems() {
		if (items == null || items.isEmpty()) {
			initItems();
		}
		return items;
	}

	/**
	 * Searches the list built by getItems one entry at a time, so getItems must have run first for
	 * the list to exist. A null or empty id gives null, and so does an id that no entry has.
	 */
	public static ModInfo getItemById(String itemId) {
		if (itemId == null || itemId.isEmpty()) return null;
		for (ModInfo item : items) {
			if (item.getId().equals(itemId)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Replaces any previous list and adds the entries in the order shown, which is the order
	 * getItems returns. Each entry passes a one-element thumbnail array as its big images, the
	 * same small image, rating 5, a description string resource, a download url, two label texts
	 * and its description images.
	 */
	private static void initItems() {
		items = new ArrayList<>();

		addItem(
				"Advanced Sword Addon",
				new int[]{R.drawable.item_1_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_1,
				"https://mods-cdn.example/mods/sword/Advanced%20Swords%20Add-on.mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_1_1, R.drawable.item_1_2, R.drawable.item_1_3, R.drawable.item_1_4,
						R.drawable.item_1_5, R.drawable.item_1_6, R.drawable.item_1_7, R.drawable.item_1_8,
						R.drawable.item_1_9, R.drawable.item_1_10, R.drawable.item_1_11, R.drawable.item_1_12}
		);

		addItem(
			"Sword Art Online Swords Mod",
				new int[]{R.drawable.item_2_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_2,
				"https://mods-cdn.example/mods/sword/SAO-SWORDS.mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_2_1, R.drawable.item_2_2, R.drawable.item_2_3, R.drawable.item_2_4,
						R.drawable.item_2_5, R.drawable.item_2_6, R.drawable.item_2_7}

		);

		addItem(
				"Aaron\u2019s Long Sword Pack Addon",
				new int[]{R.drawable.item_3_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_3,
				"https://mods-cdn.example/mods/sword/Aarons%20Long%20Sword%20Resource%20and%20Behavior.mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_3_1, R.drawable.item_3_2}

		);

		addItem(
				"Demonic Swords Add-on",
				new int[]{R.drawable.item_4_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_4,
				"https://mods-cdn.example/mods/sword/Demonic%20Swords%20Add-on%20(1.13+).mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_4_1, R.drawable.item_4_2, R.drawable.item_4_3, R.drawable.item_4_4,
						R.drawable.item_4_5}

		);

		addItem(
				"Elemental Sword Addon",
				new int[]{R.drawable.item_5_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_5,
				"https://mods-cdn.example/mods/sword/elemental%20swords%20B%20v18.mcpack",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_5_1, R.drawable.item_5_2, R.drawable.item_5_3, R.drawable.item_5_4,
						R.drawable.item_5_5}

		);

		addItem(
				"Emerald Sword Mod",
				new int[]{R.drawable.item_6_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_6,
				"https://mods-cdn.example/mods/sword/EMERALD-Sword.mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_6_1, R.drawable.item_6_2}

		);

		addItem(
				"More Sword Mod",
				new int[]{R.drawable.item_7_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_7,
				"https://mods-cdn.example/mods/sword/More%20Swords%20Add-on%20(1.12+).mcaddon",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_7_1, R.drawable.item_7_2, R.drawable.item_7_3, R.drawable.item_7_4,
						R.drawable.item_7_5, R.drawable.item_7_6, R.drawable.item_7_7, R.drawable.item_7_8,
						R.drawable.item_7_9, R.drawable.item_7_10}

		);

		addItem(
				"The Legendary Sword RPG",
				new int[]{R.drawable.item_8_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_8,
				"https://mods-cdn.example/mods/sword/the-legendary-sword-rpg-v2-5-fix2.mcpack",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_8_1, R.drawable.item_8_2, R.drawable.item_8_3}
		);

		addItem(
				"Text Title here post 1",
                new int[]{R.drawable.item_9_thumb},
				R.drawable.etc,
				5,
				R.string.text_description_9,
				"https://mods-cdn.example/mods/sword/Ultimate%20Sword%20Behavior.mcpack",
				"Mods & Addons",
				"Updated",
				new int[]{R.drawable.item_9_1, R.drawable.item_9_2, R.drawable.item_9_3}

		);
	}

	/**
	 * Form for an entry with a single big image and a single description image, each wrapped in a
	 * one-element array before it is stored.
	 */
	private static void addItem(String title, int bigImage, int smallImage, int rating, int description, String url, String redAreaText, String blueAreaText, int descriptionImage) {
		items.add(new ModInfo(
			UUID.randomUUID().toString(),
			title,
			new int[]{bigImage},
			smallImage,
			rating,
			description,
			url,
			redAreaText,
			blueAreaText,
			new int[]{descriptionImage}
		));
	}

	/**
	 * Stores the arrays as given and gives the entry a new random UUID as its id.
	 */
	private static void addItem(String title, int[] bigImages, int smallImage, int rating, int description, String url, String redAreaText, String blueAreaText, int[] descriptionImages) {
		items.add(new ModInfo(
				UUID.randomUUID().toString(),
				title,
				bigImages,
				smallImage,
				rating,
				description,
				url,
				redAreaText,
				blueAreaText,
				descriptionImages
		));
	}

}
