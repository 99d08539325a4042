/*
 * Declares a RecyclerView adapter and view holder whose getItemCount, onCreateViewHolder and
 * onBindViewHolder each end in throw null, which raises a NullPointerException. onBindViewHolder
 * first casts the holder to ReferUserViewHolder, so any other holder type fails there with
 * ClassCastException.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ReferUserHistory_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        throw null;
    }


    public class ReferUserViewHolder extends RecyclerView.ViewHolder {
        protected ReferUserViewHolder() {
            super(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReferUserViewHolder viewHolder = (ReferUserViewHolder) holder;
        throw null;
    }
}
