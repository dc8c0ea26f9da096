// Stand-in for Play Core asset packs' extractor built by ProviderFactory.
package app.assetpack;

import d8.i_2;

public class g0_2 {
    public g0_2(q0_2 a, i_2 b, b0_2 c, k1_2 d, x0_2 e, z0_2 f, d1_2 g, f1_2 h, r0_2 i) {
    }
}
