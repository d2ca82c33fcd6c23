/*
 * Shows a list of strings in a RecyclerView, one TextView row per string.
 */
package com.norralin.map.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norralin.map.R;

import java.util.List;

/** One line of text per item. */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * The list is kept by reference, so this adapter shows the caller's own list. A caller that
     * changes the list must notify this adapter.
     */
    private final List<String> lines;

    public ChatAdapter(List<String> lines) {
        this.lines = lines;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs item_chat's root view to be a TextView. Any other root throws
        // ClassCastException when a row is created.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
