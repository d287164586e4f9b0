/*
 * Checks that getItemById returns the very object held in the list, compared by identity, and
 * returns null for null, empty or unknown ids rather than throwing.
 */
package com.braletia.new_sword_mod_mcpe.data.source;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.braletia.new_sword_mod_mcpe.data.ModInfo;

import org.junit.Test;

public class ModsRepositoryTest {

	@Test
	public void getItemByIdFindsListedModsAndNothingElse() {
		ModInfo item = ModsRepository.getItems().get(3);
		assertSame(item, ModsRepository.getItemById(item.getId()));
		assertNull(ModsRepository.getItemById(null));
		assertNull(ModsRepository.getItemById(""));
		assertNull(ModsRepository.getItemById("unknown"));
	}
}
