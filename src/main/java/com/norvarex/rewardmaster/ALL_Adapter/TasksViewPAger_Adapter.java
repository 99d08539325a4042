/*
 * Turns each HomeSlider_Model in items into a ViewPager page holding one Glide-loaded image, and
 * tells itemClickListener which page was tapped. Each page view is its own key: instantiateItem
 * adds and returns it, isViewFromObject checks identity, and destroyItem removes it from the
 * container, so all three must keep treating the key as the view.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.ALL_Models.HomeSlider_Model;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class TasksViewPAger_Adapter extends PagerAdapter {

    public final TaskList_Activity activity;
    public final List items;
    public ItemClick itemClickListener;

    public interface ItemClick {
        void onItemClick(int position);
    }

    public TasksViewPAger_Adapter(TaskList_Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflating with attachToRoot false returns the page itself; addView below attaches it,
        // and that same view is returned as the key.
        View view = LayoutInflater.from(activity).inflate(R.layout.tasks_pagerslider, container, false);
        ImageView imageView = view.findViewById(R.id.PagerSliderImage);
        Glide.with(activity).load(((HomeSlider_Model) items.get(position)).getImage()).into(imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed per page at creation; itemClickListener must be assigned
                // before the first tap.
                itemClickListener.onItemClick(position);
            }
        });

        container.addView(view);

        return view;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
