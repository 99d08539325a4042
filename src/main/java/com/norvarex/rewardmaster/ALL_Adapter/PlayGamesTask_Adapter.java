/*
 * Fills a RecyclerView with game task cards built from HomeDataItem entries. A card can show a
 * full image, a title, a subtitle, points with an icon, and a button image. The full image is a
 * Lottie animation for ".json" URLs and a Glide bitmap behind a spinner otherwise. The host
 * assigns activity, items, inflater and itemClick directly. onBindViewHolder sets each part's
 * visibility by whether its field is null. The attach and detach callbacks start and stop a
 * pulsing scale animation on the whole card as it enters and leaves the window. Taps come back
 * through Play_GAmes_ItemClick as adapter positions.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.List;

/**
 * Typed to the base ViewHolder. Every holder is cast to Play_Games_ViewHolder, the only type
 * onCreateViewHolder creates.
 */
public class PlayGamesTask_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Primary_Data_Activity activity;
    /**
     * Raw list whose elements are cast to HomeDataItem on every read. It must be set before the
     * RecyclerView asks for its size.
     */
    public List items;
    public LayoutInflater inflater;
    public Play_GAmes_ItemClick itemClick;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Play_Games_ViewHolder play_games_viewHolder = (Play_Games_ViewHolder) holder;


        // A null full image hides the image view, the spinner and the Lottie view.
        if (((HomeDataItem) items.get(position)).getFullImage() != null) {

            // ".json" images are Lottie animations, everything else is loaded as a bitmap
            if (((HomeDataItem) items.get(position)).getFullImage().endsWith(".json")) {
                play_games_viewHolder.fullImage.setVisibility(View.GONE);
                play_games_viewHolder.animationView.setVisibility(View.VISIBLE);
                play_games_viewHolder.animationView.setAnimationFromUrl(((HomeDataItem) items.get(position)).getFullImage());
                // With an infinite repeat count, the animation loops for as long as it plays
                // instead of stopping after one pass.
                play_games_viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                // An animation needs no spinner, so it is hidden right away. The bitmap branch
                // instead waits for Glide.
                play_games_viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                play_games_viewHolder.fullImage.setVisibility(View.VISIBLE);
                play_games_viewHolder.animationView.setVisibility(View.GONE);


                // The request follows the activity's lifecycle. Loading into fullImage replaces
                // any earlier request on that recycled view.
                Glide.with(activity).load(((HomeDataItem) items.get(position)).getFullImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // False leaves failure handling to Glide. The spinner is hidden only on
                        // success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        play_games_viewHolder.progressBar.setVisibility(View.GONE);

                        return false;
                    }
                }).into(play_games_viewHolder.fullImage);
            }
        } else {
            play_games_viewHolder.fullImage.setVisibility(View.GONE);
            play_games_viewHolder.animationView.setVisibility(View.GONE);
            play_games_viewHolder.progressBar.setVisibility(View.GONE);
        }


        // The title text is hidden when the title is null. The title layout also holds the
        // subtitle, so the layout itself stays visible.
        if (((HomeDataItem) items.get(position)).getTitle() != null) {
            // The title text is made visible again because a recycled card may still have it
            // hidden from an item without a title.
            play_games_viewHolder.titleLayout.setVisibility(View.VISIBLE);
            play_games_viewHolder.titleText.setVisibility(View.VISIBLE);
            String title = ((HomeDataItem) items.get(position)).getTitle();
            play_games_viewHolder.titleText.setText(title);
        } else {
            play_games_viewHolder.titleText.setVisibility(View.GONE);
        }

        if (((HomeDataItem) items.get(position)).getBtnImg() != null) {
            play_games_viewHolder.buttonImage.setVisibility(View.VISIBLE);
            // Both callbacks below return false, so Glide shows the button image or handles a
            // failure itself. No spinner is tied to this view.
            Glide.with(activity).load(((HomeDataItem) items.get(position)).getBtnImg())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(play_games_viewHolder.buttonImage);
        } else {
            play_games_viewHolder.buttonImage.setVisibility(View.GONE);
        }

        if (((HomeDataItem) items.get(position)).getPoint() != null) {
            play_games_viewHolder.pointIcon.setVisibility(View.VISIBLE);
            play_games_viewHolder.container.setVisibility(View.VISIBLE);
            play_games_viewHolder.pointText.setVisibility(View.VISIBLE);
            play_games_viewHolder.pointText.setText(((HomeDataItem) items.get(position)).getPoint());
        } else {
            // container is the card's root view, so only the points views are hidden.
            play_games_viewHolder.pointIcon.setVisibility(View.GONE);
            play_games_viewHolder.pointText.setVisibility(View.GONE);
        }

        if (((HomeDataItem) items.get(position)).getSubTitle() != null) {
            play_games_viewHolder.subTitleText.setVisibility(View.VISIBLE);
            play_games_viewHolder.container.setVisibility(View.VISIBLE);
            String subTitle = ((HomeDataItem) items.get(position)).getSubTitle();
            play_games_viewHolder.subTitleText.setText(subTitle);
        } else {
            play_games_viewHolder.subTitleText.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself. The
        // parent is passed so the layout params resolve.
        View view = inflater.inflate(R.layout.play_game_task_item, parent, false);
        return new Play_Games_ViewHolder(view);
    }

    /**
     * Runs each time a card enters the window. A card whose view already carries an animation
     * keeps it instead of having it restarted.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        Play_Games_ViewHolder play_games_viewHolder = (Play_Games_ViewHolder) viewHolder;
        // pulsing scale animation unless the "isShowBlinkAnim" flag is set
        if (play_games_viewHolder.itemView.getAnimation() == null && !CommonUtils.hasPreference("isShowBlinkAnim")) {
            // Scales the card from 100% down to 93% on both axes, pivoting on its own centre (0.5,
            // 0.5 relative to itself). At 700 ms per pass in REVERSE mode, one shrink-and-grow
            // cycle takes 1400 ms, and it repeats forever.
            Animation scaleAnimation = new ScaleAnimation(1.0f, .93f,1.0f,.93f,Animation.RELATIVE_TO_SELF,.5f,Animation.RELATIVE_TO_SELF,.5f);
            scaleAnimation.setDuration(700);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            play_games_viewHolder.itemView.startAnimation(scaleAnimation);
        }
    }

    /**
     * Clearing on detach leaves getAnimation() null, so the attach check starts a fresh pulse when
     * this card, or a recycled one, comes back.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        viewHolder.itemView.clearAnimation();
    }


    public interface Play_GAmes_ItemClick {
        void onItemClick(int position);
    }

    /**
     * Finds the card's views once, when the card is created, and forwards taps on the whole card
     * to itemClick.
     */
    public class Play_Games_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * Root view of the card layout. Binding sets it visible when points or a subtitle are
         * present.
         */
        public final LinearLayout container;
        public final TextView pointText;
        public final TextView titleText;
        public final ImageView fullImage;
        /**
         * Spinner for the full image. It is hidden once the bitmap is ready, or as soon as an
         * animation is chosen.
         */
        public final ProgressBar progressBar;
        public final LottieAnimationView animationView;
        public final ImageView pointIcon;
        public final LinearLayout titleLayout;
        public final TextView subTitleText;
        public final ImageView buttonImage;

        public Play_Games_ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            pointText = itemView.findViewById(R.id.points);
            titleText = itemView.findViewById(R.id.title);
            fullImage = itemView.findViewById(R.id.full_image);
            progressBar = itemView.findViewById(R.id.progress_bar);
            animationView = itemView.findViewById(R.id.lottie);
            ImageView itemImage = itemView.findViewById(R.id.ivItem);
            pointIcon = itemView.findViewById(R.id.pointIcon);
            LottieAnimationView itemLottie = itemView.findViewById(R.id.ivItem_lottie);
            titleLayout = itemView.findViewById(R.id.title_layout);
            subTitleText = itemView.findViewById(R.id.subTitle);
            buttonImage = itemView.findViewById(R.id.buttonImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is forwarded unchanged and may be RecyclerView.NO_POSITION (-1) during
            // a pending removal. itemClick must be assigned first.
            itemClick.onItemClick(getAdapterPosition());
        }
    }
}
