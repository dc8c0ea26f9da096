// Stand-in for the InterstitialAd under another name.
package ads;

public class FullScreenAd extends k5.a_2 {
}
