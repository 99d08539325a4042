/*
 * Fills task-offer rows from TaskOfferListItem_Model entries: an icon that is either a looping
 * Lottie animation or a Glide image, a title, a description, and share-point and point badges that
 * appear only when they hold a value. onBindViewHolder re-reads items.get(i) for every field, and
 * null title or description become empty strings. inflater, items, activity and itemClickListener
 * are public fields with no constructor; the caller assigns them before the RecyclerView asks for
 * rows or a row is tapped.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferListItem_Model;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class TaskOfferList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public ArrayList items;
    public OfferListItemClick itemClickListener;
    public TaskList_Activity activity;

    public interface OfferListItemClick {
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates a PR_OfferListViewHolder for every
        // view type.
        final PR_OfferListViewHolder holder = (PR_OfferListViewHolder) viewHolder;

        //loading the list item icon
        if (((TaskOfferListItem_Model) this.items.get(i)).getIcon() != null) {
            holder.iconLayout.setVisibility(View.VISIBLE);

            // Case-sensitive suffix test: "coin.json" plays through Lottie, while "coin.png" or
            // "coin.JSON" loads through Glide.
            if (((TaskOfferListItem_Model) this.items.get(i)).getIcon().endsWith(".json")) {

                holder.iconView.setVisibility(View.GONE);
                holder.animationView.setVisibility(View.VISIBLE);

                holder.animationView.setAnimationFromUrl(((TaskOfferListItem_Model) this.items.get(i)).getIcon());
                // A repeat count of -1 makes Lottie loop the animation without end.
                holder.animationView.setRepeatCount(-1);

                // Lottie needs no spinner here, so the progress bar is hidden at once rather than
                // waiting on a load callback.
                holder.progressBar.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.animationView.setVisibility(View.GONE);
                // The progress bar goes away only when Glide reports a ready image; onLoadFailed
                // returns false so Glide keeps its normal error path.
                Glide.with(this.activity).load(((TaskOfferListItem_Model) this.items.get(i)).getIcon()).listener(new RequestListener<Drawable>() {
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                    }

                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.iconView);
            }
        } else {
            // With no icon the whole iconLayout container is hidden as one, not just the image
            // inside it.
            holder.iconLayout.setVisibility(View.GONE);
        }


        // A null title or description clears the text the holder shows.
        if (((TaskOfferListItem_Model) this.items.get(i)).getTitle() != null) {
            holder.titleText.setText(((TaskOfferListItem_Model) this.items.get(i)).getTitle());
        } else {
            holder.titleText.setText("");
        }

        if (((TaskOfferListItem_Model) this.items.get(i)).getDescription() != null) {
            holder.descriptionText.setText(((TaskOfferListItem_Model) this.items.get(i)).getDescription());
        } else {
            holder.descriptionText.setText("");
        }

        // Three cases hide the share badge: null, "", or exactly "0". Any other string, such as
        // "25" or "0.0", shows the badge with that text as given.
        if (((TaskOfferListItem_Model) this.items.get(i)).getShareTaskPoint() == null || ((TaskOfferListItem_Model) this.items.get(i)).getShareTaskPoint().isEmpty() || ((TaskOfferListItem_Model) this.items.get(i)).getShareTaskPoint().equals("0")) {
            holder.shareLayout.setVisibility(View.GONE);
        } else {
            holder.shareLayout.setVisibility(View.VISIBLE);
            holder.shareText.setText(((TaskOfferListItem_Model) this.items.get(i)).getShareTaskPoint());
        }

        // matches needs the whole string to equal "0", so "00" still shows the row. A null value
        // hides the row too.
        if (((TaskOfferListItem_Model) this.items.get(i)).getPoints() == null || ((TaskOfferListItem_Model) this.items.get(i)).getPoints().matches("0")) {
            holder.pointsLayout.setVisibility(View.GONE);
        } else {
            // Unlike the share badge, an empty points string does not hide this badge: "" fails
            // matches("0"), so the badge shows with blank text.
            holder.pointsLayout.setVisibility(View.VISIBLE);
            if (((TaskOfferListItem_Model) this.items.get(i)).getPoints() != null) {
                holder.pointsText.setText(((TaskOfferListItem_Model) this.items.get(i)).getPoints());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.tasklist_items, parent, false);
        return new PR_OfferListViewHolder(view);
    }


    /**
     * Inner, not static, so onClick can call the adapter's itemClickListener. The constructor
     * looks up each view once; binds then only change content and visibility.
     */
    public class PR_OfferListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView descriptionText;
        public final RelativeLayout iconLayout ;
           public final ImageView iconView;
        public final RelativeLayout pointsLayout;
        public final TextView pointsText;
        public final ProgressBar progressBar;
        public final LinearLayout shareLayout;
        public final TextView shareText;
        public final TextView titleText;
        public final LottieAnimationView animationView;


        public PR_OfferListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText =  itemView.findViewById(R.id.titleText);

            this.descriptionText =  itemView.findViewById(R.id.descriptionText);
            this.iconView =  itemView.findViewById(R.id.iconView);
            this.progressBar =  itemView.findViewById(R.id.progbar);
            this.animationView = itemView.findViewById(R.id.iconAnimationView);
            this.pointsLayout =  itemView.findViewById(R.id.pointsLayout);
            this.iconLayout = itemView.findViewById(R.id.iconLayout);
            this.shareLayout =  itemView.findViewById(R.id.shareLayout);

            final TextView textView =  itemView.findViewById(R.id.pointsLavel);
            this.pointsText =  itemView.findViewById(R.id.pointsText);
            this.shareText =  itemView.findViewById(R.id.shareText);

            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition is read at tap time and is -1 (RecyclerView.NO_POSITION) when the row
         * has no position.
         */
        public void onClick(View v) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
