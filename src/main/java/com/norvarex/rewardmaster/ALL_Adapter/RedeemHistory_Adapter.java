/*
 * Shows a redemption history. Each PointListItem_Model becomes a history_list_layout row with an
 * icon, title, optional transaction id, a contact value labelled by withdraw type, entry and
 * delivery dates, points, comment, delivery status and coupon code. The constructor keeps the
 * activity, list and listener, and builds the inflater. onCreateViewHolder inflates rows,
 * ListViewHolder finds their views and wires three tap targets, and onBindViewHolder shows or
 * hides each section depending on which fields are filled. Taps on the status, ticket and
 * delivery-label views report the row's adapter position to the ListItemClick given to the
 * constructor.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvarex.rewardmaster.R;
import com.norvarex.rewardmaster.ALL_Models.PointListItem_Model;
import com.norvarex.rewardmaster.General.General_Class;

import java.util.ArrayList;

public class RedeemHistory_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the status, ticket and details taps from every row, and it is called without a null
     * check.
     */
    public final ListItemClick itemClickListener;


    public final FragmentActivity activity;
    /**
     * This is a raw ArrayList holding PointListItem_Model elements. Each read casts back to that
     * type, so any other element type throws ClassCastException during a bind.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;


    // data is passed into the constructor
    public RedeemHistory_Adapter(FragmentActivity activity, ArrayList<PointListItem_Model> items, ListItemClick itemClickListener) {
        // The list is kept by reference, not copied, so the caller can change it and then notify
        // the adapter.
        this.activity = activity;
        // The inflater is built from the activity, so rows inflate with the activity's theme.
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    // inflates the cell layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = inflater.inflate(R.layout.history_list_layout, parent, false);
        return new ListViewHolder(view);
    }



        /**
         * Fills a row section by section from the item at position, fetching and casting the
         * element again for each read. Most sections have a branch that hides their layout when
         * the field is null or empty, so a recycled row does not show that section from the
         * previous item.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            // Holds the result of the "1" check in the status section below.
            boolean matches;

            if (((PointListItem_Model) items.get(position)).getIcon() != null) {
                // This uses contains rather than a suffix test, so "anim.json?v=2" is still sent
                // to Lottie. Any other non-null icon goes to Glide.
                if (((PointListItem_Model) items.get(position)).getIcon().contains(".json")) {
                    viewHolder.iconImage.setVisibility(View.GONE);
                    viewHolder.animationView.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setAnimationFromUrl(((PointListItem_Model) items.get(position)).getIcon());
                    viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);// Repeat the animation infinitely
                    viewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.iconImage.setVisibility(View.VISIBLE);
                    viewHolder.animationView.setVisibility(View.GONE);
                    // The spinner is not made visible on this path. Only onResourceReady hides it,
                    // and onLoadFailed leaves its visibility as it was.
                    Glide.with(activity)
                            .load(((PointListItem_Model) items.get(position)).getIcon()) // Provide the URL or resource for the non-lottie data
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false; // Returning false allows the error message to be shown by default
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.progressBar.setVisibility(View.GONE);
                                    return false; // Returning false allows the resource to be set by default
                                }
                            })
                            .into(viewHolder.iconImage);
                }
            }else {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.iconImage.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.GONE);
            }

            if(((PointListItem_Model)items.get(position)).getTitle() != null){
                viewHolder.titleText.setText(((PointListItem_Model)items.get(position)).getTitle());
            }else{
                viewHolder.titleText.setText("");
            }
            // The transaction row appears only for a non-null, non-empty id, so "" is handled like
            // null.
            if(((PointListItem_Model)items.get(position)).getTxnID() != null && !((PointListItem_Model)items.get(position)).getTxnID().isEmpty()){
                viewHolder.txnLayout.setVisibility(View.VISIBLE);
                String transactionId = ((PointListItem_Model)items.get(position)).getTxnID();
                viewHolder.txnIdText.setText(transactionId);



            }else{
                viewHolder.txnLayout.setVisibility(View.GONE);
            }

            // The ticket row needs both a non-null mobile value and withdraw type "10". equals is
            // called on getWithdraw_type, so that value must be non-null whenever the mobile value
            // is set.
            if(((PointListItem_Model)items.get(position)).getMobileNo() != null){
                if(((PointListItem_Model)items.get(position)).getWithdraw_type().equals("10")){
                    viewHolder.ticketLayout.setVisibility(View.VISIBLE);

                    // A missing ticket id, or the value "0", selects "Raise a Ticket >>"; any
                    // other id, such as "5123", selects "Check Ticket Status >>". In both cases
                    // onTicketClick receives the same position.
                    if(General_Class.isStringNullOrEmpty(((PointListItem_Model)items.get(position)).getRaisedTicketId()) || ((PointListItem_Model)items.get(position)).getRaisedTicketId().equals("0")){
                        viewHolder.ticketButton.setText("Raise a Ticket >>");
                    }else{
                        viewHolder.ticketButton.setText("Check Ticket Status >>");
                    }

                }else{
                    viewHolder.ticketLayout.setVisibility(View.GONE);
                }



            }else{
                viewHolder.ticketLayout.setVisibility(View.GONE);
            }



            // The label follows the withdraw type: "2" and "12" give "Email Id: ", "6" gives
            // "Mobile No: ", "10" gives "UPI Id: ", and any other value, such as "7", falls
            // through to "UPI id: ".
            if (((PointListItem_Model) items.get(position)).getMobileNo() != null) {
                if (((PointListItem_Model) items.get(position)).getMobileNo() != null && ((PointListItem_Model) items.get(position)).getWithdraw_type().equals("2")) {
                    viewHolder.labelText.setText("Email Id: ");
                } else if (((PointListItem_Model) items.get(position)).getMobileNo() != null && ((PointListItem_Model) items.get(position)).getWithdraw_type().equals("6")) {
                    viewHolder.labelText.setText("Mobile No: ");
                } else if (((PointListItem_Model) items.get(position)).getMobileNo() != null && ((PointListItem_Model) items.get(position)).getWithdraw_type().equals("10")) {
                    viewHolder.labelText.setText("UPI Id: ");
                } else if (((PointListItem_Model) items.get(position)).getMobileNo() != null && ((PointListItem_Model) items.get(position)).getWithdraw_type().equals("12")) {
                    viewHolder.labelText.setText("Email Id: ");
                } else {
                    viewHolder.labelText.setText("UPI id: ");
                }
                viewHolder.mobileLayout.setVisibility(View.VISIBLE);
                String mobileNumber = ((PointListItem_Model) items.get(position)).getMobileNo();
                viewHolder.mobileText.setText(mobileNumber);
            } else {
                viewHolder.mobileLayout.setVisibility(View.GONE);
            }

            if(((PointListItem_Model)items.get(position)).getEntryDate() != null && !((PointListItem_Model)items.get(position)).getEntryDate().isEmpty()){
                // Only non-empty dates reach General_Class.formatDate, and the string it returns
                // is shown as is.
                String formatToYesterdayOrToday = General_Class.formatDate(((PointListItem_Model)items.get(position)).getEntryDate());
                viewHolder.entryDateText.setVisibility(View.VISIBLE);
                viewHolder.entryDateText.setText(formatToYesterdayOrToday);
            }else{
                viewHolder.entryDateText.setVisibility(View.GONE);
            }

            // The delivery section does not depend on the status below, so a row can show a
            // delivery date whatever isDeliverd holds.
            if(((PointListItem_Model)items.get(position)).getDeliveryDate() != null && !((PointListItem_Model)items.get(position)).getDeliveryDate().isEmpty()){
                viewHolder.deliveryLayout.setVisibility(View.VISIBLE);
                String formattedDate = General_Class.formatDate(((PointListItem_Model)items.get(position)).getDeliveryDate());

                viewHolder.deliveryDateText.setText(formattedDate);
            }else{
                viewHolder.deliveryLayout.setVisibility(View.GONE);
            }


            // The points text is written only when General_Class.isStringNullOrEmpty reports
            // false.
            if (!General_Class.isStringNullOrEmpty(((PointListItem_Model)items.get(position)).getPoints())) {
                String pointsText = ((PointListItem_Model) items.get(position)).getPoints();
                viewHolder.pointsText.setText(pointsText);
            }

            if(!General_Class.isStringNullOrEmpty(((PointListItem_Model) items.get(position)).getComment())){
                String commentText = ((PointListItem_Model) items.get(position)).getComment();
                viewHolder.commentLayout.setVisibility(View.VISIBLE);
                viewHolder.commentText.setText(commentText);
            }else{
                viewHolder.commentLayout.setVisibility(View.GONE);
            }

            // Status codes are matched as whole strings: "1" is success, "0" pending, "2" refund
            // and "3" cancel. A value such as "4" or " 1" matches none of them, so neither the
            // icon nor the text is set; only the padding is reset.
            if (!General_Class.isStringNullOrEmpty(((PointListItem_Model) items.get(position)).getIsDeliverd())) {
                viewHolder.statusIcon.setPadding(0, 0, 0, 0);
                matches = ((PointListItem_Model) items.get(position)).getIsDeliverd().matches("1");
                if (matches) {
                    viewHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.status_icon_ac));
                    viewHolder.statusText.setText("success");
                } else if (((PointListItem_Model) items.get(position)).getIsDeliverd().matches("0")) {
                    viewHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.status_icon_pending));
                    viewHolder.statusText.setText("pending");
                } else if (((PointListItem_Model) items.get(position)).getIsDeliverd().matches("2")) {
                    viewHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.status_icon_refund));
                    viewHolder.statusText.setText("refund");
                } else if (((PointListItem_Model) items.get(position)).getIsDeliverd().matches("3")) {
                    viewHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.cancel_icon));
                    viewHolder.statusText.setText("cancel");
                }
            }


            // The coupon section uses the same emptiness test as comment and points, and null or
            // empty hides it.
            if (!General_Class.isStringNullOrEmpty(((PointListItem_Model) items.get(position)).getCouponeCode())) {
                viewHolder.couponLayout.setVisibility(View.VISIBLE);
                String couponCode = ((PointListItem_Model) items.get(position)).getCouponeCode();
                viewHolder.couponText.setText(couponCode);
            } else {
                viewHolder.couponLayout.setVisibility(View.GONE);
            }

        }



    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These fields are assigned once in the constructor from the row's view ids and are reused
         * on every bind.
         */
        public TextView titleText;
        public TextView entryDateText;
        public TextView deliveryDateText;
        public TextView pointsText;
        public ImageView statusIcon;
        public TextView statusText;
        public TextView couponText;
        public TextView txnIdText;
        public LinearLayout couponLayout;
        public LinearLayout deliveryLayout;
        public LinearLayout ticketLayout;
        public TextView ticketButton;
        public TextView mobileText;
        public TextView labelText;
        public LinearLayout mobileLayout;
        public ImageView iconImage;
        public TextView commentText;
        public LottieAnimationView animationView;
        public ProgressBar progressBar;
        public LinearLayout commentLayout;
        public LinearLayout txnLayout;

        /**
         * Finds each child view once and attaches the tap handlers. The handlers read
         * getAdapterPosition when tapped, not at construction, so they report the right row after
         * the holder is reused for another item.
         */
        public ListViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progress_place_holder);
            iconImage = itemView.findViewById(R.id.img_place_holder);
            animationView = itemView.findViewById(R.id.lottie_view_place_holder);
            titleText = itemView.findViewById(R.id.text_slot_name);
            entryDateText = itemView.findViewById(R.id.text_slot_details);
            couponLayout = itemView.findViewById(R.id.layout_coupon);
            RelativeLayout detailsBtn = itemView.findViewById(R.id.layout_btn_details);
            couponText = itemView.findViewById(R.id.text_coupon_code);
            commentLayout = itemView.findViewById(R.id.layout_coupon_comment);
            commentText = itemView.findViewById(R.id.text_coupon_comment);
            txnIdText = itemView.findViewById(R.id.txt_txn_id);
            deliveryLayout = itemView.findViewById(R.id.layout_coupon_delivery);
            deliveryDateText = itemView.findViewById(R.id.text_coupon_delivery_date);
            mobileText = itemView.findViewById(R.id.text_mobile_no);
            View statusBtn = itemView.findViewById(R.id.layout_btn_status);
            mobileLayout = itemView.findViewById(R.id.layout_mobile);
            pointsText = itemView.findViewById(R.id.text_redeem_points);
            statusIcon = itemView.findViewById(R.id.btn_status_info);
            View deliveryLabelText = itemView.findViewById(R.id.txt_delivery_date_label);
            txnLayout = itemView.findViewById(R.id.layout_txnId);
            ticketLayout = itemView.findViewById(R.id.layout_ticket);
            ticketButton = itemView.findViewById(R.id.btn_status_ticket);
            statusText = itemView.findViewById(R.id.txt_status);
            labelText = itemView.findViewById(R.id.txt_mobile_label);


            // Selecting the title lets it scroll when the layout sets marquee ellipsizing, because
            // a TextView runs a marquee only while it is selected or focused.
            titleText.setSelected(true);


            itemView.setOnClickListener(this);


            // onDetailsClick is triggered by tapping the view found as txt_delivery_date_label.
            deliveryLabelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position can be RecyclerView.NO_POSITION (-1) during a pending removal,
                    // and it is passed to the listener unchanged.
                    itemClickListener.onDetailsClick(getAdapterPosition());
                }
            });

            ticketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onTicketClick(getAdapterPosition());
                }
            });


            statusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onStatusClick(getAdapterPosition());
                }
            });


        }

        @Override
        public void onClick(View view) {
            // Clicks on the whole row trigger no action
            getAdapterPosition();
        }
    }


    // allows clicks events to be caught
    public interface ListItemClick {
        /**
         * Each callback receives the row's adapter position, which serves as an index into the
         * list given to the constructor.
         */
        void onStatusClick(int index);

        void onTicketClick(int index);

        void onDetailsClick(int index);
    }
}
