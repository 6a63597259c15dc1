/*
 * Shows thumbnails of a theme's replaceable image slots. Each bind builds a path from
 * mediaDirPath, a folder name decoded from AppHelper.IMAGE_FOLDER, and the slot's file name, then
 * decodes that file at reduced size into the row. The slot list is held by reference. refresh
 * re-binds every row, which reads each file from disk again, so a replaced image file shows after
 * it.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClick;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An editor's row of replaceable images: one thumbnail per slot, read from the theme's image
 * folder. A tap hands the slot's position to the editor's listener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private final Activity activity;
    /**
     * An untyped list; each element is cast to ImageWidthHeight on bind, so any other element type
     * throws ClassCastException.
     */
    private final List list;
    private final String mediaDirPath;
    private final OnClick listener;

    public ImageAdapter(Activity activity, List list, String mediaDirPath, OnClick listener) {
        this.activity = activity;
        this.list = list;
        this.mediaDirPath = mediaDirPath;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The parts are simply concatenated, so mediaDirPath and the decoded folder name must
        // carry their own separators. The Base64 text is decoded again on every bind.
        String path = mediaDirPath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                + ((ImageWidthHeight) list.get(position)).getFileName();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps every fourth pixel in each direction: a 2000x1600 image decodes to 500x400, one
        // sixteenth of the memory.
        options.inSampleSize = 4;
        // decodeFile returns null for a missing or unreadable file, which leaves the slot blank.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        // Uses the position from bind time; refresh re-binds, so the position matches the list
        // after each refresh.
        holder.itemView.setOnClickListener(v -> listener.clickEvent(v, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSlot);
        }
    }
}
