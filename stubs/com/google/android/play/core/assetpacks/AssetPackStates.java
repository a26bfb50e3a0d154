// Stand-in for com.google.android.play.core.assetpacks.AssetPackStates of the monolithic Play Core
// library (com.google.android.play:core 1.x / asset-delivery, not served): only the members the
// code calls.
package com.google.android.play.core.assetpacks;

import java.util.Map;

/**
 * The states of a set of asset packs, by pack name, with their total size in bytes.
 */
public abstract class AssetPackStates {
    public abstract long totalBytes();

    public abstract Map<String, AssetPackState> packStates();
}
