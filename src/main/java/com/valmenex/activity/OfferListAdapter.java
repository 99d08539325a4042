/*
 * RecyclerView adapter that inflates playtime_offer_list_item rows into OfferViewHolder instances
 * and binds no data, so every row shows the layout exactly as inflated.
 */
package com.valmenex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenex.R;

public final class OfferListAdapter extends RecyclerView.Adapter {
   public final PlaytimeOfferWallActivity activity;

   public OfferListAdapter(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // With attachToRoot set to false, the RecyclerView attaches the row itself while the
      // parent's layout params still apply.
      View view = LayoutInflater.from(this.activity).inflate(R.layout.playtime_offer_list_item, parent, false);
      return new OfferViewHolder(view);
   }

   // Fixed number of placeholder rows.
   @Override
   public final int getItemCount() {
      return 10;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
   }
}
