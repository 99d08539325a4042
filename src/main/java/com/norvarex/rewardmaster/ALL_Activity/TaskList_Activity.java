/*
 * Builds the task screen from one server reply per tab. onCreate binds the views and loads type
 * "1", each tab tap calls loadTasks with its type, and TaskOfferList_Async hands the reply back to
 * setTaskOfferList. That method fills the counts, note, slider, high-points strip and main list,
 * and both list adapters route taps to openTaskDetails.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvarex.rewardmaster.ALL_Adapter.HorizontalTaskOffer_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.TaskOfferList_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.TasksViewPAger_Adapter;
import com.norvarex.rewardmaster.ALL_Async.TaskOfferList_Async;
import com.norvarex.rewardmaster.ALL_Models.HomeSlider_Model;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferListItem_Model;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferListResponse_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The task offers: banner, the high-paying strip and the list, with a tab for all tasks (type "1")
 * and one for the high-point tasks (type "2"). Extras "title" and "id" (sent as the list's game
 * id) are optional. A tapped task opens TaskDetails_Activity.
 */
public class TaskList_Activity extends AppCompatActivity {

    public ViewPager taskViewPager;
    public RecyclerView horizontalTaskRecycler, taskRecycler;
    public TextView headerTitle, homeNoteText, horizontalTaskLabel, allTasksTab, highPointTasksTab, emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_tasklist);
        headerTitle = findViewById(R.id.header_title);
        taskViewPager = findViewById(R.id.taskViewPager);
        homeNoteText = findViewById(R.id.homeNoteText);
        horizontalTaskLabel = findViewById(R.id.horizontalTaskLabel);
        horizontalTaskRecycler = findViewById(R.id.horizontalTaskRecycler);
        allTasksTab = findViewById(R.id.allTasksTab);
        highPointTasksTab = findViewById(R.id.highPointTasksTab);
        taskRecycler = findViewById(R.id.taskRecycler);
        emptyText = findViewById(R.id.emptyText);
        // The header keeps its layout text when the title extra is null or empty.
        if (!General_Class.isStringNullOrEmpty(getIntent().getStringExtra("title"))) {
            headerTitle.setText(getIntent().getStringExtra("title"));
        }
        findViewById(R.id.back_button_all).setOnClickListener(v -> finish());
        allTasksTab.setOnClickListener(v -> loadTasks("1"));
        highPointTasksTab.setOnClickListener(v -> loadTasks("2"));
        // The first load always uses type "1", so the all-tasks tab starts selected.
        loadTasks("1");
    }

    /** Asks the server for the list of one type; without network the dialog retries it. */
    public void loadTasks(String type) {
        // The chosen tab is drawn at full opacity and the other at half; a type other than "1" or
        // "2" dims both.
        allTasksTab.setAlpha(type.equals("1") ? 1f : 0.5f);
        highPointTasksTab.setAlpha(type.equals("2") ? 1f : 0.5f);
        if (General_Class.isNetworkAvailable(this)) {
            // The "id" extra is read again on every load and is null when the activity was started
            // without it.
            new TaskOfferList_Async(this, type, getIntent().getStringExtra("id"));
        } else {
            // The retry callback calls loadTasks again with the same type, so the network is
            // checked afresh on each retry.
            General_Class.showNoInternetDialog(this, false, () -> loadTasks(type));
        }
    }

    /** Shows a reply of status "1" or "2" (TaskOfferList_Async); absent parts stay hidden. */
    public void setTaskOfferList(TaskOfferListResponse_Model model) {
        // A null count leaves the tab's earlier text, so "All Tasks (12)" from a previous load
        // stays if the new reply omits the count.
        if (model.getAllTaskCount() != null) allTasksTab.setText("All Tasks (" + model.getAllTaskCount() + ")");
        if (model.getHighPointTaskCount() != null) {
            highPointTasksTab.setText("High Points (" + model.getHighPointTaskCount() + ")");
        }
        // Parts here are only ever made visible, never hidden, so a note, slider or strip shown
        // for one tab remains when a reply for the other tab lacks it.
        if (!General_Class.isStringNullOrEmpty(model.getHomeNote())) {
            homeNoteText.setText(General_Class.formatDisplayText(model.getHomeNote()));
            homeNoteText.setVisibility(View.VISIBLE);
        }

        List<HomeSlider_Model> slides = model.getHomeSlider();
        if (slides != null && !slides.isEmpty()) {
            TasksViewPAger_Adapter sliderAdapter = new TasksViewPAger_Adapter(this, slides);
            // The slide's id is passed in both id positions of openScreen, and the last two
            // arguments are null.
            sliderAdapter.itemClickListener = position -> General_Class.openScreen(this, slides.get(position).getScreenNo(),
                    slides.get(position).getTitle(), slides.get(position).getUrl(), slides.get(position).getId(),
                    slides.get(position).getId(), null, null);
            taskViewPager.setAdapter(sliderAdapter);
            taskViewPager.setVisibility(View.VISIBLE);
        }

        List<TaskOfferListItem_Model> highTasks = model.getHorizontalTaskList();
        if (highTasks != null && !highTasks.isEmpty()) {
            HorizontalTaskOffer_Adapter horizontalAdapter = new HorizontalTaskOffer_Adapter();
            horizontalAdapter.activity = this;
            horizontalAdapter.inflater = LayoutInflater.from(this);
            horizontalAdapter.items = highTasks;
            // Taps index into highTasks, the same list the adapter displays.
            horizontalAdapter.listener = position -> openTaskDetails(highTasks, position);
            horizontalTaskRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            horizontalTaskRecycler.setAdapter(horizontalAdapter);
            horizontalTaskLabel.setText(model.getHorizontalTaskLabel());
            horizontalTaskLabel.setVisibility(View.VISIBLE);
            horizontalTaskRecycler.setVisibility(View.VISIBLE);
        }

        // A missing list becomes an empty one, so the adapter is still set and the empty text can
        // show.
        List<TaskOfferListItem_Model> tasks = model.getTaskOffers() != null ? model.getTaskOffers() : new ArrayList<>();
        TaskOfferList_Adapter listAdapter = new TaskOfferList_Adapter();
        listAdapter.activity = this;
        listAdapter.inflater = LayoutInflater.from(this);
        // The adapter gets a copy while taps index the original list; both hold the same items in
        // the same order, so tapping row 2 of 5 opens tasks.get(2).
        listAdapter.items = new ArrayList<>(tasks);
        listAdapter.itemClickListener = position -> openTaskDetails(tasks, position);
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskRecycler.setAdapter(listAdapter);
        // Without a message the empty text keeps what it showed before; it is visible only when
        // the list has no items.
        if (!General_Class.isStringNullOrEmpty(model.getMessage())) emptyText.setText(model.getMessage());
        emptyText.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openTaskDetails(List<TaskOfferListItem_Model> tasks, int position) {
        // Only the tapped item's id goes to TaskDetails_Activity, under the extra key "taskId".
        startActivity(new Intent(this, TaskDetails_Activity.class).putExtra("taskId", tasks.get(position).getId()));
    }
}
