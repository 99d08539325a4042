/*
 * Lays out letter cells from letters, an ArrayList of Character where a null entry keeps its slot
 * but hides the cell. Binding shows the letter as text and wires a tap to listener with the tapped
 * view and that letter. listener and letters are public fields the caller must set before the list
 * is shown.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.LetterTapClickListener;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

public class TapLetters_Adapter extends RecyclerView.Adapter<TapLetters_Adapter.LetterViewHolder> {
    public ArrayList letters;
    public LetterTapClickListener listener;

    public interface OnLetterClickListener {
        void onLetterClick(View view, char letter);
    }


    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.letter_with_close, parent, false);
        return new LetterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {
        Character letter = (Character) letters.get(position);
        // Hiding rather than removing keeps each remaining letter at the same index, so positions
        // in letters stay aligned with the cells.
        if (letter == null) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.textView.setText(String.valueOf(letter));

            // letter is captured per bind, so the tap passes the character this cell shows, even
            // if letters changes later without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLetterClick(v, letter);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    public static class LetterViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final RelativeLayout container;

        public LetterViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtMsg);
            container = itemView.findViewById(R.id.container);
        }
    }


}
