/*
 * Shows the bottom sheet grid items. An item whose image URL ends in ".json" is shown as a Lottie
 * animation; any other URL is loaded into an image view with Glide. Taps are reported by adapter
 * position through ItemClick. There is no constructor, so the creator must set items, inflater and
 * itemClickListener before the list is laid out or tapped.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Models.BottomGrid;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class BottomSheet_Adapter extends RecyclerView.Adapter {

    /**
     * Raw list of BottomGrid; each element is cast on bind.
     */
    public List items;
    public Primary_Data_Activity activity;
    public LayoutInflater inflater;
    public ItemClick itemClickListener;

    public interface ItemClick {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BottomSheetViewHolder viewHolder = (BottomSheetViewHolder) holder;
        // A null image hides the animation and clears any image Glide had loaded into a recycled
        // holder.
        if (((BottomGrid) items.get(position)).getImage() != null) {
            // Lottie fetches the animation itself, so the progress bar is hidden at once.
            if (((BottomGrid) items.get(position)).getImage().endsWith(".json")) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setAnimationFromUrl(((BottomGrid) items.get(position)).getImage());
            } else {
                viewHolder.animationView.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                // Glide is skipped while the activity is finishing or destroyed; with a null
                // activity it still loads, using the image view's context.
                if (this.activity == null || !this.activity.isDestroyed() && !this.activity.isFinishing()) {
                    Glide.with(viewHolder.image.getContext()).load(((BottomGrid) items.get(position)).getImage())
                            .listener(new BottomSheetImageLoadListener(viewHolder)).into(viewHolder.image);
                }
            }
        } else {
            viewHolder.animationView.setVisibility(View.GONE);
            Glide.with(viewHolder.image.getContext()).clear(viewHolder.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.bottomsheet_item, parent, false);
        return new BottomSheetViewHolder(v);
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final LottieAnimationView animationView;
        public final ProgressBar progressBar;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.sheet_image);
            this.animationView = itemView.findViewById(R.id.sheet_animation);
            this.progressBar = itemView.findViewById(R.id.sheet_progress);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 (NO_POSITION) if the item was removed before
            // layout, and that value is passed straight on.
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
