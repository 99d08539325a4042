/*
 * Shows each TaskDetailsFoot_Model's steps text in its own TextView row. The constructor takes a
 * typed list but stores it raw, so onBindViewHolder casts each entry back; items is final, so
 * content changes must go through that same list.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Models.TaskDetailsFoot_Model;
import com.norvarex.rewardmaster.R;

import java.util.List;

public class TextDemo_Adapter extends RecyclerView.Adapter<TextDemo_Adapter.ViewHolder> {

    public final List items;

    public TextDemo_Adapter(List<TaskDetailsFoot_Model> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TextDemo_Adapter.ViewHolder holder, int position) {
        TaskDetailsFoot_Model task = (TaskDetailsFoot_Model) items.get(position);
        holder.textView.setText(task.getSteps());
    }

    @NonNull
    @Override
    public TextDemo_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context means this adapter needs no activity reference.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_detail_step_text, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textData);
        }
    }
}
