/*
 * Shows the user's withdrawal history as a paged list, requested one page at a time with
 * PointHistory_Async using historyType and a page number. setHistoryData takes each page's
 * response, rebuilding model__History on page "1" and appending otherwise, and records the current
 * page and the total page count that gate the next request. Scrolling the NestedScrollView to its
 * bottom asks for page + 1. Row taps go to HistoryItemClickListener, which stores
 * requestedPosition and opens the contact screen; onActivityResult then writes the returned ticket
 * id into that row.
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
import com.norvarex.rewardmaster.ALL_Adapter.RedeemHistory_Adapter;
import com.norvarex.rewardmaster.ALL_Async.PointHistory_Async;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.ArrayList;

public class WithdrawHistory_Fragment extends Fragment {

    public RecyclerView recyclerView;
    public WebView WeebView;
    public LinearLayout LoadingIndicatore;
    public LinearLayout EmprtHistory;

    /**
     * Passed to the adapter and read by HistoryItemClickListener; being final, it is only cleared
     * and filled in place by setHistoryData, never reassigned.
     */
    public final ArrayList<PointListItem_Model> model__History = new ArrayList<>();
    public NestedScrollView NestScroll;
    public PointHistory_Model pointHistoryModel;
    public FrameLayout adContainer;
    /**
     * Last page received; starts at 1 to match the first request.
     */
    public int page = 1;
    /**
     * Total page count from the response; paging continues while page < lastPage, e.g. on page 2
     * of 3 a scroll to the bottom still requests page 3.
     */
    public long lastPage;
    public int requestedPosition = -1;

    public WithdrawHistory_Fragment() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                // requestedPosition is -1 when no ticket tap preceded this result; get(-1) then
                // throws and the catch leaves the list untouched.
                model__History.get(requestedPosition)
                        .setRaisedTicketId(data.getStringExtra("ticketId"));
                recyclerView.getAdapter().notifyItemChanged(requestedPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reset after every result, matched or not, so a later unrelated result cannot update a
        // stale row.
        requestedPosition = -1;
    }

    /**
     * Sent with every page request, including the paging requests: "17" all withdrawals, "10"
     * (set by MyReward_Activity) the scan & pay payments.
     */
    public String historyType = "17";

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdraw_history, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.HistroyRecyclerview);
        WeebView = view.findViewById(R.id.WeebView);
        LoadingIndicatore = view.findViewById(R.id.LoadingIndicatore);
        EmprtHistory = view.findViewById(R.id.messagebody_ll);
        NestScroll = view.findViewById(R.id.NestScroll);
        adContainer = view.findViewById(R.id.adContainer);

        Primary_Models primaryModels = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);

        RedeemHistory_Adapter redeemHistoryAdapter = new RedeemHistory_Adapter(getActivity(), model__History, new HistoryItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(redeemHistoryAdapter);

        // When General_Class.isNetworkAvailable is false, the first-page request is handed to General_Class.showNoInternetDialog as a
        // Runnable instead of being sent at once.
        if (!General_Class.isNetworkAvailable(getActivity())) {
            General_Class.showNoInternetDialog(getActivity(), true, new Runnable() {
                @Override
                public void run() { new PointHistory_Async(getActivity(), historyType, String.valueOf(page)); }
            });
        } else {
            new PointHistory_Async(getActivity(), historyType, String.valueOf(page));
        }
        NestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once scrolled to the bottom
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (page < lastPage) {
                        new PointHistory_Async(getActivity(), historyType, String.valueOf(page + 1));
                    }
                }
            }
        });
    }

    /** A page of the list: page "1" starts it afresh; later pages are appended. */
    public void setHistoryData(PointHistory_Model model, String page) {
        // page must be a decimal number string; Integer.parseInt below throws
        // NumberFormatException for anything else, after the list has already been changed.
        if (page.equals("1")) model__History.clear();
        if (model.getData() != null) model__History.addAll(model.getData());
        pointHistoryModel = model;
        this.page = Integer.parseInt(page);
        // A null total becomes 0, so page < lastPage is false and scrolling requests no more
        // pages.
        lastPage = model.getTotalPage() == null ? 0 : model.getTotalPage();
        recyclerView.getAdapter().notifyDataSetChanged();
        EmprtHistory.setVisibility(model__History.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
