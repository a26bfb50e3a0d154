// Stand-in for com.google.android.play.core.assetpacks.AssetPackState of the monolithic Play Core
// library (com.google.android.play:core 1.x / asset-delivery, not served). The code uses it only
// as the value type of AssetPackStates.packStates().
package com.google.android.play.core.assetpacks;

/**
 * The state of one asset pack.
 */
public abstract class AssetPackState {
}
