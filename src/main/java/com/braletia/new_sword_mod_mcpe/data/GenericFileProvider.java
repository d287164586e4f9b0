package com.braletia.new_sword_mod_mcpe.data;

import androidx.core.content.FileProvider;

/**
 * GenericFileProvider, should be used in AndroidManifest
 */
public class GenericFileProvider extends FileProvider {
}
