/*
 * Runnable that defers one of four static ContentLoadingProgressBar calls on a stored bar, chosen
 * by kind: 0 runs d, 1 runs c, 2 runs a, and any other value runs b. Each call receives only the
 * bar, so a queued instance always acts on the same widget.
 */
package com.valmenex;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarActionRunnable implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarActionRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.kind = i;
        this.progressBar = contentLoadingProgressBar;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
        }
    }
}
