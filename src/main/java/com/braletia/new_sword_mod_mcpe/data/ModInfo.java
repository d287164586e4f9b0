/*
 * Holds one catalogue entry: text fields plus Android resource ids for images and the description
 * string, all set by the constructor. Two accessors normalise their values, and generateKey
 * derives an identifier from content rather than from the id.
 */
package com.braletia.new_sword_mod_mcpe.data;

import com.braletia.new_sword_mod_mcpe.utils.MD5;

/**
 * Data Object
 */
public class ModInfo {

	private String id;
	private String title;
	private int[] bigImages;
	private int smallImage;
	private int rating;
	private int description;
	private int[] descriptionImages;
	private String url;
	private String redAreaText;
	private String blueAreaText;

	public ModInfo(String id, String title, int[] bigImages, int smallImage, int rating, int description, String url, String redAreaText, String blueAreaText, int[] descriptionImages) {
		this.id = id;
		this.title = title;
		this.bigImages = bigImages;
		this.smallImage = smallImage;
		this.rating = rating;
		this.description = description;
		this.url = url;
		this.redAreaText = redAreaText;
		this.blueAreaText = blueAreaText;
		this.descriptionImages = descriptionImages;
	}

	public int[] getDescriptionImages() {
		return descriptionImages;
	}

	public void setDescriptionImages(int[] descriptionImages) {
		this.descriptionImages = descriptionImages;
	}

	public String getRedAreaText() {
		return redAreaText;
	}

	public void setRedAreaText(String redAreaText) {
		this.redAreaText = redAreaText;
	}

	public String getBlueAreaText() {
		return blueAreaText;
	}

	public void setBlueAreaText(String blueAreaText) {
		this.blueAreaText = blueAreaText;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int[] getBigImages() {
		return bigImages;
	}

	/**
	 * Gives the first big image id, or 0 when the array has no entries.
	 */
	public int getFirstImage() {
		return bigImages.length != 0 ? bigImages[0] : 0;
	}


	public int getSmallImage() {
		return smallImage;
	}

	/**
	 * Clamps the stored rating into 0 to 5 on read, so 7 comes back as 5 and -2 as 0; the field
	 * itself keeps the raw value.
	 */
	public int getRating() {
		if (rating < 0) return 0;
		return rating > 5 ? 5 : rating;
	}

	public int getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Passes title and url joined together to MD5.generate, so two entries with the same title and
	 * url get the same key even when their ids differ.
	 */
	public String generateKey() {
		return MD5.generate(title + url);
	}
}
