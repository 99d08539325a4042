/*
 * Shows each IconListItemModel's icon in a RecyclerView row and reports taps by position. activity
 * and items are public fields set by the caller; activity serves both as the inflater's context
 * and as the Glide lifecycle owner, and itemClickListener must be set before a row is tapped.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Activity.GiveAway_Activity;
import com.norvarex.rewardmaster.ALL_Models.IconListItemModel;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class SocialImage_Adapter extends RecyclerView.Adapter<SocialImage_Adapter.SocialMediaViewHolder> {

    public GiveAway_Activity activity;
    public List items;
    public SocialMediaItemClick itemClickListener;

    public interface SocialMediaItemClick {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public SocialMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.socialmedialist, parent, false);
        return new SocialMediaViewHolder(view);
    }

    /**
     * Static, so the holder keeps only the looked-up ImageView and no adapter reference.
     */
    public static class SocialMediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public SocialMediaViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.socialImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull SocialMediaViewHolder holder, final int position) {
        //Getting the icon item to display
        IconListItemModel model = (IconListItemModel) items.get(position);

        //loading the image
        Glide.with(this.activity).load(model.getIcon()).into(holder.imageView);
        // A new listener replaces the old one on each bind; it reports the position passed to this
        // bind, not the one the row has at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

    }

}
