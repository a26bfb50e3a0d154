/*
 * Exposes one shared s instance, created once with a null short array.
 */
package unnamed;

public final class AssetPackConstants2
{
    public static final com.google.android.play.core.assetpacks.s stub =
            new com.google.android.play.core.assetpacks.s((short[]) null);
}
