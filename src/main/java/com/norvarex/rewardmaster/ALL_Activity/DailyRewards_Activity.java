/*
 * Loads the daily bonus on open, lays its days out in a four-column grid and posts claims for the
 * current day. DailyRewards_Async hands the server's model to showDailyRewards, and a claim goes
 * through claimDay to DailyRewards_Save_Async, whose reply lands in onRewardSaved or
 * onRewardSaveFailed. The adapter's currentDay is the shared state: both the claim button and the
 * grid tap read it, and a saved claim resets it from the reply.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.DailyRewards_Adapter;
import com.norvarex.rewardmaster.ALL_Async.DailyRewards_Async;
import com.norvarex.rewardmaster.ALL_Async.DailyRewards_Save_Async;
import com.norvarex.rewardmaster.ALL_Models.BonusData;
import com.norvarex.rewardmaster.ALL_Models.DailyRewards_Save_Model;
import com.norvarex.rewardmaster.ALL_Models.Daily_Rewards_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.ArrayList;

/**
 * The daily check-in: a grid of the streak's days, today's cell claims its points. The server
 * decides whether today is still open; a refused claim shows its message.
 */
public class DailyRewards_Activity extends AppCompatActivity {
    public TextView headertext, claimButton;
    public RecyclerView dailyRecyclerView;
    public DailyRewards_Adapter adapter;
    public final ArrayList<BonusData> days = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        setContentView(R.layout.activity_daily_rewards);
        headertext = findViewById(R.id.headertext);
        claimButton = findViewById(R.id.claimButton);
        dailyRecyclerView = findViewById(R.id.dailyRecyclerView);
        CommonUtils.setPreferenceText(headertext);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        // Reads currentDay when clicked, so the button claims whatever day the adapter marks as
        // current at that moment.
        claimButton.setOnClickListener(v -> claimDay(adapter.currentDay));
        // Offline, the load waits until the dialog's retry action runs; online, it starts at once.
        if (!General_Class.isNetworkAvailable(this)) {
            General_Class.showNoInternetDialog(this, true, () -> new DailyRewards_Async(this));
        } else {
            new DailyRewards_Async(this);
        }
    }

    public void showDailyRewards(Daily_Rewards_Model model) {
        // Refilled in place: days is final and serves both as the adapter's data and as the list
        // claimDay indexes.
        days.clear();
        days.addAll(model.getDailyBonus().getData());
        // Both counts arrive as strings, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        adapter = new DailyRewards_Adapter(days, this, Integer.parseInt(model.getDailyBonus().getLastClaimedDay()),
                Integer.parseInt(model.getDailyBonus().getIsTodayClaimed()), position -> {
                    // Only today's cell (the one after the last claimed day) claims.
                    if (position == adapter.currentDay) claimDay(position);
                });
        dailyRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        dailyRecyclerView.setAdapter(adapter);
        claimButton.setVisibility(View.VISIBLE);
        if (model.getTopAds() != null) {
            General_Class.loadTopAds(this, (LinearLayout) findViewById(R.id.bannerLayout), model.getTopAds());
        }
    }

    /** Sends the claim of the day at position; past the last day there is nothing to claim. */
    void claimDay(int position) {
        if (position >= days.size()) return;
        // Points and id come from the day's own entry; position 2, for example, sends the third
        // day's points and id.
        new DailyRewards_Save_Async(this, days.get(position).getDayPoints(), days.get(position).getDayId());
    }

    public void onRewardSaved(DailyRewards_Save_Model model) {
        // The reply, not local arithmetic, sets the next current day and today's claim state, and
        // notifyDataSetChanged then rebinds every cell to match.
        adapter.isClaimed = true;
        adapter.currentDay = Integer.parseInt(model.getLastClaimedDay());
        adapter.rewardState = Integer.parseInt(model.getIsTodayClaimed());
        adapter.notifyDataSetChanged();
        // Re-reads the stored preference text into the header after the claim.
        CommonUtils.setPreferenceText(headertext);
        General_Class.showMessageDialogWithAds(this, getString(R.string.daily_reward), model.getMessage(), model.getIsShowAds());
    }

    public void onRewardSaveFailed(String message, String isShowAds) {
        General_Class.showMessageDialogWithAds(this, getString(R.string.oopss), message, isShowAds);
    }
}
