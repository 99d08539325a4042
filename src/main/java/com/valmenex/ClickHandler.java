/*
 * One click listener class serving several kinds of target, with type choosing both how target is
 * cast and what a click does. Types 0, 1 and 3 act on activity or date picker objects directly.
 * Types 2, 4 and 5, and any other value, hand the click and the clicked view to a static method of
 * an ad class.
 */
package com.valmenex;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.General.General_Class;

public final class ClickHandler implements View.OnClickListener {
  public final int type;
  
  public final Object target;
  
  public ClickHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view) {
    // Each branch casts target itself, so a target of the wrong class for its type fails with
    // ClassCastException only when it is clicked.
    switch (this.type) {
      default:
        com.applovin.impl.z0.g((com.applovin.impl.z0)this.target, view);
        return;
      case 5:
        com.applovin.impl.r1.e((com.applovin.impl.r1)this.target, view);
        return;
      case 4:
        com.applovin.impl.j1.a((com.applovin.impl.j1)this.target, view);
        return;
      case 3:
        Primary_Data_Activity activity = (Primary_Data_Activity)this.target;
        String screenNo = activity.homeModel.getHomeDialog().getScreenNo();
        String title = activity.homeModel.getHomeDialog().getTitle();
        String url = activity.homeModel.getHomeDialog().getUrl();
        String id = activity.homeModel.getHomeDialog().getId();
        String taskId = activity.homeModel.getHomeDialog().getTaskId();
        activity.homeModel.getHomeDialog().getImage();
        // Every argument except the activity comes from the home model's dialog data, read field
        // by field.
        General_Class.openScreen(activity, screenNo, title, url, id, taskId, activity.homeModel.getHomeDialog().getEventName(), activity.homeModel.getHomeDialog().getPackageName());
        return;
      case 2:
        MaxNativeAdView.b((MaxNativeAd)this.target, view);
        return;
      case 1:
        MaterialDatePicker picker = (MaterialDatePicker)this.target;
        picker.A.setEnabled(picker.a().B());
        picker.y.toggle();
        // n becomes 0 when it was 1 and 1 otherwise, so 0 and 1 swap on each click.
        picker.n = (picker.n == 1) ? 0 : 1;
        picker.e(picker.y);
        picker.d();
        return;
      case 0:
        break;
    } 
    // Type 0 casts target to MatchColor_Activity and treats the click as a back press.
    int i = MatchColor_Activity.initTrigger;
    ((MatchColor_Activity)this.target).onBackPressed();
  }
}
