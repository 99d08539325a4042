/*
 * Binds a list of giveaway entries into cards, each showing an image or Lottie animation, a title,
 * a description, a coupon code and an action button. The owner assigns the public fields, and then
 * RecyclerView calls onCreateViewHolder to inflate giveaway_item and onBindViewHolder to fill it
 * from a HomeDataItem. Images load through Glide, and the progress bar is hidden once a load
 * succeeds. The view holder sends card taps and button-text taps to GiveListItemClick with the
 * adapter position.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvarex.rewardmaster.ALL_Activity.GiveAway_Activity;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class GiveAway_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to HomeDataItem on every access; getItemCount dereferences
     * it, so it must be assigned before the RecyclerView asks for items.
     */
    public List items;
    /**
     * Passed to Glide.with, so image requests follow this activity's lifecycle.
     */
    public GiveAway_Activity activity;
    /**
     * Invoked from the card and button click handlers without a null check, so it must be set
     * before the user can tap a card.
     */
    public GiveListItemClick listener;
    public LayoutInflater inflater;

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the externally assigned inflater, which must be set before the first holder is
        // created.
        View view = inflater.inflate(R.layout.giveaway_item, parent, false);
        return new GIveAwayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GIveAwayViewHolder.
        GIveAwayViewHolder viewHolder = (GIveAwayViewHolder) holder;
        // The bar is shown again on every bind, so a recycled holder displays it until this item's
        // own image arrives.
        viewHolder.progress.setVisibility(View.VISIBLE);

        // A JSON image takes priority over the icon: for jsonImage "a.json" and icon "b.png",
        // "a.json" is used; with jsonImage null, "b.png" is used; with both null, image stays null
        // and goes down the Glide branch.
        String image = null;
        if (((HomeDataItem) items.get(position)).getJsonImage() != null) {
            image = ((HomeDataItem) items.get(position)).getJsonImage();
        } else if (((HomeDataItem) items.get(position)).getIcon() != null) {
            image = ((HomeDataItem) items.get(position)).getIcon();
        }
        // Lottie animations come as .json files, everything else is loaded as an image
        if (image != null && image.endsWith(".json")) {
            // The Lottie branch hides the progress bar at once because no ready callback is
            // attached to the animation.
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.progress.setVisibility(View.GONE);
            viewHolder.animationView.setVisibility(View.VISIBLE);
            viewHolder.animationView.setAnimationFromUrl(image);
            // Loops the animation for as long as the card is shown.
            viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);
            // The progress bar is hidden only in onResourceReady, so a failed load leaves it
            // visible.
            Glide.with(activity)
                    .load(image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its default failure handling on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.progress.setVisibility(View.GONE);
                            // Returning false lets Glide still place the drawable into
                            // viewHolder.image.
                            return false;
                        }
                    })
                    .into(viewHolder.image);
            // Hidden so that a recycled holder that last showed an animation does not show it over
            // the image.
            viewHolder.animationView.setVisibility(View.GONE);
        }

        // Each text block sets either VISIBLE or GONE, so a recycled holder never keeps the
        // previous item's visibility; a null or empty title hides the view.
        if (((HomeDataItem) items.get(position)).getTitle() != null && !((HomeDataItem) items.get(position)).getTitle().isEmpty()) {
            viewHolder.titleText.setText(((HomeDataItem) items.get(position)).getTitle());
            viewHolder.titleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleText.setVisibility(View.GONE);
        }

        if (((HomeDataItem) items.get(position)).getDescription() != null && !((HomeDataItem) items.get(position)).getDescription().isEmpty()) {
            viewHolder.descriptionText.setText(((HomeDataItem) items.get(position)).getDescription());
            viewHolder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.descriptionText.setVisibility(View.GONE);
        }

        // Only the text goes into couponText, while the whole couponLayout is shown or hidden.
        if ((((HomeDataItem) items.get(position)).getCoupanCode() != null && !((HomeDataItem) items.get(position)).getCoupanCode().isEmpty())) {
            String coupan = ((HomeDataItem) items.get(position)).getCoupanCode();
            viewHolder.couponText.setText(coupan);
            viewHolder.couponLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.couponLayout.setVisibility(View.GONE);
        }

        // The button label fills buttonText, and the surrounding buttonLayout is hidden when the
        // label is null or empty.
        if ((((HomeDataItem) items.get(position)).getBtnName() != null && !((HomeDataItem) items.get(position)).getBtnName().isEmpty())) {
            String btn = ((HomeDataItem) items.get(position)).getBtnName();
            viewHolder.buttonText.setText(btn);
            viewHolder.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GIveAwayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView couponText, buttonText, titleText, descriptionText;
        public final RoundedImageView image;
        public final ProgressBar progress;
        public final LinearLayout couponLayout, buttonLayout;
        public final LottieAnimationView animationView;

        public GIveAwayViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.giveaway_icon);
            progress = itemView.findViewById(R.id.giveaway_progress);
            animationView = itemView.findViewById(R.id.gif);
            titleText = itemView.findViewById(R.id.giveaway_title);
            descriptionText = itemView.findViewById(R.id.giveaway_desc);
            couponText = itemView.findViewById(R.id.coupon);
            buttonText = itemView.findViewById(R.id.buttonname);
            RelativeLayout cardLayout = itemView.findViewById(R.id.card_layout);
            RelativeLayout topLayout = itemView.findViewById(R.id.top_layout);
            couponLayout = itemView.findViewById(R.id.coupon_layout);
            buttonLayout = itemView.findViewById(R.id.buttonclick_layout);
            RelativeLayout bottomlayout = itemView.findViewById(R.id.button_layout);

            // The item view's own listener is the empty onClick below, so only the card layout and
            // the button text report taps.
            itemView.setOnClickListener(this);
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes straight from getAdapterPosition, which returns
                    // NO_POSITION (-1) while the holder has no settled adapter position.
                    listener.onCardClick(getAdapterPosition());
                }
            });
            // The listener is on the button text view, not on buttonLayout, so only taps on the
            // text call onButtonClick.
            buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onButtonClick(getAdapterPosition());
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Clicks are handled by the card and button listeners
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped card; the implementer looks up the
     * item in the adapter's items list.
     */
    public interface GiveListItemClick {
        void onCardClick(int position);

        void onButtonClick(int position);
    }
}
