/*
 * Binds HomeDataItem entries to RecyclerView rows that show either a Lottie animation or a Glide
 * image, with a progress bar while a picture loads. The class has no constructor: the caller
 * assigns the public fields, and inflater, items and activity must be set before the RecyclerView
 * asks for rows, since onCreateViewHolder, getItemCount and the Glide calls read them. Each row's
 * holder sends taps to itemClickListener with the adapter position at tap time.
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
import androidx.annotation.Nullable;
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

public class SingleSlider_Adapter extends RecyclerView.Adapter<SingleSlider_Adapter.SingleSliderViewHolder> {

    public Primary_Data_Activity activity;
    public List items;
    public LayoutInflater inflater;
    public ItemClick itemClickListener;
    public ProgressBar progressBar;

    public interface ItemClick {
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSlider_Adapter.SingleSliderViewHolder holder, int position) {
        // Every bind starts with the progress bar visible, so a recycled row that hid it earlier
        // shows it again until the new image is ready.
        holder.progressBar.setVisibility(View.VISIBLE);
        // With a null image the row's views and progress bar are hidden, so nothing from its
        // previous binding stays on screen.
        if (((HomeDataItem) this.items.get(position)).getImage() != null) {
            // The check is case-sensitive: "anim.json" goes to Lottie, while "anim.JSON" or
            // "pic.png" goes to Glide.
            if (((HomeDataItem) this.items.get(position)).getImage().endsWith(".json")) {
                holder.progressBar.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
                holder.animationView.setVisibility(View.VISIBLE);
                holder.animationView.setAnimationFromUrl(((HomeDataItem) this.items.get(position)).getImage());
                // A recycled holder keeps its LottieAnimationView, so old listeners are removed
                // before a new one is added; otherwise each bind would stack another listener on
                // the same view.
                holder.animationView.removeAllAnimatorListeners();
                holder.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                });
            } else {
                holder.animationView.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                // Glide.with(activity) ties the request to the activity's lifecycle. Only
                // onResourceReady hides the progress bar; both callbacks return false, so Glide
                // still sets the drawable or runs its own failure handling.
                Glide.with(this.activity).load(((HomeDataItem) this.items.get(position)).getImage()).listener(new RequestListener<Drawable>() {
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imageView);
            }
        } else {
            // Clearing the request stops a load started by an earlier binding from landing in this
            // row after it was reused.
            Glide.with(this.activity).clear(holder.imageView);
            holder.imageView.setVisibility(View.GONE);
            holder.animationView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public SingleSlider_Adapter.SingleSliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.viewpagersliderrecyclerview, parent, false);
        return new SingleSlider_Adapter.SingleSliderViewHolder(view);
    }


    /**
     * Non-static so onClick can reach the adapter's itemClickListener.
     */
    public class  SingleSliderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final LottieAnimationView animationView;
        public final ProgressBar progressBar;

        public SingleSliderViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.images);
            animationView  = view.findViewById(R.id.animationView);
            progressBar = view.findViewById(R.id.progbar);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
