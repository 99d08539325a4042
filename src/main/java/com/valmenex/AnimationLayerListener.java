/*
 * Lottie keyframe listener that, on each update, sets the layer's field x to whether r.m() is
 * exactly 1.0f. It calls invalidateSelf on o only when x changes.
 */
package com.valmenex;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimationLayerListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public AnimationLayerListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void a() {
        // The comparison is exact, so a value such as 0.999f gives false.
        boolean z = this.layer.r.m() == 1.0f;
        BaseLayer baseLayer = this.layer;
        if (z != baseLayer.x) {
            baseLayer.x = z;
            baseLayer.o.invalidateSelf();
        }
    }
}
