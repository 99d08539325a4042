/*
 * Binds a list of withdraw-type items to rows that show either a Lottie animation or a
 * Glide-loaded image, chosen per item from its background string. The inflater, click listener,
 * item list and activity are public fields. All four must be set before the RecyclerView asks for
 * rows, because onCreateViewHolder, getItemCount, onBindViewHolder and the holder's click handler
 * read them without checks. Each row's holder reports taps by adapter position to the shared
 * ListItemClick.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawType_Activity;
import com.norvarex.rewardmaster.ALL_Models.Withdraw_TypeItem_Model;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class WithdrawType_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Fields are assigned directly by the owning activity.
    public LayoutInflater inflater;
    public ListItemClick listener;
    /**
     * Raw list: each element is cast to Withdraw_TypeItem_Model at bind time, so an element of any
     * other type throws ClassCastException there.
     */
    public ArrayList items;
    /**
     * Used only as the Glide lifecycle owner for image loads and clears.
     */
    public WithdrawType_Activity activity;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params resolve against it.
        View mView = inflater.inflate(R.layout.all_withdraw_type_row, parent, false);
        return new ListViewHolder(mView);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final int viewType = getItemViewType(position);
        final ListViewHolder listHolder = (ListViewHolder) holder;

        // A null background clears and hides both views, so nothing from a previous item remains.
        if (((Withdraw_TypeItem_Model) items.get(position)).getBackground() != null) {
           // A background ending in ".json" is treated as a Lottie animation URL: "x/anim.json"
           // goes to the animation view, while "x/bg.png" goes through Glide to the image view.
           if (((Withdraw_TypeItem_Model) items.get(position)).getBackground().endsWith(".json")) {
                listHolder.image.setVisibility(View.GONE);
                listHolder.animation.setVisibility(View.VISIBLE);
                listHolder.animation.setAnimationFromUrl(((Withdraw_TypeItem_Model) items.get(position)).getBackground());
                listHolder.progress.setVisibility(View.GONE);
            } else {
               listHolder.progress.setVisibility(View.GONE);
               listHolder.image.setVisibility(View.VISIBLE);
               listHolder.animation.setVisibility(View.GONE);
               // Both listener callbacks return false, so Glide still delivers the drawable, or
               // its failure handling, to the ImageView target as usual.
               Glide.with(activity).load(((Withdraw_TypeItem_Model) items.get(position)).getBackground())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        }).into(listHolder.image);
            }
        } else {
            // Clearing the Glide request keeps a load started for an earlier item from landing in
            // this recycled view later.
            Glide.with(activity).clear(listHolder.image);
            listHolder.image.setImageDrawable(null);
            listHolder.image.setVisibility(View.GONE);
            listHolder.animation.cancelAnimation();
            listHolder.animation.setVisibility(View.GONE);
            listHolder.progress.setVisibility(View.GONE);
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

         public final ImageView image;
         public final LottieAnimationView animation;
         public final ProgressBar progress;

        public ListViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            animation =  itemView.findViewById(R.id.animation);
            progress = itemView.findViewById(R.id.progress);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a layout pass, and it is passed on unchecked.
            listener.onItemClick(getAdapterPosition());
        }

    }

    public interface ListItemClick {
        void onItemClick(int position);
    }

}
