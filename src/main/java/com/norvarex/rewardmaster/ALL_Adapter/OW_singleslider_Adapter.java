/*
 * Fills a RecyclerView with offer-wall items: each row shows the item's image URL either as a
 * Lottie animation or as a Glide-loaded bitmap, with a spinner shown until the bitmap arrives. The
 * host assigns the public fields activity, items, inflater and itemClick directly, since there is
 * no constructor. onCreateViewHolder inflates ow_singleslider_item, each holder finds its views
 * and listens for taps on the row, and onBindViewHolder picks the view to show from the image
 * string. Taps return to the host as adapter positions through ItemClick.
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

/**
 * Untyped adapter: onBindViewHolder casts every holder to OW_SingleSlider_ViewHolder, which is the
 * only type onCreateViewHolder returns.
 */
public class OW_singleslider_Adapter extends RecyclerView.Adapter {
   public OfferWalls_Activity activity;

    /**
     * Raw list whose elements are cast to OfferWalls_Model.OfferWall.DataItem on each read. It has
     * to be assigned before the RecyclerView first asks for a count.
     */
    public List items;
    public ItemClick itemClick;
    /**
     * Every holder constructor reassigns this field, so it ends up holding the spinner of the most
     * recently created row, not the spinner of any particular bound row.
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
        OW_SingleSlider_ViewHolder slider_viewHolder = (OW_SingleSlider_ViewHolder) holder;
        // The spinner is shown on every bind because a recycled row may still have it hidden from
        // its previous item. The Lottie branch hides it at once, and the bitmap branch hides it
        // when Glide delivers the picture.
        slider_viewHolder.rowProgressBar.setVisibility(View.VISIBLE);


        // A null image hides the row's picture and animation.
        if (((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage() != null) {
            // ".json" images are Lottie animations, everything else is loaded as a bitmap
            if (((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage().endsWith(".json")) {
                slider_viewHolder.rowProgressBar.setVisibility(View.GONE);
                slider_viewHolder.image.setVisibility(View.GONE);
                slider_viewHolder.animationView.setVisibility(View.VISIBLE);
                slider_viewHolder.animationView.setAnimationFromUrl(((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage());
                // Dropping the old listeners first keeps a recycled row from gaining one more
                // listener on each bind.
                slider_viewHolder.animationView.removeAllAnimatorListeners();
                slider_viewHolder.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                });
            } else {
                slider_viewHolder.animationView.setVisibility(View.GONE);
                slider_viewHolder.image.setVisibility(View.VISIBLE);

                // Ties the request to the activity's lifecycle. Loading into the same image view
                // replaces any request Glide still holds for it.
                Glide.with(activity).load(((OfferWalls_Model.OfferWall.DataItem) items.get(position)).getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                // False leaves failure handling to Glide, and the spinner stays
                                // visible after a failed load.
                                return false;
                            }

                            @Override
                            public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                slider_viewHolder.rowProgressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(slider_viewHolder.image);
            }
        } else {
            // Clearing cancels a load still pending from the row's previous item, so that picture
            // cannot appear after the row is rebound.
            Glide.with(activity).clear(slider_viewHolder.image);
            slider_viewHolder.animationView.cancelAnimation();
            slider_viewHolder.animationView.setVisibility(View.GONE);
            slider_viewHolder.image.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ow_singleslider_item, parent, false);
        return new OW_SingleSlider_ViewHolder(view);
    }



    /**
     * Finds the row's views once, when the row is created, and makes the whole row forward taps to
     * itemClick.
     */
    public class OW_SingleSlider_ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final LottieAnimationView animationView;
        public final ProgressBar rowProgressBar;

        public OW_SingleSlider_ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivItem);
            animationView = itemView.findViewById(R.id.ivItem_lottie);
            // This writes the adapter-wide field. rowProgressBar keeps this row's own spinner.
            progressBar = itemView.findViewById(R.id.progressBar);
            rowProgressBar = progressBar;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is forwarded unchanged and can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed. itemClick must be assigned before the first tap.
            itemClick.onItemClick(getAdapterPosition());
        }
    }
}
