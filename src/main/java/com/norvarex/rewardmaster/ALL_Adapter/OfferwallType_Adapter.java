/*
 * Fills a RecyclerView with offer-wall type tiles built from HomeDataItem entries. Each tile shows
 * its image as a Lottie animation for ".json" URLs and as a Glide bitmap otherwise, with a spinner
 * until the bitmap loads. The host assigns activity, items, inflater and itemClick directly.
 * onCreateViewHolder inflates offerwalltype_item, the holder wires the image views and the tap
 * listener, and onBindViewHolder chooses what to show from the image string. Taps come back
 * through ItemClick as adapter positions.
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
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.R;

import java.util.List;

/**
 * Untyped adapter: each holder is cast to OfferWallTypeHolder, the only type onCreateViewHolder
 * returns.
 */
public class OfferwallType_Adapter extends RecyclerView.Adapter {
    public Primary_Data_Activity activity;

    /**
     * Raw list whose elements are cast to HomeDataItem on every read. It must be set before the
     * RecyclerView asks for its size.
     */
    public List items;
    public ItemClick itemClick;

    /**
     * Every holder constructor writes this field, so it holds the spinner of the last tile
     * created. Binding does not read it.
     */
    public ProgressBar progressBar;

    public LayoutInflater inflater;

    public interface ItemClick {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferWallTypeHolder offerWallTypeHolder = (OfferWallTypeHolder) holder;

        // The spinner is looked up from this row on every bind instead of being read from the
        // shared field. It is kept in a final local so the Glide callback hides this tile's
        // spinner and no other.
        final ProgressBar progressBar = offerWallTypeHolder.itemView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);


        // A null image hides both the bitmap and the animation for this row.
        if (((HomeDataItem) items.get(position)).getImage() != null) {
            // ".json" images are Lottie animations, everything else is loaded as a bitmap
            if (((HomeDataItem) items.get(position)).getImage().endsWith(".json")) {
                progressBar.setVisibility(View.GONE);
                offerWallTypeHolder.image.setVisibility(View.GONE);
                offerWallTypeHolder.animationView.setVisibility(View.VISIBLE);
                offerWallTypeHolder.animationView.setAnimationFromUrl(((HomeDataItem) items.get(position)).getImage());
                // Clearing the listeners first stops a recycled tile from collecting one more
                // listener on each bind.
                offerWallTypeHolder.animationView.removeAllAnimatorListeners();
                offerWallTypeHolder.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                });
            } else {
                offerWallTypeHolder.animationView.setVisibility(View.GONE);
                offerWallTypeHolder.image.setVisibility(View.VISIBLE);

                Glide.with(activity).load(((HomeDataItem) items.get(position)).getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                // False lets Glide run its own failure handling, and the spinner
                                // stays visible when the load fails.
                                return false;
                            }

                            @Override
                            public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(offerWallTypeHolder.image);
            }
        } else {
            // Clearing cancels a load still pending from the tile's previous item, so that load
            // cannot fill the image after the tile is rebound.
            Glide.with(activity).clear(offerWallTypeHolder.image);
            offerWallTypeHolder.image.setVisibility(View.GONE);
            offerWallTypeHolder.animationView.cancelAnimation();
            offerWallTypeHolder.animationView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params. attachToRoot stays false because RecyclerView
        // adds the tile itself.
        View view = inflater.inflate(R.layout.offerwalltype_item, parent, false);
        return new OfferWallTypeHolder(view);
    }

    /**
     * Holds the tile's image and Lottie views. It keeps no spinner reference of its own, so
     * onBindViewHolder looks the spinner up on each bind.
     */
    public class OfferWallTypeHolder  extends  RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final LottieAnimationView animationView;

        public OfferWallTypeHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            animationView = itemView.findViewById(R.id.image_lottie);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is forwarded as is and may be RecyclerView.NO_POSITION (-1)
            // during a pending removal. itemClick must be assigned before the first tap.
            itemClick.onItemClick(getAdapterPosition());
        }
    }
}
