// Stand-in for com.google.android.play.core.assetpacks.AssetPackLocation of the monolithic Play
// Core library (com.google.android.play:core 1.x / asset-delivery, not served): only the members
// the code calls.
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

/**
 * Where an asset pack lies on the device: how it is stored, its folder and its assets folder.
 */
public abstract class AssetPackLocation {
    public abstract int packStorageMethod();

    @Nullable
    public abstract String path();

    @Nullable
    public abstract String assetsPath();
}
