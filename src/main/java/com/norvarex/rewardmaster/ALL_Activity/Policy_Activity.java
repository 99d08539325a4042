/*
 * Shows the policy consent screen. It sets up the layout, applies the shared window settings and
 * animates the logo upward, then wires three listeners that each keep this activity. The privacy
 * link opens the policy page, accept moves on through onboarding, and decline closes the screen.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

public class Policy_Activity extends AppCompatActivity {

    public TextView privacyLink,declineText;
    public RelativeLayout acceptLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_layout);
        privacyLink = findViewById(R.id.privacyLink);
        acceptLayout = findViewById(R.id.acceptLayout);
        declineText = findViewById(R.id.declineText);

        // Applied on every API level here, whereas ScanPayInfo_Activity applies it only from API
        // 26 up.
        General_Class.applyWindowSettings(this);

        ImageView logo = findViewById(R.id.logo);
        logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top));

        privacyLink.setOnClickListener(new PrivacyLinkClickListener(this));
        acceptLayout.setOnClickListener(new AcceptPolicyClickListener(this));
        declineText.setOnClickListener(new DeclinePolicyClickListener(this));
    }
}
