/*
 * Fills a horizontal row of task offers from TaskOfferListItem_Model entries, each with an
 * optional icon or Lottie animation, a scrolling title and a points badge. RecyclerView inflates
 * horizontal_task_surveys_item in onCreateViewHolder, and onBindViewHolder picks between animation
 * and Glide image by the icon's ".json" suffix. Glide's ready callback hides the progress bar.
 * Taps on the whole item go to HorizontalTaskItemClick with the adapter position, and the caller
 * resolves the offer from items.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferListItem_Model;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class HorizontalTaskOffer_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by Glide.with, which ties icon loads to this activity's lifecycle.
     */
    public TaskList_Activity activity;
    /**
     * Holds TaskOfferListItem_Model elements, cast at each access; getItemCount needs it set
     * before display.
     */
    public List items;
    public HorizontalTaskItemClick listener;
    public LayoutInflater inflater;

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater field must be assigned by the owner before RecyclerView creates the first
        // holder.
        View view = inflater.inflate(R.layout.horizontal_task_surveys_item, parent, false);
        return new HorizontalTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalTaskViewHolder viewHolder = (HorizontalTaskViewHolder) holder;
        // A null icon hides the whole icon area, including the image, the animation and the
        // progress bar inside it.
        if (((TaskOfferListItem_Model) items.get(position)).getIcon() != null) {
            viewHolder.iconLayout.setVisibility(View.VISIBLE);
            // The suffix chooses the renderer: "coin.json" plays as a Lottie animation, while
            // "coin.png" or any other ending is loaded by Glide.
            if (((TaskOfferListItem_Model) items.get(position)).getIcon().endsWith(".json")) {
                viewHolder.iconImage.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.animationView.setAnimationFromUrl(((TaskOfferListItem_Model) items.get(position)).getIcon());
                // The animation loops indefinitely, and the progress bar is hidden immediately
                // because nothing waits for the animation to load.
                viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                viewHolder.progress.setVisibility(View.GONE);
            } else {
                viewHolder.iconImage.setVisibility(View.VISIBLE);
                // Hides any animation left from the previous bind of this recycled holder.
                viewHolder.animationView.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(((TaskOfferListItem_Model) items.get(position)).getIcon())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false keeps Glide's default failure handling, and the
                                // progress bar stays visible.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.progress.setVisibility(View.GONE);
                                // Returning false lets Glide still set the drawable into iconImage
                                // after the bar is hidden.
                                return false;
                            }
                        })
                        .into(viewHolder.iconImage);
            }
        } else {
            // Shows the icon layout again on the next bind only if that item has an icon, because
            // the non-null branch resets the layout to VISIBLE.
            viewHolder.iconLayout.setVisibility(View.GONE);
        }

        // A null title clears the text.
        if (((TaskOfferListItem_Model) items.get(position)).getTitle() != null) {
            viewHolder.titleText.setText(((TaskOfferListItem_Model) items.get(position)).getTitle());
        } else {
            viewHolder.titleText.setText("");
        }

        // String.matches is a full regex match, so only exactly "0" hides the points. For example,
        // "00" or " 0" are still shown. A null value hides the points too.
        if (((TaskOfferListItem_Model) items.get(position)).getPoints() == null
                || ((TaskOfferListItem_Model) items.get(position)).getPoints().matches("0")) {
            viewHolder.pointsLayout.setVisibility(View.GONE);
        } else {
            // The layout is made visible before its text is set, so a holder recycled from a
            // hidden-points item shows the badge again.
            viewHolder.pointsLayout.setVisibility(View.VISIBLE);
            if (((TaskOfferListItem_Model) items.get(position)).getPoints() != null) {
                String points = ((TaskOfferListItem_Model) items.get(position)).getPoints();
                viewHolder.pointsText.setText(points);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the adapter position of the tapped offer.
     */
    public interface HorizontalTaskItemClick {
        void onItemClick(int position);
    }

    public class HorizontalTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView pointsText, titleText;
        public final ImageView iconImage;
        public final RelativeLayout pointsLayout, iconLayout;
        public final ProgressBar progress;
        public final LottieAnimationView animationView;

        public HorizontalTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            pointsLayout = itemView.findViewById(R.id.pointsLayout);
            pointsText = itemView.findViewById(R.id.coupon_points);
            titleText = itemView.findViewById(R.id.title);
            iconImage = itemView.findViewById(R.id.horizontal_task_icon);
            progress = itemView.findViewById(R.id.progress);
            animationView = itemView.findViewById(R.id.task_animation);
            iconLayout = itemView.findViewById(R.id.icon_layout);
            // The entire item view is clickable and routes to onClick below.
            itemView.setOnClickListener(this);
            // Needed for the marquee scrolling of long titles
            titleText.setSelected(true);
        }

        @Override
        public void onClick(View v) {
            // The position may be NO_POSITION (-1) while the holder has no settled adapter
            // position; it is forwarded unchecked.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
