/*
 * Shows a grid of HomeDataItem tiles, each displaying a Lottie animation when its image URL ends
 * in ".json" and a Glide-loaded image otherwise. The owner sets the public fields, then
 * RecyclerView creates GridViewHolder instances from grid_item and binds them by position. A tap
 * anywhere on a tile calls ItemClick.onItemClick with the adapter position.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class Grid_Adapter extends RecyclerView.Adapter {

    public Primary_Data_Activity activity;
    public List items;
    public LayoutInflater inflater;
    public ItemClick listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // Items must be HomeDataItem, because every element is cast here.
        HomeDataItem dataSet = (HomeDataItem) items.get(position);
        // A null image hides the animation and clears the image, so no previous bind's state is
        // kept.
        if (dataSet.getImage() != null) {
            // The bar is hidden as soon as an image URL exists, before the Glide load or animation
            // has finished.
            viewHolder.progress.setVisibility(View.GONE);
            if (dataSet.getImage().endsWith(".json")) {
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setAnimationFromUrl(dataSet.getImage());
                // Old listeners are removed before a new one is added, so repeated binds of a
                // recycled holder do not pile up listeners.
                viewHolder.animationView.removeAllAnimatorListeners();
                viewHolder.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                });
            } else {
                viewHolder.animationView.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                // Glide's into cancels any earlier request on the same ImageView, so a slow load
                // from a previous bind cannot overwrite this tile.
                Glide.with(activity).load(dataSet.getImage()).into(viewHolder.image);
            }
        } else {
            viewHolder.animationView.setVisibility(View.GONE);
            // Cancels any pending load and removes the image, while the ImageView's visibility
            // stays as the last bind left it.
            Glide.with(activity).clear(viewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final ProgressBar progress;
        public final LottieAnimationView animationView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            animationView = itemView.findViewById(R.id.grid_animation);
            progress = itemView.findViewById(R.id.progress);
            // The whole tile is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the holder has no settled adapter
            // position; it is passed on as is.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
