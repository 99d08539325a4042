/*
 * Asks OfferWalls_Async for the list on create, or through the no-internet dialog's action when
 * offline; the reply lands in setOfferWallsData, which rebuilds the container with one inflated
 * section per wall group. Each section's adapter gets the activity, its items and an inflater, and
 * its click callback looks the position up in that same item list and hands the item to openWall.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.OW_Grid_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.OW_singleslider_Adapter;
import com.norvarex.rewardmaster.ALL_Async.OfferWalls_Async;
import com.norvarex.rewardmaster.ALL_Models.OfferWalls_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.List;

/**
 * The offerwalls the server lists, one section each: "singleslider" as a row that scrolls, any
 * other type as a two-column grid. A tapped wall opens through General_Class.openScreen, which
 * starts the wall's SDK for its screenNo.
 */
public class OfferWalls_Activity extends AppCompatActivity {
    public LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_offerwalls);
        container = findViewById(R.id.container_layout);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        if (General_Class.isNetworkAvailable(this)) {
            new OfferWalls_Async(this);
        } else {
            // Offline, the dialog's action runs the same request, so the walls load only after it
            // is used.
            General_Class.showNoInternetDialog(this, true, () -> new OfferWalls_Async(this));
        }
    }

    /** The reply of OfferWalls_Async (status "1" or "2"). */
    public void setOfferWallsData(OfferWalls_Model model) {
        // Clearing first means a repeated reply replaces the sections instead of stacking new ones
        // under the old.
        container.removeAllViews();
        // With no offerWalls list the screen stays empty, since the old views were already
        // removed.
        if (model.getOfferWalls() == null) return;
        for (OfferWalls_Model.OfferWall section : model.getOfferWalls()) {
            // attachToRoot is false, so the section takes the container's layout params but is
            // added only by addView at the end of the loop.
            View view = getLayoutInflater().inflate(R.layout.offerwalls_layout, container, false);
            ((TextView) view.findViewById(R.id.offerwalls_heading)).setText(section.getTitle());
            RecyclerView list = view.findViewById(R.id.rv_offerwalls_layout);
            List<OfferWalls_Model.OfferWall.DataItem> items = section.getData();
            if ("singleslider".equals(section.getType())) {
                OW_singleslider_Adapter adapter = new OW_singleslider_Adapter();
                adapter.activity = this;
                adapter.items = items;
                adapter.inflater = getLayoutInflater();
                // The lambda captures this section's items, so a position indexes the list this
                // adapter was given, not another section's.
                adapter.itemClick = position -> openWall(items.get(position));
                list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                list.setAdapter(adapter);
            } else {
                OW_Grid_Adapter adapter = new OW_Grid_Adapter();
                adapter.activity = this;
                adapter.items = items;
                adapter.inflater = getLayoutInflater();
                adapter.listener = position -> openWall(items.get(position));
                // Grid sections show two items per row; for example, five items fill three rows,
                // the last one half full.
                list.setLayoutManager(new GridLayoutManager(this, 2));
                list.setAdapter(adapter);
            }
            container.addView(view);
        }
    }

    /**
     * Seven item fields go to openScreen in this fixed order, after the activity.
     */
    void openWall(OfferWalls_Model.OfferWall.DataItem item) {
        General_Class.openScreen(this, item.getScreenNo(), item.getTitle(), item.getUrl(), item.getId(),
                item.getTaskId(), item.getEventName(), item.getPackageName());
    }
}
