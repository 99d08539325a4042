/*
 * Click handler for the language screen, where the kind fixed at construction decides which button
 * it serves. Kinds 0 to 2 record option 1, 2 or 3 in the activity's selectedIndex and call
 * selectLanguage with it. Any other kind is the continue action: it marks the language step as
 * shown, applies a locale derived from selectedIndex, opens the first onboarding screen whose
 * preference is still unset, and finishes the activity. Continue reads the index that the option
 * clicks wrote, so with no earlier option click it sees whatever value the activity started with.
 */
package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.norvarex.rewardmaster.ALL_Activity.GenderSelection_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Language_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Policy_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Tutorial_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Language_Activity activity;

    public LanguageClickListener(Language_Activity language_Activity, int i) {
        this.kind = i;
        this.activity = language_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Language_Activity language_Activity = this.activity;
        switch (this.kind) {
            case 0:
                // The field is written first because the continue branch reads selectedIndex, not
                // anything that selectLanguage sets.
                language_Activity.selectedIndex = 1;
                language_Activity.selectLanguage(1);
                return;
            case 1:
                language_Activity.selectedIndex = 2;
                language_Activity.selectLanguage(2);
                return;
            case 2:
                language_Activity.selectedIndex = 3;
                language_Activity.selectLanguage(3);
                return;
            default:
                language_Activity.getClass();
                // The flag is written before any navigation, so it is saved even if one of the
                // starts below fails.
                PreferenceController.getInstance().setBoolean("isShowLamguage", Boolean.TRUE);
                // Hindi when the second entry was selected; "Other" names no language, so it and
                // the first entry apply English.
                Locale locale = new Locale(language_Activity.selectedIndex == 2 ? "hi" : "en");
                // setDefault changes the process-wide default used by locale-sensitive formatting,
                // and updateConfiguration refreshes this activity's Resources with the same
                // locale.
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.setLocale(locale);
                language_Activity.getResources().updateConfiguration(configuration, language_Activity.getResources().getDisplayMetrics());
                // The checks run in a fixed order: gender, tutorial, policy, notifications, then
                // login. The first unmet step wins; for example, with gender set and no tutorial
                // preference, the tutorial opens and the later checks are not reached.
                if (!PreferenceController.getInstance().getBoolean("isShowGender")) {
                    Intent intent = new Intent(language_Activity, GenderSelection_Activity.class);
                    // The back stack is cleared, so Back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent);
                    language_Activity.finish();
                    return;
                } else if (!CommonUtils.hasPreference("isShowTutorial")) {
                    Intent intent2 = new Intent(language_Activity, Tutorial_Activity.class);
                    // Only the tutorial flag is written here, before the start, so a later
                    // continue click moves past this step.
                    PreferenceController.getInstance().setBoolean("isShowTutorial", Boolean.TRUE);
                    // FLAG_ACTIVITY_CLEAR_TASK has effect only together with
                    // FLAG_ACTIVITY_NEW_TASK, so every branch sets both.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent2);
                    language_Activity.finish();
                    return;
                } else if (!CommonUtils.hasPreference("isShowPolicy")) {
                    Intent intent3 = new Intent(language_Activity, Policy_Activity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent3);
                    language_Activity.finish();
                    return;
                } else if (!CommonUtils.hasPreference("isAllowNotifications")) {
                    Intent intent4 = new Intent(language_Activity, Notifications_Activity.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent4);
                    language_Activity.finish();
                    return;
                } else if (CommonUtils.hasPreference("isLogin")) {
                    Intent intent5 = new Intent(language_Activity, Primary_Data_Activity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent5);
                    language_Activity.finish();
                    return;
                } else if (!CommonUtils.hasPreference("isLogin")) {
                    Intent intent6 = new Intent(language_Activity, User_SignUp_Activity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithBrandSafety(language_Activity, intent6);
                    language_Activity.finish();
                    return;
                } else {
                    return;
                }
        }
    }

    // Logs the call and reports the intent to SafeDK before starting the activity.
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent produces only the log line; onClick always builds its intent just before
        // calling, so it never takes this path.
        if (intent == null) {
            return;
        }
        // The report comes before startActivity, so it is made even if the start throws.
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);
    }
}
