/*
 * Fills a RecyclerView grid with gallery images. Each row inflates popup_image_item, and Glide
 * loads the row's ImageView from the item's file path. A tap on the row hands the bound ImageItem
 * to the ImageClickListener given to the constructor. setItems can swap the whole list at any
 * time, and every row is then redrawn.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The list reference is stored as passed in, not copied. getItemCount and bindImage read it
     * directly, so it must never be null.
     */
    public List<ImageItem> items;
    public final ImageClickListener listener;

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popup_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(int position, View view) {
        listener.onImageClick(items.get(position));
    }

    public interface ImageClickListener {
        void onImageClick(ImageItem item);
    }

    public ImageItemAdapter(Context context, List<ImageItem> items, ImageClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }

    public void setItems(ArrayList<ImageItem> items) {
        this.items = items;
        // The whole grid is redrawn at once, with no per-item change animations, because nothing
        // tells the view which rows differ.
        notifyDataSetChanged();
    }

    public void bindImage(ImageViewHolder holder, int position) {
        holder.itemView.setTag(holder);
        ImageItem item = items.get(position);
        // Glide loads the image straight from its file path with the shared
        // MyApplication.imageOptions.
        Uri fullUri = Uri.fromFile(new File(item.path));
        // thumbnail(.01f) first shows the same image at one percent of its size while the
        // full-size load finishes.
        com.bumptech.glide.Glide.with(context)
                .load(fullUri)
                .thumbnail(.01f)
                .apply(MyApplication.imageOptions)
                .into(holder.imageView);

        // The lambda captures the position this row had when it was bound. onItemClick ignores the
        // view and reads the item at that index from whatever list is current when the tap
        // happens.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }
}
