/*
 * Shows the user's point history in a RecyclerView inside a NestedScrollView, with pages fetched
 * through PointHistory_Async. onViewCreated binds the views and attaches a PointHistory_Adapter
 * over items. It requests the current page at once, or from the no-internet dialog's callback when
 * offline, and asks for page + 1 when the scroll view reaches its bottom. onActivityResult writes
 * a returned ticket id onto the row at selectedIndex.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Adapter.PointHistory_Adapter;
import com.norvarex.rewardmaster.ALL_Async.PointHistory_Async;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.ArrayList;

public class PointHistory_Fragment extends Fragment {
    /**
     * The user id is always the string "0", passed to the adapter and to every PointHistory_Async
     * request.
     */
    public final String userId = 0 + "";
    /**
     * selectedIndex stays -1 while no row awaits a ticket result.
     */
    public int page = 1, selectedIndex = -1;
    public final ArrayList<PointListItem_Model> items = new ArrayList<>();
    public LinearLayout footerLayout, emptyLayout, headerLayout;
    public RecyclerView recyclerView;
    public FrameLayout progressContainer;
    public NestedScrollView scrollView;
    /**
     * Starts at 0, so scroll pagination requests nothing until totalPages is set above page.
     */
    public long totalPages = 0;
    public PointHistory_Model historyModel;
    public WebView webView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with RESULT_OK carries a "ticketId" extra; if selectedIndex is still -1,
        // get throws, the catch prints it and no row changes.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                items.get(selectedIndex).setRaisedTicketId(data.getStringExtra("ticketId"));
                recyclerView.getAdapter().notifyItemChanged(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reset after every result, successful or not, so an old index is not applied to a later
        // result.
        selectedIndex = -1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pointhistory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        webView = view.findViewById(R.id.mWebView);
        headerLayout = view.findViewById(R.id.headerLayout);
        emptyLayout = view.findViewById(R.id.no_historyLayout);
        scrollView = view.findViewById(R.id.scrollView);
        footerLayout = view.findViewById(R.id.footerLayout);
        progressContainer = view.findViewById(R.id.progressContainer);

        Primary_Models homeFragment = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);

        // ✅ Custom adapter
        PointHistory_Adapter adapter = new PointHistory_Adapter(getActivity(), items, userId, new PointHistory_Adapter.HistoryItemClick() {
        });

        // ✅ RecyclerView setup
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // ✅ Fetch data
        if (!General_Class.isNetworkAvailable(getActivity())) {
            // Offline, the first page is requested from the dialog's callback instead of at once.
            General_Class.showNoInternetDialog(getActivity(), true, () -> {
                new PointHistory_Async(getActivity(), userId, String.valueOf(page));
            });
        } else {
            new PointHistory_Async(getActivity(), userId, String.valueOf(page));
        }

        // ✅ Scroll pagination
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only at the exact bottom: with content 3000 px tall in a 1200 px viewport,
            // that is scrollY 1800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // With page 1 and totalPages 3, this requests page 2.
                if (page < totalPages) {
                    new PointHistory_Async(getActivity(), userId, String.valueOf(page + 1));
                }
            }
        });
    }
}
