// Stand-in for media-compat RatingCompat.
package android.support.v4.media;

/**
 * Only stores style and value, unlike media-compat's RatingCompat, which also has factories and
 * style-checked getters.
 */
public class RatingCompat {
    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }
}
