/*
 * Creates one holder per cell from name_item_album and looks up its two views once in AlbumHolder.
 * Each bind fills them from the album at that position. The list and the listener are used as
 * given and are never copied or changed here.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.Album;

import java.util.ArrayList;

/**
 * The album grid of the image picker: each album's first image and its name; a tap reports the
 * album's position.
 */
public class AlbumSelector extends RecyclerView.Adapter<AlbumSelector.AlbumHolder> {

    /** Told which album was tapped. */
    public interface AlbumSelectListener {
        void onAlbumSelected(int position);
    }

    private final ArrayList<Album> albums;
    private final AlbumSelectListener listener;

    public AlbumSelector(ArrayList<Album> albums, AlbumSelectListener listener) {
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.name_item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        Album album = albums.get(position);
        // The thumbnail is decoded on the calling thread at every bind, including when a recycled
        // cell comes back into view.
        holder.image.setImageBitmap(ImageSelector.decodeThumbnail(album.getPathFirstImage()));
        holder.name.setText(album.getBucket());
        // A fresh click lambda is set at each bind, so a recycled cell reports the position of the
        // album it now shows.
        holder.itemView.setOnClickListener(v -> listener.onAlbumSelected(position));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        /**
         * The view ids are looked up once per holder, not at each bind.
         */
        public AlbumHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgAlbum);
            name = itemView.findViewById(R.id.txtAlbumName);
        }
    }
}
