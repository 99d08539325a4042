/*
 * Drawable that paints a moving gradient highlight over its bounds. setParams installs a
 * ShimmerConfig, rebuilds the shader and replaces the ValueAnimator, and a bounds change rebuilds
 * the shader and may auto-start the animator. On each frame, draw turns the animated value, or a
 * fixed progress, into an offset along the configured direction. It combines that offset with the
 * tilt rotation and fills the bounds. Every animator that setParams creates shares the same update
 * listener instance.
 */
package com.valmenex;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ShimmerDrawable extends Drawable {
    public final ShimmerUpdateListener animationListener = new ShimmerUpdateListener(this);
    public ValueAnimator animator;
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    public final Paint paint;
    /**
     * A negative value means no progress is set, so draw reads the animator's value; a value of 0
     * or more overrides the animator.
     */
    public float progress = -1.0f;
    /**
     * Null until setParams is called; while it is null, the shader, animator and drawing code skip
     * their work, and getOpacity reports -1.
     */
    public ShimmerConfig params;

    public ShimmerDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }


    public final void setColorFilter(ColorFilter colorFilter) {

    }

    public final void setAlpha(int i) {

    }

    public final void setParams(ShimmerConfig params) {
        this.params = params;
        if (params != null) {
            // DST_IN keeps the content underneath only where the gradient is opaque, which is used
            // for an alpha shimmer. SRC_IN paints the gradient colours only where content already
            // exists.
            this.paint.setXfermode(new PorterDuffXfermode(this.params.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        // The shader is rebuilt first, so a new config shows on the next draw even when no
        // animator is running.
        updateShader();
        if (this.params != null) {
            // Records whether the old animator had started so the replacement restarts only in
            // that case; an idle drawable stays idle until startAnimationIfReady runs.
            boolean isRunning = this.animator != null && this.animator.isStarted();
            if (this.animator != null) {
                this.animator.cancel();
                this.animator.removeAllUpdateListeners();
            }
            // The animated value covers the sweep plus the repeat delay, in units of the sweep duration
            this.animator = ValueAnimator.ofFloat(new float[]{0.0f, ((float) this.params.repeatDelay) / this.params.animationDuration + 1.0f});
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.setRepeatMode(this.params.repeatMode);
            this.animator.setStartDelay(this.params.startDelay);
            this.animator.setRepeatCount(this.params.repeatCount);
            // For example, animationDuration 1000 and repeatDelay 500 give a duration of 1500 and
            // an end value of 1.5. The value then rises by 1 every 1000 ms, so the sweep reaches
            // 1.0 after 1000 ms and the last 500 ms lie past it.
            this.animator.setDuration(this.params.animationDuration + this.params.repeatDelay);
            this.animator.addUpdateListener(this.animationListener);
            if (isRunning) {
                this.animator.start();
            }
        }
        invalidateSelf();
    }

    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The rect is copied into this.bounds because draw reads that field, while updateShader
        // reads getBounds().
        this.bounds.set(rect);
        updateShader();
        startAnimationIfReady();
    }

    public final int getOpacity() {
        // The return values are PixelFormat constants: -1 is OPAQUE and -3 is TRANSLUCENT. The
        // drawable reports itself translucent only when the config sets translucent or
        // alphaShimmer.
        if (this.params == null || !(this.params.translucent || this.params.alphaShimmer)) {
            return -1;
        }
        return -3;
    }

    public final void startAnimationIfReady() {
        // Needs a Drawable.Callback, so an animator never starts on a drawable that has none; an
        // animator that has already started is left alone.
        if (this.animator != null && !this.animator.isStarted() && this.params != null && this.params.autoStart && getCallback() != null) {
            this.animator.start();
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // A zero width or height leaves any earlier shader in place, and draw keeps using it.
        if (width != 0 && height != 0 && this.params != null) {
            // A positive fixed size takes priority over the ratio; for example, widthRatio 0.5 on
            // bounds 300 px wide gives 150.
            int round = this.params.fixedWidth > 0 ? this.params.fixedWidth : Math.round(this.params.widthRatio * width);
            int round2 = this.params.fixedHeight > 0 ? this.params.fixedHeight : Math.round(this.params.heightRatio * height);
            Shader linearGradient;
            if (this.params.shape == 1) {
                // Centred in the gradient box, with a radius equal to the longer side divided by
                // √2; for example, 150 by 100 gives a radius of about 106.
                linearGradient = new RadialGradient(round / 2.0f, round2 / 2.0f, (float) (Math.max(round, round2) / Math.sqrt(2.0d)), this.params.colors, this.params.positions, Shader.TileMode.CLAMP);
            } else {
                // Directions 1 and 3 run the gradient vertically from (0,0) to (0,round2); all
                // other directions run it horizontally to (round,0).
                boolean z = this.params.direction == 1 || this.params.direction == 3;
                float f = z ? 0.0f : round;
                float f2 = z ? round2 : 0.0f;
                linearGradient = new LinearGradient(0.0f, 0.0f, f, f2, this.params.colors, this.params.positions, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(linearGradient);
        }
    }

    public final void draw(Canvas canvas) {
        if (this.params != null && this.paint.getShader() != null) {
            float tan = (float) Math.tan(Math.toRadians(this.params.tilt));
            // Tilt lengthens the travel span. For example, bounds of 300 by 100 with a 20° tilt
            // give tan ≈ 0.364, so height ≈ 209 and width ≈ 336.
            float height = this.bounds.height() + this.bounds.width() * tan;
            float width = this.bounds.height() * tan + this.bounds.width();
            // A progress of 0 or more takes priority; otherwise the animator's current value is
            // used, or 0 when there is no animator.
            float f = this.progress >= 0.0f ? this.progress : this.animator != null ? ((Float) this.animator.getAnimatedValue()).floatValue() : 0.0f;
            float d;
            // Translate the gradient along the direction of travel
            switch (this.params.direction) {
                // Cases 1 and 3 move only vertically and case 2 and the default move only
                // horizontally; each pair passes the same span with its signs swapped.
                case 1:
                    d = CommonUtils.scaleAndOffsetFloat(height, -height, f, -height);
                    width = 0.0f;
                    break;
                case 2:
                    d = 0.0f;
                    width = CommonUtils.scaleAndOffsetFloat(-width, width, f, width);
                    break;
                case 3:
                    d = CommonUtils.scaleAndOffsetFloat(-height, height, f, height);
                    width = 0.0f;
                    break;
                default:
                    width = CommonUtils.scaleAndOffsetFloat(width, -width, f, -width);
                    d = 0.0f;
                    break;
            }
            this.matrix.reset();
            this.matrix.setRotate(this.params.tilt, this.bounds.width() / 2.0f, this.bounds.height() / 2.0f);
            // setRotate replaces the matrix with a rotation about the centre of the bounds, and
            // preTranslate applies the offset before that rotation, so the gradient moves along
            // the tilted axis.
            this.matrix.preTranslate(width, d);
            // Only the shader's local matrix changes on each frame; the shader object is reused
            // until updateShader replaces it.
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.bounds, this.paint);
        }
    }
}
