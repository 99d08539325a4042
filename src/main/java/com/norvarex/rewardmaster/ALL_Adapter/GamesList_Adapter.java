/*
 * Lists games in a RecyclerView. A game whose image URL ends in ".json" is shown as a Lottie
 * animation; any other URL is loaded as an image with Glide. Taps are forwarded by adapter
 * position to ListItemClick. items, activity, inflater and listener are public fields with no
 * constructor, so all of them must be set before layout and taps.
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
import com.norvarex.rewardmaster.ALL_Activity.Games_Activity;
import com.norvarex.rewardmaster.ALL_Models.GamesDataList_Model;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class GamesList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of GamesDataList_Model; each element is cast on bind.
     */
    public ArrayList items;
    public Games_Activity activity;
    public LayoutInflater inflater;
    public ListItemClick listener;

    public interface ListItemClick {
        void onItemClick(int i);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        ListViewHolder viewHolder = (ListViewHolder) holder;
        if (((GamesDataList_Model) items.get(position)).getImage() != null) {
            // The progress bar is hidden for animations because Lottie loads the file itself.
            if (((GamesDataList_Model) items.get(position)).getImage().endsWith(".json")) {
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.animationView.setAnimationFromUrl(((GamesDataList_Model) items.get(position)).getImage());
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.animationView.setVisibility(View.GONE);
                // Glide is tied to the activity's lifecycle, so activity must be set;
                // GamesListImageLoadListener is given this holder.
                Glide.with(activity).load(((GamesDataList_Model) items.get(position)).getImage())
                        .listener(new GamesListImageLoadListener(viewHolder)).into(viewHolder.image);
            }
        } else {
            // A null image hides the animation and clears a recycled holder's old picture; the
            // image view's visibility stays as it was.
            viewHolder.animationView.setVisibility(View.GONE);
            Glide.with(activity).clear(viewHolder.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is ignored.
        View v = inflater.inflate(R.layout.games_item, parent, false);
        return new ListViewHolder(v);
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final LottieAnimationView animationView;
        public final ProgressBar progressBar;

        public ListViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.game_image);
            this.animationView = itemView.findViewById(R.id.game_animation);
            this.progressBar = itemView.findViewById(R.id.item_progress);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This can pass -1 (NO_POSITION) if the item was removed before layout.
            listener.onItemClick(getAdapterPosition());

        }
    }
}
