/*
 * RecyclerView holder that only wraps an item view and keeps no fields.
 */
package com.valmenex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OfferViewHolder extends RecyclerView.ViewHolder
{
    public OfferViewHolder(View itemView)
    {
        super(itemView);
    }
}
