/*
 * Glide listener bound to one bottom-sheet view holder that hides that holder's progress bar once
 * the image is ready, while returning false from both callbacks so Glide still sets the image or
 * error drawable on the target.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BottomSheetImageLoadListener implements RequestListener<Drawable> {

    public final BottomSheet_Adapter.BottomSheetViewHolder bottomSheetViewHolder;

    public BottomSheetImageLoadListener(BottomSheet_Adapter.BottomSheetViewHolder bottomSheetViewHolder) {
        this.bottomSheetViewHolder = bottomSheetViewHolder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves the progress bar as it was, so it keeps showing.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        bottomSheetViewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
