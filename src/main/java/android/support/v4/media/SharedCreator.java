/*
 * Serves one Parcelable.Creator class for thirty parcelable types: the number given to the
 * constructor picks which class createFromParcel builds and which array newArray allocates. Both
 * switches share one numbering, 0 to 28, and any other value falls to SessionRecord, so each
 * instance must be registered only for the type its number selects. Most cases hand the Parcel
 * straight to the type's constructor. Case 1 rebuilds a MediaDescriptionCompat from a platform
 * MediaDescription, and cases 3, 6 and 27 read fields directly from the Parcel.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

import os.ParcelableResult;

import list.ItemSavedState;
import list.LayoutSavedState;
import list.ListSavedState;

import account.AccessRecord;
import account.ProfileRecord;
import account.RequestError;
import account.SessionRecord;
import account.TokenClaims;
import account.TokenHeader;
import account.TokenRecord;

import view.SavedViewState;

import loading.ClassLoaderOwner;

import util.Utils;

/**
 * Parcelable.Creator shared by several parcelable types; the type number picks which one is created.
 */
public final class SharedCreator implements Parcelable.Creator {

    /**
     * Fixed at construction; it selects the branch in both methods.
     */
    public final int type;
    public SharedCreator(int type) {
        this.type=type;
    }
    @Override
    public final Object createFromParcel(Parcel in) {
        switch(type) {
        case 0: return new MediaBrowserCompat$MediaItem(in);
        // Reads a platform MediaDescription and copies its fields, letting a MEDIA_URI stored in
        // the extras take priority over getMediaUri().
        case 1: {
                        MediaDescription description = MediaDescription.CREATOR.createFromParcel(in);
                        MediaDescriptionCompat descriptionCompat = null;
                        // A null description yields a null result.
                        if (description != null) {
                            // 这里获取MediaDescription原始的Bundle对象
                            Bundle originExtra = description.getExtras();
                            Uri mediaUri = null;
                            if (originExtra != null) {
                                // Set before getParcelable so parcelables inside the Bundle are
                                // resolved through this loader.
                                originExtra.setClassLoader(ClassLoaderOwner.class.getClassLoader());
                                mediaUri = originExtra.getParcelable(
                                    "android.support.v4.media.description.MEDIA_URI"); // 从Bundle对象中取出mediaUri
                            }
                            if (mediaUri != null) {// 如果mediaUri不为空，纠正原始Bundle对象
                                // If the extras hold only MEDIA_URI and NULL_BUNDLE_FLAG (size 2),
                                // the compat object gets null extras; otherwise both marker keys
                                // are removed and the rest is kept.
                                if (originExtra.containsKey(
                                    "android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                        && originExtra.size() == 2) {
                                    originExtra = null;
                                } else {
                                    originExtra.remove("android.support.v4.media.description.MEDIA_URI");
                                    originExtra
                                        .remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                                }
                            }
                            descriptionCompat = new MediaDescriptionCompat(
                                description.getMediaId(),
                                description.getTitle(),
                                description.getSubtitle(),
                                description.getDescription(),
                                description.getIconBitmap(),
                                description.getIconUri(),
                                originExtra,
                                mediaUri != null ? mediaUri : description.getMediaUri());
                            // Keeps the platform object in G alongside the compat copy.
                            descriptionCompat.G = description;
                        }
                        return descriptionCompat;
                    }
        case 2:return new MediaMetadataCompat(in);
        // Reads an int and then a float; the writer must put them in that same order.
        case 3:return new RatingCompat(in.readInt(), in.readFloat());
        case 4:return new MediaSessionCompat$QueueItem(in);
        case 5:return new MediaSessionCompat$ResultReceiverWrapper(in);
        case 6:return new MediaSessionCompat$Token(in.readParcelable(null));
        case 7:return new ParcelableVolumeInfo(in);
        case 8:return new PlaybackStateCompat(in);
        case 9:return new ParcelableResult(in);
        case 10:return new androidx.activity.result.ActivityResult(in);
        case 11:return new IntentSenderRequest(in);
        case 12:return new m_2(in);
        case 13:return new t0_2(in);
        case 14:return new SavedViewState(in);
        case 15:return new androidx.fragment.app.BackStackState(in);
        case 16:return new FragmentState(in);
        case 17:return new FragmentManagerState(in);
        case 18:return new LaunchedFragmentInfo(in);
        case 19:return new ListSavedState(in);
        case 20:return new LayoutSavedState(in);
        case 21:return new ItemSavedState(in);
        case 22:return new ParcelImpl(in);
        // Cases 23 to 28 and the default check the Parcel for null first, naming it source, or
        // parcel in case 27.
        case 23:Utils.checkNotNull(in,"source");return new AccessRecord(in);
        case 24:Utils.checkNotNull(in,"source");return new TokenRecord(in);
        case 25:Utils.checkNotNull(in,"source");return new TokenClaims(in);
        case 26:Utils.checkNotNull(in,"source");return new TokenHeader(in);
        // Reads three ints then four strings in order; the last three constructor arguments are
        // fixed at null, null and false rather than read.
        case 27:Utils.checkNotNull(in,"parcel");return new RequestError(in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), null, null, false);
        case 28:Utils.checkNotNull(in,"source");return new ProfileRecord(in);
        // Any type outside 0 to 28 ends up here.
        default:Utils.checkNotNull(in,"source");return new SessionRecord(in);
        }
    }
    @Override
    public final Object[] newArray(int size) {
        switch(type) {
        // The numbering here must match createFromParcel case for case, or arrays of the wrong
        // element type are returned.
        case 0: return new MediaBrowserCompat$MediaItem[size];
        case 1: return new MediaDescriptionCompat[size];
        case 2:return new MediaMetadataCompat[size];
        case 3:return new RatingCompat[size];
        case 4:return new MediaSessionCompat$QueueItem[size];
        case 5:return new MediaSessionCompat$ResultReceiverWrapper[size];
        case 6:return new MediaSessionCompat$Token[size];
        case 7:return new ParcelableVolumeInfo[size];
        case 8:return new PlaybackStateCompat[size];
        case 9:return new ParcelableResult[size];
        case 10:return new androidx.activity.result.ActivityResult[size];
        case 11:return new IntentSenderRequest[size];
        case 12:return new m_2[size];
        case 13:return new t0_2[size];
        case 14:return new SavedViewState[size];
        case 15:return new androidx.fragment.app.BackStackState[size];
        case 16:return new FragmentState[size];
        case 17:return new FragmentManagerState[size];
        case 18:return new LaunchedFragmentInfo[size];
        case 19:return new ListSavedState[size];
        case 20:return new LayoutSavedState[size];
        case 21:return new ItemSavedState[size];
        case 22:return new ParcelImpl[size];
        case 23:return new AccessRecord[size];
        case 24:return new TokenRecord[size];
        case 25:return new TokenClaims[size];
        case 26:return new TokenHeader[size];
        case 27:return new RequestError[size];
        case 28:return new ProfileRecord[size];
        default:return new SessionRecord[size];
        }
    }
}
