/*
 * Binds a list of HomeDataItem records to rows of quick_task_list_layout for a RecyclerView.
 * onCreateViewHolder inflates a row, and QuickTaskViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the item at the given position: it picks a Lottie
 * animation or a Glide-loaded image for the icon, tints the title, points badge and tint layout
 * with the item's text colour, and hides the badge when the points value is zero. A tap on a row
 * goes to clickListener with the row's adapter position. The four public fields are read without
 * null checks, so they must be set before the RecyclerView asks for rows.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.Color;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.QuickTaskClickListener;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;

import java.util.List;

public class QuickTask_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QuickTaskClickListener clickListener;
    public Primary_Data_Activity activity;
    /**
     * Every row comes from this list: getItemCount returns its size, and each bind reads the
     * element at the bound position several times. The list must not shrink without notifying the
     * adapter, or get(position) throws IndexOutOfBoundsException.
     */
    public List<HomeDataItem> items;
    /**
     * Only used as the Glide context in onBindViewHolder.
     */
    public LayoutInflater inflater;

    // inflates the cell layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params from the xml are applied.
        View view = inflater.inflate(R.layout.quick_task_list_layout, parent, false);
        return new QuickTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only QuickTaskViewHolder instances,
        // whatever the view type.
        QuickTaskViewHolder viewHolder = (QuickTaskViewHolder) holder;

        if (items.get(position).getIcon() != null) {
            // endsWith checks only the last characters. An icon ending in "spark.json" goes to
            // Lottie, while "spark.png" or "spark.json?v=2" goes to Glide.
            if (items.get(position).getIcon().endsWith(".json")) {
                viewHolder.iconLayout.setVisibility(View.VISIBLE);
                viewHolder.iconImage.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                // Lottie fetches and parses the file from the URL itself, so no spinner is used on
                // this path.
                viewHolder.animationView.setAnimationFromUrl(items.get(position).getIcon());
                viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE); // Repeat the animation infinitely
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                // Handle non-lottie data
                viewHolder.iconLayout.setVisibility(View.VISIBLE);
                viewHolder.iconImage.setVisibility(View.VISIBLE);
                viewHolder.animationView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                // Glide.with(activity) ties the request to the activity's lifecycle. The spinner
                // is hidden once the image is ready or the load has failed.
                Glide.with(activity).load(items.get(position).getIcon()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        return false; // Returning false allows the error message to be shown by default
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        return false; // Returning false allows the resource to be set by default
                    }
                }).into(viewHolder.iconImage);
            }
        } else {
            // With no icon, only iconLayout is hidden. Its child views keep their last visibility
            // and are set again on the next bind that has an icon.
            viewHolder.iconLayout.setVisibility(View.GONE);
        }

        if (items.get(position).getTitle() != null) {
            viewHolder.titleText.setText(items.get(position).getTitle());
        } else {
            viewHolder.titleText.setText("");
        }

        // The colour string goes through Color.parseColor, which accepts forms such as "#RRGGBB"
        // or "#AARRGGBB". For example, "#1E88E5" becomes 0xFF1E88E5, while "1E88E5" without the
        // hash throws and the title falls back to black. A null colour leaves the title colour
        // unchanged.
        if (items.get(position).getTextcolor() != null) {
            try {
                int color = Color.parseColor(items.get(position).getTextcolor());
                viewHolder.titleText.setTextColor(color);
            } catch (IllegalArgumentException e) {
                // Handle invalid color format
                viewHolder.titleText.setTextColor(Color.BLACK); // Fallback to a default color
            }
        }

        if (items.get(position).getDescription() != null) {
            viewHolder.descriptionText.setText(items.get(position).getDescription());
        } else {
            viewHolder.descriptionText.setText("");
        }

        // The same colour string is parsed again to tint the points badge background. A value that
        // fails to parse clears the tint, so the badge shows its drawable's own colour.
        if (items.get(position).getTextcolor() != null) {
            try {
                viewHolder.pointsLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(items.get(position).getTextcolor())));
            } catch (IllegalArgumentException e) {
                viewHolder.pointsLayout.setBackgroundTintList(null);
            }
        }

        // tintLayout is handled the same way as the badge, so both share the title's colour
        // whenever it parses.
        if (items.get(position).getTextcolor() != null) {
            try {
                viewHolder.tintLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(items.get(position).getTextcolor())));
            } catch (IllegalArgumentException e) {
                viewHolder.tintLayout.setBackgroundTintList(null);
            }
        }

        // matches needs the whole string to be exactly "0", so values such as "00" or "0.0" still
        // show the badge. A null value hides the badge.
        if (items.get(position).getPoints() == null || items.get(position).getPoints().matches("0")) {
            viewHolder.pointsLayout.setVisibility(View.GONE);
        }else{
            viewHolder.pointsLayout.setVisibility(View.VISIBLE);
            if (items.get(position).getPoints() != null) {
                String pointsText = items.get(position).getPoints();
                viewHolder.pointsText.setText(pointsText);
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
     * This is a non-static inner class so that its click handler can reach the adapter's
     * clickListener field.
     */
    public class QuickTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final TextView descriptionText;
        public final ImageView iconImage;
        public final TextView pointsText;
        public final RelativeLayout iconLayout;
        public final LinearLayout pointsLayout;
        public final LinearLayout tintLayout;
        public final LottieAnimationView animationView;
        public final ProgressBar progressBar;

        /**
         * Each child view is looked up once per inflated row, so binding only sets values. If an
         * id is absent from the layout, its field is null, and the first bind that touches it
         * throws.
         */
        public QuickTaskViewHolder(View itemView) {
            super(itemView);

            pointsLayout = itemView.findViewById(R.id.layout_points);
            pointsText = itemView.findViewById(R.id.text_points);
            titleText = itemView.findViewById(R.id.text_task_title);
            descriptionText = itemView.findViewById(R.id.text_description);
            iconImage = itemView.findViewById(R.id.img_quick_task);
            progressBar = itemView.findViewById(R.id.progress_loader);
            animationView = itemView.findViewById(R.id.lottie_view_quick_task);
            iconLayout = itemView.findViewById(R.id.layout_icon);
            tintLayout = itemView.findViewById(R.id.layout_tint);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects moves and removals since the last bind, and it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed. The value is passed on
            // unchanged.
            clickListener.onItemClick(getAdapterPosition());
        }

    }

    public interface QuickTaskItemClick {
        void onItemClick(int position);
    }
}
