/*
 * Glide request listener attached to the video thumbnail load. Both callbacks return false,
 * meaning the events are not consumed, so Glide still sets the loaded drawable or the error result
 * on the thumbnail view itself.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class YoutubeThumbnailLoadListener implements RequestListener<Drawable> {
    public YoutubeThumbnailLoadListener() {
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        return false;
    }
}
