// Stand-in for Play Core AssetPackStorage under another name; see p_2.
package app.assetpack;

public class PackStorage extends p_2 {
}
