/*
 * Reads the title and the category from the intent extras, then loads page 1 through
 * PointHistory_Async, whose reply goes to setPointHistoryData. That method changes the items list
 * that was passed to the PointHistory_Adapter and then calls notifyDataSetChanged, rather than
 * handing the adapter a new list.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.PointHistory_Adapter;
import com.norvarex.rewardmaster.ALL_Async.PointHistory_Async;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

/**
 * The point history of one category ("type": "19" games, "35" giveaway, "15" daily bonus, "11"
 * tasks, "13" referrals ...), paged like the points tab of PointHistory_Activity.
 */
public class PointHistoryOnly_Activity extends AppCompatActivity {

    public final ArrayList<PointListItem_Model> items = new ArrayList<>();
    public String category;
    /** The page last asked for; more are asked for at the bottom while page < totalPages. */
    public int page = 1;
    /**
     * Stays 0 until a reply arrives, so no scroll can ask for more before the first page lands.
     */
    public long totalPages = 0;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_point_history_only);
        ((TextView) findViewById(R.id.titleText)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());
        category = getIntent().getStringExtra("type");
        emptyLayout = findViewById(R.id.no_historyLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PointHistory_Adapter(this, items, category, new PointHistory_Adapter.HistoryItemClick() {
        }));

        if (General_Class.isNetworkAvailable(this)) loadPage(1);
        else General_Class.showNoInternetDialog(this, true, () -> loadPage(1));

        NestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Equality holds only when the offset equals the content height minus the viewport,
            // that is, exactly at the bottom; for example, content of 3000 px in an 1800 px view
            // fires at scrollY 1200. The page < totalPages guard stops requests after the last
            // page.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && page < totalPages) {
                loadPage(page + 1);
            }
        });
    }

    public void loadPage(int page) {
        // The page is recorded before the request, so setPointHistoryData can tell page 1 from
        // later pages.
        this.page = page;
        new PointHistory_Async(this, category, String.valueOf(page));
    }

    /** The page asked for last: page 1 replaces the list, later pages are appended. */
    public void setPointHistoryData(PointHistory_Model model) {
        if (page == 1) items.clear();
        if (model.getData() != null) items.addAll(model.getData());
        // A missing total counts as 0, which stops further page requests.
        totalPages = model.getTotalPage() == null ? 0 : model.getTotalPage();
        recyclerView.getAdapter().notifyDataSetChanged();
        // The empty layout shows only when no items remain after this reply.
        emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
