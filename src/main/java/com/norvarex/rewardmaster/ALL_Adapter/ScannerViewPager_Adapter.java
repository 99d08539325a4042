/*
 * Supplies a ViewPager with one image page per entry of items, each entry cast to ScanAndPaySlider
 * and its image loaded by Glide. instantiateItem inflates a page, adds it to the container and
 * returns the page view itself as the key, which is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it. A tap on a page reports its position to
 * itemClickListener, which must be set before any page is tapped.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Activity.Scanner_Activity;
import com.norvarex.rewardmaster.ALL_Models.ScanAndPaySlider;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class ScannerViewPager_Adapter extends PagerAdapter {

    public final Scanner_Activity activity;
    public final List items;
    public ItemClick itemClickListener;
    public interface ItemClick{
        void onItemClick(int position);
    }

    public ScannerViewPager_Adapter(Scanner_Activity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_pagerslider, container, false);
        ImageView imageView = view.findViewById(R.id.PagerSliderImage);
        Glide.with(activity).load(((ScanAndPaySlider) items.get(position)).getImage()).into(imageView);
        // position is captured when the page is built, so each page reports the index it was
        // created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
