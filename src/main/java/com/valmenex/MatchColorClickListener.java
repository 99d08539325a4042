/*
 * Click listener for the color match screen with two behaviours chosen by type. Type 2 opens the
 * task screen described by the activity's task data. Every other type, listed or not, records the
 * color pick from the model and hides the description layout.
 */
package com.valmenex;

import android.view.View;

import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

public final class MatchColorClickListener implements View.OnClickListener {
  public final int type;
  
  public final MatchColor_Activity activity;
  
  public final ColorResponse_Model model;
  
  public MatchColorClickListener(MatchColor_Activity activity, ColorResponse_Model model, int type) {
    this.type = type;
    this.activity = activity;
    this.model = model;
  }
  
  @Override
  public final void onClick(View view) {
    int i;
    // Cases 0, 1 and 3 and the default share the same body, so only 2 behaves differently. For
    // example, type 7 still records the pick.
    switch (this.type) {
      default:
        i = MatchColor_Activity.initTrigger;
        this.activity.handleColorPick(this.model);
        this.activity.findViewById(R.id.desc_layout).setVisibility(View.GONE);
        return;
      case 3:
        i = MatchColor_Activity.initTrigger;
        this.activity.handleColorPick(this.model);
        this.activity.findViewById(R.id.desc_layout).setVisibility(View.GONE);
        return;
      case 2:
        // The screen opens only when isStringNullOrEmpty returns false for the screen number.
        // Otherwise the click does nothing.
        if (!General_Class.isStringNullOrEmpty(this.activity.taskData.getScreenNo())) {
          MatchColor_Activity matchColorActivity = this.activity;
          String screenNo = matchColorActivity.taskData.getScreenNo();
          String title = matchColorActivity.taskData.getTitle();
          String taskUrl = matchColorActivity.taskData.getTaskUrl();
          String id = matchColorActivity.taskData.getId();
          String taskId = matchColorActivity.taskData.getTaskId();
          matchColorActivity.taskData.getImage();
          // Title, URL and IDs come from the activity's task data, but the package name comes from
          // this listener's model, and the event name is fixed.
          General_Class.openScreen(matchColorActivity, screenNo, title, taskUrl, id, taskId, "ColorMatch_taskbtn_click", this.model.getPackageName());
        } 
        return;
      case 1:
        i = MatchColor_Activity.initTrigger;
        this.activity.handleColorPick(this.model);
        this.activity.findViewById(R.id.desc_layout).setVisibility(View.GONE);
        return;
      case 0:
        break;
    } 
    i = MatchColor_Activity.initTrigger;
    this.activity.handleColorPick(this.model);
    this.activity.findViewById(R.id.desc_layout).setVisibility(View.GONE);
  }
}
