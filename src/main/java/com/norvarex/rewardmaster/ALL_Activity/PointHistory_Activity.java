package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvarex.rewardmaster.ALL_Adapter.ViewPagerPointHistory_Adapter;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

/**
 * Two tabs, point history and withdraw history ("tabtype" "0" or "1" picks the first shown). Each
 * fragment requests its own pages; PointHistoryCallback hands them back here.
 */
public class PointHistory_Activity extends AppCompatActivity {

    public ViewPagerPointHistory_Adapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_point_history);
        ((TextView) findViewById(R.id.titleText)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());

        ViewPager viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new ViewPagerPointHistory_Adapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem("1".equals(getIntent().getStringExtra("tabtype")) ? 1 : 0);
    }

    /**
     * A page of category "17" (withdrawals) or "0" (all points) for the tab that asked for it.
     * Page "1" starts that tab's list afresh; later pages are appended.
     */
    public void setPointHistoryData(String category, PointHistory_Model model, String page) {
        long totalPages = model.getTotalPage() == null ? 0 : model.getTotalPage();
        if (category.equals("17")) {
            pagerAdapter.withdrawHistoryFragment.setHistoryData(model, page);
        } else {
            PointHistory_Fragment fragment = pagerAdapter.pointHistoryFragment;
            if (page.equals("1")) fragment.items.clear();
            if (model.getData() != null) fragment.items.addAll(model.getData());
            fragment.historyModel = model;
            fragment.page = Integer.parseInt(page);
            fragment.totalPages = totalPages;
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
            fragment.emptyLayout.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
