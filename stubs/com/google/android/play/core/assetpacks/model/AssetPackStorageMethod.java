// Stand-in for com.google.android.play.core.assetpacks.model.AssetPackStorageMethod of the
// monolithic Play Core library (com.google.android.play:core 1.x / asset-delivery, not served).
package com.google.android.play.core.assetpacks.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds how an asset pack is stored.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AssetPackStorageMethod {
}
