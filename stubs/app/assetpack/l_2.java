// Stand-in for Play Core asset packs' state-listener registry built by ProviderFactory.
package app.assetpack;

import android.content.Context;
import d8.i_2;

public class l_2 extends e8.a_2 {
    public l_2(Context context, q0_2 a, g0_2 b, i_2 c, i0_2 d, z_2 e, i_2 f, i_2 g, a1_2 h) {
    }
}
