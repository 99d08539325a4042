/*
 * Renders the daily reward days, styling each row by comparing its day number with currentDay.
 * Days already passed are blanked out. The next day is highlighted as today when it can be
 * claimed. Later days are shown locked, with only their label visible. isClaimed and rewardState
 * are public and mutable, and any rebind uses their current values. Taps go to TapListener with
 * the layout position.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.DailyRewards_Activity;
import com.norvarex.rewardmaster.ALL_Models.BonusData;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class DailyRewards_Adapter extends RecyclerView.Adapter {

    public final DailyRewards_Activity activity;
    public final ArrayList items;
    /**
     * Once this is true, the next day is no longer highlighted on rebind.
     */
    public boolean isClaimed = false;
    public int currentDay;
    /**
     * A value of 1 also suppresses the today highlight.
     */
    public int rewardState;
    public final TapListener listener;

    public interface TapListener {
        void onItemTap(int position);
    }

    public DailyRewards_Adapter(ArrayList items, DailyRewards_Activity activity, int currentDay, int rewardState, TapListener listener) {
        this.items = items;
        this.activity = activity;
        this.currentDay = currentDay;
        this.rewardState = rewardState;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // parseInt throws on a non-numeric day id; the catch then leaves the row only partly
        // bound.
        SavedHolder v = (SavedHolder) holder;
        try {
            v.dayLabel.setText("Day " + ((BonusData) items.get(position)).getDayId());
            v.pointsView.setText(((BonusData) items.get(position)).getDayPoints());
            boolean isPassed = Integer.parseInt(((BonusData) items.get(position)).getDayId())
                    <= this.currentDay;
            // For example, with currentDay 3, days 1 to 3 are passed, day 4 is today unless it is
            // claimed or rewardState is 1, and day 5 onward is future.
            boolean isToday = this.rewardState != 1 && Integer.parseInt(((BonusData) items.get(position)).getDayId()) == this.currentDay + 1 && !this.isClaimed && activity != null;
            boolean isFuture = Integer.parseInt(((BonusData) items.get(position)).getDayId()) > this.currentDay + 1;
            // Each branch sets every view's visibility explicitly, because holders are recycled
            // and would otherwise keep another row's state.
            if (isToday) {
                v.dayLabel.setTextColor(activity.getColor(R.color.daily_today_text));
                v.rowLayout.setBackground(activity.getDrawable(R.drawable.daily_today_bg));
                v.icon.setImageResource(R.drawable.daily_today_icon);
                v.icon.setVisibility(View.VISIBLE);
                v.pointsView.setVisibility(View.VISIBLE);
                v.dayLabel.setVisibility(View.VISIBLE);
                v.pointsView.setTextColor(activity.getColor(R.color.daily_today_text));
                v.badge.setVisibility(View.VISIBLE);
            } else if (isPassed) {
                v.rowLayout.setBackground(activity.getDrawable(R.drawable.daily_claimed_bg));
                v.icon.setVisibility(View.INVISIBLE);
                v.dayLabel.setVisibility(View.INVISIBLE);
                v.pointsView.setVisibility(View.INVISIBLE);
                v.badge.setVisibility(View.INVISIBLE);
            } else if (isFuture) {
                v.rowLayout.setBackground(activity.getDrawable(R.drawable.daily_locked_bg));
                v.icon.setVisibility(View.INVISIBLE);
                v.badge.setVisibility(View.INVISIBLE);
                v.pointsView.setVisibility(View.INVISIBLE);
                v.dayLabel.setVisibility(View.VISIBLE);
            } else {
                v.rowLayout.setBackground(activity.getDrawable(R.drawable.daily_locked_bg));
                v.icon.setVisibility(View.INVISIBLE);
                v.badge.setVisibility(View.INVISIBLE);
                v.pointsView.setVisibility(View.INVISIBLE);
                v.dayLabel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the activity, so activity must be non-null here.
        View v = LayoutInflater.from(activity).inflate(R.layout.daily_reward_item, parent, false);
        return new SavedHolder(v);
    }


    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout rowLayout;
        public final TextView dayLabel;
        public final TextView pointsView;
        public final ImageView icon;
        public final LinearLayout badge;

        public SavedHolder(@NonNull View itemView) {
            super(itemView);
            this.pointsView = itemView.findViewById(R.id.daily_points);
            this.dayLabel = itemView.findViewById(R.id.daily_day);
            this.rowLayout = itemView.findViewById(R.id.daily_row);
            this.icon = itemView.findViewById(R.id.daily_icon);
            itemView.findViewById(R.id.daily_divider);
            this.badge = itemView.findViewById(R.id.daily_badge);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position as currently drawn on screen.
            listener.onItemTap(getLayoutPosition());
        }
    }
}
