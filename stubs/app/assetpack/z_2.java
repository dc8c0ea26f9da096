// Stand-in for a Play Core asset-pack internal that ProviderFactory only passes on.
package app.assetpack;

public class z_2 {
}
