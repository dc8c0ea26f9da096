package com.google.android.gms.internal.measurement;

import android.view.View;

import app.auth.RegionResponseListener;
import app.screens.ProfileFragment;
import categories.FolktalesFragment;

import java.util.ArrayList;

/**
 * App response listener: a page of stories for kind 27, a Folktales
 * sub-category, or kind 28, the profile's favourites. The reading is RegionResponseListener's.
 */
public final class StoryPageListener extends RegionResponseListener {
    public StoryPageListener(Object fragment, String url, int kind) {
        // Kind 27 here is Folktales, not Top rated as in the parent; the override below decides,
        // so the parent's show never sees these kinds.
        super(fragment, url, kind);
    }

    @Override
    public void show(ArrayList page) {
        switch (kind) {
            case 27: {
                FolktalesFragment f = (FolktalesFragment) fragment;
                f.storyAdapter = fill(f.stories, page, f.storyList, f.k());
                return;
            }
            default: {
                // Any kind but 27 is the profile's favourites; only this path hides a wait
                // indicator.
                ProfileFragment f = (ProfileFragment) fragment;
                f.progressBar.setVisibility(View.GONE);
                f.adapter = fill(f.items, page, f.favoritesRecycler, f.k());
            }
        }
    }
}
