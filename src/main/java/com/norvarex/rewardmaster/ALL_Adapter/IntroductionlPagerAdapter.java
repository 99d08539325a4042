/*
 * Supplies the pages of a tutorial pager, one per SplashResponse_Model.TutorialItem, showing an
 * image loaded by Glide, a title and a subtitle. The activity and item list come through the
 * constructor, and each page inflates intro_item with an inflater obtained from the activity. The
 * progress bar on each page is hidden once its image is ready, and pages have no click handling.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.Tutorial_Activity;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class IntroductionlPagerAdapter extends RecyclerView.Adapter {
    /**
     * The activity serves both as the context for inflation and as the lifecycle owner for Glide
     * requests.
     */
    public final Tutorial_Activity activity;
    /**
     * Must hold SplashResponse_Model.TutorialItem elements, because onBindViewHolder casts each
     * one.
     */
    public final List items;

    public IntroductionlPagerAdapter(Tutorial_Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the activity on each call, so this adapter needs no
        // external inflater field.
        View view = LayoutInflater.from(activity).inflate(R.layout.intro_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A wrong element type in items fails here with a ClassCastException.
        SplashResponse_Model.TutorialItem t = (SplashResponse_Model.TutorialItem) items.get(position);

        // Only onResourceReady hides the progress bar, so a page whose image fails keeps showing
        // it.
        Glide.with(activity)
                .load(t.getImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's defaults.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.progress.setVisibility(View.GONE);
                        // Returning false lets Glide still put the drawable into the ImageView.
                        return false;
                    }
                })
                .into(viewHolder.image);

        viewHolder.titleText.setText(t.getTitle());
        // The subtitle text comes from getSemititle.
        viewHolder.subtitleText.setText(t.getSemititle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because it uses no adapter state; it only caches the views of one page.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView titleText, subtitleText;
        public final ProgressBar progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.intro_image);
            titleText = itemView.findViewById(R.id.title);
            subtitleText = itemView.findViewById(R.id.subtitle);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
