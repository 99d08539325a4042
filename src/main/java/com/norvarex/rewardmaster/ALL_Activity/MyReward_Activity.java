/*
 * Sets the layout, fills the points label when a login preference is present, and adds a
 * withdraw-history fragment of type "10" to the history container.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

/** Opened from the points chip of Scan & Pay: the user's points and scan & pay payments. */
public class MyReward_Activity extends AppCompatActivity {

    public final WithdrawHistory_Fragment historyFragment = new WithdrawHistory_Fragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward);
        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(findViewById(R.id.pointsText));
        }
        findViewById(R.id.backImage).setOnClickListener(view -> onBackPressed());
        // The type is set on the fragment before the add transaction is committed, so the fragment
        // already has it when it is attached.
        historyFragment.historyType = "10";
        getSupportFragmentManager().beginTransaction().add(R.id.historyContainer, historyFragment).commit();
    }
}
