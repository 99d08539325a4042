/*
 * Binds withdrawal user entries to rows that show a rounded profile image, a name, points and a
 * formatted entry date. The activity is held through a WeakReference so the adapter does not keep
 * it alive, and onBindViewHolder checks that reference before touching any view. Images load
 * through Glide with a progress spinner. The spinner is shown when a load starts and hidden by
 * either listener callback, whether the load succeeds or fails.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawSubType_Activity;
import com.norvarex.rewardmaster.ALL_Models.Withdrawal_UserList_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class Withdrawal_users_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public final ListItemClick listener;
    public final WeakReference<WithdrawSubType_Activity> activityRef;
    /**
     * Raw list: elements are cast to Withdrawal_UserList_Model in onBindViewHolder.
     */
    public final List users;

    public Withdrawal_users_Adapter(WithdrawSubType_Activity activity, List users, ListItemClick l) {
        activityRef = new WeakReference<>(activity);
        // The inflater is created once from the activity, so every row is inflated with the
        // activity's theme.
        inflater = LayoutInflater.from(activity);
        listener = l;
        this.users = users;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = inflater.inflate(R.layout.all_listwithdraw_row, parent, false);
        return new ListViewHolder(mView);

    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder listHolder = (ListViewHolder) holder;
        Withdrawal_UserList_Model userList = (Withdrawal_UserList_Model) users.get(position);
        Context context = activityRef.get();
        // A cleared reference or a destroyed activity ends binding before any Glide call or text
        // change. The recycled row then keeps whatever an earlier bind left in it.
        if (context == null || ((context instanceof Activity) && ((Activity) context).isDestroyed())) {
            return;
        }

        if (userList.getProfileImage() == null) {
            // With no image URL, both the image and the spinner are hidden, so no spinner from an
            // earlier bind stays visible.
            listHolder.profileImage.setVisibility(View.GONE);
            listHolder.progress.setVisibility(View.GONE);
        } else {
            listHolder.profileImage.setVisibility(View.VISIBLE);
            listHolder.progress.setVisibility(View.VISIBLE);

            // The load is keyed to the row view's context rather than to the weak activity
            // reference. Returning false from both callbacks leaves Glide to place the image, or
            // its failure result, in the view itself.
            Glide.with(holder.itemView.getContext()).load(userList.getProfileImage())

                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            listHolder.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            listHolder.progress.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(listHolder.profileImage);
        }

        // Each text field is set from its value. A null clears that TextView.
        if (userList.getPoints() != null) {
            listHolder.points.setText(userList.getPoints());
        } else {
            listHolder.points.setText("");
        }

        if (userList.getFirstName() != null) {
            listHolder.name.setText(userList.getFirstName());
        } else {
            listHolder.name.setText("");
        }

        if (userList.getEntryDate() != null) {
            // The raw entry date goes through General_Class.formatDate before display, and only
            // when it is non-null.
            listHolder.date.setText(General_Class.formatDate(userList.getEntryDate()));
        } else {
            listHolder.date.setText("");
        }

    }

    public class ListViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final RoundedImageView profileImage;
        public final ProgressBar progress;
        public final TextView name;
        public final TextView points;
        public final TextView date;

        public ListViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.profileImage);
            progress = itemView.findViewById(R.id.progress);
            name = itemView.findViewById(R.id.name);
            points = itemView.findViewById(R.id.points);
            date = itemView.findViewById(R.id.date);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Taps that arrive while the row has no adapter position, for example during a removal
            // animation, are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Only touches the listener and the activity's state; no item action follows.
                listener.getClass();
            }
        }

    }
    public interface ListItemClick {
    }


}
