/*
 * Click listener for view pager pages. It reports the page position to the item-click callback of
 * a ScannerViewPager_Adapter for kind 0, or of a TasksViewPAger_Adapter for any other kind.
 */
package com.valmenex;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.norvarex.rewardmaster.ALL_Adapter.ScannerViewPager_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.TasksViewPAger_Adapter;

public final class PagerItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PagerAdapter adapter;
    /**
     * Captured when the listener is created, so a page view reused for another index needs a new
     * listener.
     */
    public final int position;

    public PagerItemClickListener(PagerAdapter pagerAdapter, int i, int i2) {
        kind = i2;
        this.adapter = pagerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ScannerViewPager_Adapter.ItemClick onItemClickListener;
        switch (kind) {
            case 0:
                ScannerViewPager_Adapter scannerViewPager_Adapter = (ScannerViewPager_Adapter) adapter;
                // Read on each click rather than at construction, so a callback set after binding
                // is still used. When none is set, the click is ignored.
                Object obj = scannerViewPager_Adapter.itemClickListener;
                if (obj != null) {
                    onItemClickListener = (ScannerViewPager_Adapter.ItemClick) obj;
                    onItemClickListener.onItemClick(position);
                    return;
                }
                return;
            default:
                TasksViewPAger_Adapter tasksViewPAger_Adapter = (TasksViewPAger_Adapter) adapter;
                Object tasksListener = tasksViewPAger_Adapter.itemClickListener;
                if (tasksListener != null) {
                    TasksViewPAger_Adapter.ItemClick tasksItemClick = (TasksViewPAger_Adapter.ItemClick) tasksListener;
                    tasksItemClick.onItemClick(position);
                    return;
                }
                return;
        }
    }
}
