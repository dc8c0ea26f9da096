// Stand-in for media-compat MediaSessionCompat.Token.
package android.support.v4.media.session;

import android.os.Parcelable;

/**
 * Keeps only the wrapped token, unlike media-compat's Token, which can also hold an extra session
 * binder.
 */
public class MediaSessionCompat$Token {
    public final Parcelable inner;

    public MediaSessionCompat$Token(Parcelable inner) {
        this.inner = inner;
    }
}
