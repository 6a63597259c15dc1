/*
 * Shows saved creation files in a recycler list. Each bound row loads its path with Glide and
 * shows a play mark unless the path ends in ".gif". Taps are forwarded as the row's current
 * adapter position. The creations list is held by reference, so whoever changes it must notify the
 * adapter for the rows to match.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of the saved creations: each file's picture, with a play mark on videos; a tap reports the
 * position to the listener.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    /** Told which creation was tapped. */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public ItemClickListener listener;
    /**
     * File paths, one per row; this is the same list object the caller passed in.
     */
    public ArrayList<String> creations;

    public CreationAdapter(Context context, ItemClickListener listener, ArrayList<String> creations) {
        this.context = context;
        this.listener = listener;
        this.creations = creations;
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        String path = creations.get(position);
        Glide.with(context).load(path).into(holder.imgCreation);
        // The check ignores case, so "a.GIF" also hides the mark. Both branches set the visibility
        // because a recycled holder keeps the previous row's state.
        holder.imgPlay.setVisibility(path.toLowerCase().endsWith(".gif") ? View.GONE : View.VISIBLE);
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after inserts or removals. It can be RecyclerView.NO_POSITION if the row has already
        // been removed.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return creations.size();
    }

    /** One creation's row: its picture and the play mark. */
    public static class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgCreation;
        public ImageView imgPlay;

        public CreationViewHolder(View itemView) {
            super(itemView);
            imgCreation = itemView.findViewById(R.id.imgCreation);
            imgPlay = itemView.findViewById(R.id.imgPlay);
        }
    }
}
