/*
 * Binds offer-wall tiles from OfferWalls_Model.OfferWall.DataItem entries, showing a Lottie
 * animation for ".json" image URLs and a Glide-loaded image for any other non-null URL. The owner
 * assigns activity, inflater, items and listener. RecyclerView then creates holders from
 * ow_grid_item, and each constructor also records its progress bar in the adapter's progress
 * field. Binding shows the holder's own bar and hides it when the animation is chosen or the Glide
 * image is ready. Tile taps report the adapter position through ItemClick.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.OfferWalls_Activity;
import com.norvarex.rewardmaster.ALL_Models.OfferWalls_Model;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class OW_Grid_Adapter extends RecyclerView.Adapter {

    /**
     * Passed to Glide.with, so tile image loads follow this activity's lifecycle.
     */
    public OfferWalls_Activity activity;
    public LayoutInflater inflater;
    /**
     * Holds OfferWalls_Model.OfferWall.DataItem elements, cast at each access, and must be set
     * before the grid is displayed.
     */
    public List items;
    /**
     * Called from every tile tap without a null check.
     */
    public ItemClick listener;

    // Set by the most recently created view holder
    public ProgressBar progress;

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ow_grid_item, parent, false);
        return new OW_Grid_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OW_Grid_ViewHolder viewHolder = (OW_Grid_ViewHolder) holder;
        // Uses the bar of the bound holder.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        // A null image leaves that bar visible.
        if (((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage() != null) {
            // For an image of "wall.json" the tile plays an animation; any other non-null URL,
            // such as "wall.png", is loaded as a still image.
            if (((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage().endsWith(".json")) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setAnimationFromUrl(((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage());
                // Clearing listeners before adding one keeps a recycled holder from gathering one
                // listener per bind.
                viewHolder.animationView.removeAllAnimatorListeners();
                viewHolder.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                });
            } else {
                // Hides an animation that a previous bind of this recycled holder may have shown.
                viewHolder.animationView.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                // Glide's into replaces any earlier request on this ImageView, so a slow load from
                // a previous item cannot land on this tile.
                Glide.with(activity)
                        .load(((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false keeps Glide's default failure handling and
                                // leaves the progress bar showing.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Hides the bar of the holder that started this load.
                                viewHolder.progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide still set the drawable into the image
                                // view.
                                return false;
                            }
                        })
                        .into(viewHolder.image);
            }
        } else {
            // Cancels any pending load on this view, so its ready callback cannot later run for a
            // holder that now has no image.
            Glide.with(activity).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
            // Stops an animation left running by a previous bind before the view is hidden.
            viewHolder.animationView.cancelAnimation();
            viewHolder.animationView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public class OW_Grid_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final LottieAnimationView animationView;
        public final ProgressBar progressBar;

        public OW_Grid_ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ow_grid_image);
            animationView = itemView.findViewById(R.id.ow_grid_animation);
            // Each new holder overwrites the adapter's progress field and also keeps its own bar.
            progressBar = itemView.findViewById(R.id.item_progress);
            progress = progressBar;
            // The whole tile is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while the holder has no settled
            // adapter position; it is passed on unchecked.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
