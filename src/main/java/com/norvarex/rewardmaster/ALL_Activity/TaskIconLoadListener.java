/*
 * Glide request listener attached to the task icon load. Both callbacks return false, which tells
 * Glide the event was not consumed, so Glide still places the loaded drawable or the error result
 * on the target itself.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class TaskIconLoadListener implements RequestListener<Drawable> {
    public TaskIconLoadListener() {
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
