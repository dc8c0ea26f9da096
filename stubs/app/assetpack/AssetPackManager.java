// Stand-in for Play Core AssetPackManager.
package app.assetpack;

public class AssetPackManager {
}
