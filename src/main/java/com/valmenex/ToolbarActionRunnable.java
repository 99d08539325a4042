/*
 * Applies one deferred action to a Toolbar. Action 0 collapses the expanded action view, and any
 * other value invalidates the menu so it is rebuilt.
 */
package com.valmenex;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionRunnable implements Runnable {
    public final Toolbar toolbar;
    public final int action;

    public ToolbarActionRunnable(final Toolbar toolbar, final int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Any non-zero action, not just 1, takes the invalidate path.
        if (action != 0) {
            this.toolbar.invalidateMenu();
        }
        else {
            this.toolbar.collapseActionView();
        }
    }
}
