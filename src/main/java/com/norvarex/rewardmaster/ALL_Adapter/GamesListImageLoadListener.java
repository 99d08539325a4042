/*
 * Glide listener for one games-list view holder: a ready image hides that holder's progress bar,
 * and returning false lets Glide still place the image on the target.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GamesListImageLoadListener implements RequestListener<Drawable> {

    public final GamesList_Adapter.ListViewHolder listViewHolder;

    public GamesListImageLoadListener(GamesList_Adapter.ListViewHolder listViewHolder) {
        this.listViewHolder = listViewHolder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failure leaves the holder's progress bar visible, and returning false keeps Glide's
        // usual error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        listViewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
