/*
 * A RecyclerView adapter that shows the picked photos as thumbnails, each with a remove button. It
 * draws directly from the list the caller passes in and does not copy it. The caller changes that
 * list itself after onRemove and then notifies the adapter. Each row loads its image with Glide
 * from the ImageItem's file path.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The strip of picked photos. A photo's remove button hands its position to the listener.
 */
public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.SelectedViewHolder> {
    /**
     * Raw list whose entries are cast to ImageItem in onBindViewHolder, so any other element type
     * fails there with ClassCastException.
     */
    private final ArrayList selectedImages;
    private final Activity activity;
    private final RemoveListener listener;

    /** Told which position the user removed. */
    public interface RemoveListener {
        void onRemove(int position);
    }

    public SelectedImagesAdapter(ArrayList selectedImages, Activity activity, RemoveListener listener) {
        this.selectedImages = selectedImages;
        this.activity = activity;
        this.listener = listener;
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View removeView;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.selected_image);
            removeView = itemView.findViewById(R.id.remove_image);
        }
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_selected_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, int position) {
        // A null path would make new File throw, so every entry needs a file path.
        ImageItem item = (ImageItem) selectedImages.get(position);
        Glide.with(activity).load(Uri.fromFile(new File(item.path))).into(holder.imageView);
        // Passes the position the row had when it was bound; the list is changed only by the
        // listener.
        holder.removeView.setOnClickListener(v -> listener.onRemove(position));
    }

    @Override
    public int getItemCount() {
        // Size of the shared list, so it is right only after the caller has notified the adapter
        // of its own changes.
        return selectedImages.size();
    }
}
