/*
 * Fills withdraw-option rows from WithdrawSubTypeItem_Model entries: a Glide-loaded icon, a label,
 * a minimum-point text, and a progress bar measuring the user's earned points, read from
 * PreferenceController, against that minimum. Each bind reads items.get(i) afresh for every field.
 * The caller sets inflater, items, activity and itemClickListener as public fields: inflater and
 * items before the list is shown, activity before any icon loads, and itemClickListener before a
 * tap.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawSubType_Activity;
import com.norvarex.rewardmaster.ALL_Models.WithdrawSubTypeItem_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class WithdrawSubType_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned by the caller; onCreateViewHolder inflates every row with it.
     */
    public LayoutInflater inflater;
    public ArrayList items;
    public ListItemClick itemClickListener;
    public WithdrawSubType_Activity activity;

    public interface ListItemClick {
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int viewType = getItemViewType(i);
        // The cast holds because onCreateViewHolder builds only ListViewHolder.
        final ListViewHolder holder = (ListViewHolder) viewHolder;

        // Without an icon the last load is cleared and loadingBar is hidden.
        if (((WithdrawSubTypeItem_Model) this.items.get(i)).getIcon() != null) {
            holder.iconView.setVisibility(View.VISIBLE);
            // Of the loads, only a successful one hides loadingBar. Returning false lets Glide still
            // set the drawable or handle the failure itself.
            Glide.with(this.activity).load(((WithdrawSubTypeItem_Model) this.items.get(i)).getIcon()).listener(new RequestListener<Drawable>() {
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.loadingBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.iconView);
        } else {
            // Clearing stops a pending load from an earlier binding of this recycled row and
            // empties the image.
            Glide.with(this.activity).clear(holder.iconView);
            holder.loadingBar.setVisibility(View.GONE);
        }

        // A null label becomes an empty string, so a reused row never keeps the previous label.
        if (((WithdrawSubTypeItem_Model) this.items.get(i)).getLabel() != null) {
            holder.labelText.setText(((WithdrawSubTypeItem_Model) this.items.get(i)).getLabel());
        } else {
            holder.labelText.setText("");
        }

        // A null minimum, or one General_Class.isStringNullOrEmpty accepts, leaves the text unchanged.
        if (((WithdrawSubTypeItem_Model) this.items.get(i)).getMinPoint() != null && !General_Class.isStringNullOrEmpty(((WithdrawSubTypeItem_Model) this.items.get(i)).getMinPoint())) {
            holder.minPointText.setText(((WithdrawSubTypeItem_Model) this.items.get(i)).getMinPoint());
        }

        // When no minimum is given, setMax is skipped and the bar keeps whatever max it already
        // had, from the layout or an earlier binding. For example, minimum "500" sets max 500, and
        // with 250 earned points the bar is half full.
        if (((WithdrawSubTypeItem_Model) this.items.get(i)).getMinPoint() != null && !General_Class.isStringNullOrEmpty(((WithdrawSubTypeItem_Model) this.items.get(i)).getMinPoint())) {
            ((WithdrawSubTypeItem_Model) items.get(i)).getMinPoint();
            //show the user's points against the minimum points
            holder.pointsProgressBar.setMax(Integer.parseInt(((WithdrawSubTypeItem_Model)items.get(i)).getMinPoint()));
        }

        // Together with setMax above, this parses both values with Integer.parseInt, so a
        // minimum that is given must be a plain decimal integer string. ProgressBar clamps
        // progress to max, so a 500 minimum with 800 user points shows a full bar.
        holder.pointsProgressBar.setProgress(Integer.parseInt(PreferenceController.getInstance().getEarnedPoints()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the withdrawlist layout whatever viewType is.
        View v;
        v = this.inflater.inflate(R.layout.withdrawlist, parent, false);
        return new ListViewHolder(v);
    }


    /**
     * Inner class so onClick can reach the adapter's itemClickListener; views are looked up once
     * here and reused by every bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView iconView;
        public final ProgressBar loadingBar;
        public final TextView labelText;

        public final TextView minPointText;
         public final ProgressBar pointsProgressBar;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.iconView);
            this.loadingBar = itemView.findViewById(R.id.loadingBar);
            this.labelText = itemView.findViewById(R.id.labelText);
            // minPointText is bound to the view with id pointsText, the view that shows each row's
            // minimum.
            this.minPointText = itemView.findViewById(R.id.pointsText);
            this.pointsProgressBar = itemView.findViewById(R.id.pointsProgressBar);

            itemView.setOnClickListener(this);
        }

        /**
         * Reports getAdapterPosition at tap time, which is -1 (RecyclerView.NO_POSITION) when the
         * row has left the adapter.
         */
        public void onClick(View v) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
