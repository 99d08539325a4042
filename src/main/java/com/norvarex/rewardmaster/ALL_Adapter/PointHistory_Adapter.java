/*
 * Fills a RecyclerView with point history rows from PointListItem_Model entries, read through a
 * category code fixed at construction. The category decides which fields fill a row. "11" uses the
 * item's icon and campaign name, "13" uses the first and last name with the item image, and any
 * other value uses the image and title. Each row can also show a formatted entry date, a coupon
 * code, and a points badge whose sign and tint follow the item's type. ViewHolder records the
 * badge's inflated tint so that binding can restore it on recycled rows.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

/**
 * Untyped adapter: each holder is cast to ViewHolder, the only type onCreateViewHolder creates.
 */
public class PointHistory_Adapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final ArrayList items;
    /**
     * Compared with equals on every bind, so it must not be null. It stays fixed for the adapter's
     * lifetime.
     */
    public final String category;
    public final HistoryItemClick itemClick;

    public interface HistoryItemClick {
    }

    /**
     * All four values are stored as given, and the list is not copied. Changes the caller makes to
     * it show up on the next count or bind.
     */
    public PointHistory_Adapter(FragmentActivity activity, ArrayList items, String category, HistoryItemClick itemClick) {
        this.activity = activity;
        this.items = items;
        this.category = category;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ((PointListItem_Model) items.get(position)).getIcone();
        // category "11" shows the item's icon, all others show its image
        if (category.equals("11")) {
            if (((PointListItem_Model) items.get(position)).getIcone() != null) {
                // A ".json" icon becomes a looping Lottie animation and the spinner is hidden at
                // once. Any other icon loads through Glide, which hides the spinner when the
                // drawable is ready.
                if (((PointListItem_Model) items.get(position)).getIcone().endsWith(".json")) {
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.animationView.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setAnimationFromUrl(((PointListItem_Model) items.get(position)).getIcone());
                    viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                    viewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setVisibility(View.GONE);


                    Glide.with(activity).load(((PointListItem_Model) items.get(position)).getIcone())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                    // False leaves failure handling to Glide, and the spinner is
                                    // hidden only on success.
                                    return false;
                                }

                                @Override
                                public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.progressBar.setVisibility(View.GONE);

                                    return false;
                                }
                            })
                            .into(viewHolder.image);
                }
            } else {
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.GONE);
            }
        } else {
            // Applies the same display rules as the icon branch, but to the item image.
            if (((PointListItem_Model) items.get(position)).getImage() != null) {
                if (((PointListItem_Model) items.get(position)).getImage().endsWith(".json")) {
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.animationView.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setAnimationFromUrl(((PointListItem_Model) items.get(position)).getImage());
                    viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                    viewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setVisibility(View.GONE);


                    Glide.with(activity).load(((PointListItem_Model) items.get(position)).getImage())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.progressBar.setVisibility(View.GONE);

                                    return false;
                                }
                            })
                            .into(viewHolder.image);
                }
            } else {
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.GONE);
            }
        }

        // Made visible before the category checks because a recycled row may still have it hidden
        // from an earlier item. Each branch hides it again when its text is missing.
        viewHolder.titleText.setVisibility(View.VISIBLE);
        if (category.equals("11")) {

            if (((PointListItem_Model) items.get(position)).getCampaignName() != null) {
                viewHolder.titleText.setText(((PointListItem_Model) items.get(position)).getCampaignName());
            } else {
                viewHolder.titleText.setVisibility(View.GONE);
            }
        } else if (category.equals("13")) {
            // Both names are required: first "A" and last "B" show "A B", and a null in either
            // hides the title.
            if (((PointListItem_Model) items.get(position)).getFirstName() != null && ((PointListItem_Model) items.get(position)).getLastName() != null) {
                viewHolder.titleText.setText(((PointListItem_Model) items.get(position)).getFirstName() + " " + ((PointListItem_Model) items.get(position)).getLastName());
            } else {
                viewHolder.titleText.setVisibility(View.GONE);
            }
        } else if (((PointListItem_Model) items.get(position)).getTitle() != null) {
            viewHolder.titleText.setText(((PointListItem_Model) items.get(position)).getTitle());
        } else {
            viewHolder.titleText.setVisibility(View.GONE);
        }

        if (((PointListItem_Model) items.get(position)).getEntryDate() != null) {
            viewHolder.dateText.setVisibility(View.VISIBLE);
            // The stored entry date is passed through General_Class.formatDate before it is shown.
            viewHolder.dateText.setText(General_Class.formatDate(((PointListItem_Model) items.get(position)).getEntryDate()));
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }

        if (((PointListItem_Model) items.get(position)).getCouponCode() != null) {
            viewHolder.couponText.setVisibility(View.VISIBLE);
            // A coupon "ABC" is shown as "Code : ABC".
            viewHolder.couponText.setText("Code : " + ((PointListItem_Model) items.get(position)).getCouponCode());
        } else {
            viewHolder.couponText.setVisibility(View.GONE);
        }

        if (((PointListItem_Model) items.get(position)).getPoints() != null) {
            viewHolder.pointsContainer.setVisibility(View.VISIBLE);
            // The tint captured at creation is applied first, so a recycled row that last showed a
            // debit does not keep the debit colour.
            viewHolder.pointsContainer.setBackgroundTintList(viewHolder.baseTint);
            // type "1" is a credit, any other type is a debit
            if (((PointListItem_Model) items.get(position)).getType() != null) {
                if (((PointListItem_Model) items.get(position)).getType().equals("1")) {
                    // For points 50, type "1" shows "+ 50", any other type shows "- 50" with the
                    // debit tint, and a null type shows the points alone.
                    viewHolder.pointsText.setText("+ " + ((PointListItem_Model) items.get(position)).getPoints());
                } else {
                    // Only debit rows set a tint. Credit rows and rows with a null type use the
                    // container's original tint.
                    ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorTextLight2));
                    viewHolder.pointsContainer.setBackgroundTintList(valueOf);
                    viewHolder.pointsText.setText("- " + ((PointListItem_Model) items.get(position)).getPoints());
                }
            } else {
                viewHolder.pointsText.setText(((PointListItem_Model) items.get(position)).getPoints());
            }
        } else {
            viewHolder.pointsContainer.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false, because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pti_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter. It finds the row's views once and records
     * the badge's original tint.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView couponText;


        public final TextView pointsText;


        /**
         * Background of the points badge. Its tint is swapped for debit rows.
         */
        public final LinearLayout pointsContainer;


        public final TextView titleText;


        public final TextView dateText;


        public final ImageView image;


        /**
         * Spinner for the row image. Binding hides it once an animation is chosen or the bitmap is
         * ready.
         */
        public final ProgressBar progressBar;


        public final LottieAnimationView animationView;

        /**
         * The points badge's background tint as inflated. It is read once so that binding can undo
         * a debit tint on recycled rows.
         */
        public final ColorStateList baseTint;

        public ViewHolder(View view) {
            super(view);


            pointsContainer = view.findViewById(R.id.container);
            baseTint = pointsContainer.getBackgroundTintList();

            pointsText = view.findViewById(R.id.points);

            titleText = view.findViewById(R.id.title);


            dateText = view.findViewById(R.id.tvDate);


            image = view.findViewById(R.id.ivItem);


            progressBar = view.findViewById(R.id.progress_bar);

            animationView = view.findViewById(R.id.ivItem_lottie);

            RelativeLayout relativeLayout = view.findViewById(R.id.rlContent);


            couponText = view.findViewById(R.id.tvCoupon);
        }
    }
}
