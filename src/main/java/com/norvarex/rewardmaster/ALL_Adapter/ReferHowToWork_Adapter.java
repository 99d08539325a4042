/*
 * Binds ReferHowtoWorkModel entries to how_to_work_list_layout rows, each showing a description
 * and an icon. onCreateViewHolder inflates the row and fills the holder's fields itself, because
 * HowToWorkListViewHolder's constructor only calls super. onBindViewHolder then sets the text and
 * loads the icon: a Lottie animation for icons ending in ".json", or Glide for any other non-null
 * icon. The three public fields are read without null checks, so activity, items and inflater must
 * be set before the RecyclerView requests rows.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.R;
import com.norvarex.rewardmaster.ALL_Activity.Refer_Activity;
import com.norvarex.rewardmaster.ALL_Models.ReferHowtoWorkModel;

import java.util.List;

public class ReferHowToWork_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Refer_Activity activity;
    /**
     * This is a raw List, and its elements are cast to ReferHowtoWorkModel at each read.
     */
    public List items;
    public LayoutInflater inflater;

    // inflates the cell layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.how_to_work_list_layout, parent, false);
        HowToWorkListViewHolder viewHolder = new HowToWorkListViewHolder(view);
        // Views are looked up here, once per inflated row, and stored on the holder so that
        // onBindViewHolder only sets values.
        viewHolder.descriptionText = view.findViewById(R.id.text_description);
        viewHolder.iconImage = view.findViewById(R.id.img_quick_task);
        viewHolder.animationView = view.findViewById(R.id.lottie_view_quick_task);
        RelativeLayout iconLayout = view.findViewById(R.id.layout_icon);
        viewHolder.progressBar = view.findViewById(R.id.progress_loader);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HowToWorkListViewHolder viewHolder = (HowToWorkListViewHolder) holder;

        // A null description is shown as an empty string.
        if (((ReferHowtoWorkModel) items.get(position)).getDescription() != null) {
            viewHolder.descriptionText.setText(((ReferHowtoWorkModel) items.get(position)).getDescription());
        } else {
            viewHolder.descriptionText.setText("");
        }

        // A null icon leaves all icon views as they were.
        if (((ReferHowtoWorkModel) items.get(position)).getIcon() != null) {
            // endsWith needs ".json" at the very end. "step1.json" goes to Lottie, while
            // "step1.png" or "step1.json?x=1" goes to Glide.
            if (((ReferHowtoWorkModel) items.get(position)).getIcon().endsWith(".json")) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.iconImage.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.animationView.setAnimationFromUrl(((ReferHowtoWorkModel) items.get(position)).getIcon());
                viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE); // Repeat the animation infinitely
            } else {
                // Handle non-lottie data
                viewHolder.iconImage.setVisibility(View.VISIBLE);
                viewHolder.animationView.setVisibility(View.GONE);
                // The spinner is not made visible here. onResourceReady hides it, and onLoadFailed
                // leaves its visibility as it was.
                Glide.with(activity).load(((ReferHowtoWorkModel) items.get(position)).getIcon()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false; // Returning false allows the error message to be shown by default
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        return false; // Returning false allows the resource to be set by default
                    }
                }).into(viewHolder.iconImage);

            }
        }



    }

    @Override
    public int getItemCount() {
        // The row count follows items directly, so items must be non-null before the list is
        // shown.
        return items.size();
    }

    /**
     * A plain container whose fields are all filled by onCreateViewHolder right after
     * construction.
     */
    public class HowToWorkListViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText;
        public ImageView iconImage;
        public LottieAnimationView animationView;
        public ProgressBar progressBar;

        public HowToWorkListViewHolder(View itemView) {
            super(itemView);

        }
    }
}
