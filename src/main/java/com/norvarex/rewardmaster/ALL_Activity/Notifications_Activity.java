/*
 * Handles the notification-permission step of onboarding by setting isAllowNotifications and
 * moving to Primary_Data_Activity. That happens at once when permission is already granted or not
 * needed below API 33, or after a permission result for request code 100. The two buttons get
 * NotificationPermissionListener instances built with 0 and 1, and permissionRequested limits the
 * automatic check to the first resume.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.NotificationPermissionListener;

public class Notifications_Activity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public TextView allowButton, laterButton;
    public boolean permissionRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        allowButton = findViewById(R.id.allowButton);
        laterButton = findViewById(R.id.laterButton);
        allowButton.setOnClickListener(new NotificationPermissionListener(this, 0));
        laterButton.setOnClickListener(new NotificationPermissionListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag stops the automatic check from running again on each later resume.
        if (!permissionRequested) {
            permissionRequested = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above without the permission, the screen stays until a button or
                // the permission result moves on.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    // Already allowed
                    allowNotificationsAndContinue();
                }
            } else {
                // Auto-allow for below Android 13
                allowNotificationsAndContinue();
            }
        }
    }

    // Marks notifications as handled and continues to the main screen
    public final void allowNotificationsAndContinue() {
        // The flag is set before the network check, so even offline the launcher will not send the
        // user back to this step.
        PreferenceController.getInstance().setBoolean("isAllowNotifications", true);

        if (General_Class.isNetworkAvailable(this)) {
            // finish removes this step from the back stack once the next screen, told isFromLogin
            // true, is started.
            startActivity(new Intent(this, Primary_Data_Activity.class).putExtra("isFromLogin", true));
            finish();
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and it continues whether the permission was granted or
        // denied.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                boolean granted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
            // Proceed to next screen regardless
            allowNotificationsAndContinue();
        }
    }
}
