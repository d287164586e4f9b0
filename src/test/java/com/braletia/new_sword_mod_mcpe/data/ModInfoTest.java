/*
 * Plain JUnit checks of the values ModInfo derives: rating clamping, the first-image fallback and
 * the hex key.
 */
package com.braletia.new_sword_mod_mcpe.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModInfoTest {

	private static ModInfo mod(int rating, int[] bigImages) {
		return new ModInfo("id", "a", bigImages, 0, rating, 0, "b", "red", "blue", new int[0]);
	}

	@Test
	public void ratingIsClampedToZeroToFive() {
		// 7 is clamped down to 5, -1 up to 0, and 3, already in range, is kept.
		assertEquals(5, mod(7, new int[0]).getRating());
		assertEquals(0, mod(-1, new int[0]).getRating());
		assertEquals(3, mod(3, new int[0]).getRating());
	}

	@Test
	public void firstImageIsZeroWithoutBigImages() {
		// An empty array gives 0; otherwise the first entry, 42, is returned ahead of 7.
		assertEquals(0, mod(5, new int[0]).getFirstImage());
		assertEquals(42, mod(5, new int[]{42, 7}).getFirstImage());
	}

	@Test
	public void keyIsTheHexMd5OfTitleAndUrl() {
		// md5("ab"), worked out with md5sum.
		assertEquals("187ef4436122d1cc2f40dc2b92f0eba0", mod(5, new int[0]).generateKey());
	}
}
