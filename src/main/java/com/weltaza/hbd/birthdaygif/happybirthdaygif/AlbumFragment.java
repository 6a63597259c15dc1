/*
 * Shows the album list it was given in a two-column grid. The host must call setAlbums and
 * setAlbumSelectListener before the view is created, because onCreateView hands both to a new
 * AlbumSelector only once.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.Album;

import java.util.ArrayList;

/**
 * The image picker's first page: a grid of the device's albums.
 */
public class AlbumFragment extends BaseFragment {
    /**
     * The list starts empty rather than null, so a fragment whose albums were never set shows an
     * empty grid.
     */
    private ArrayList<Album> albums = new ArrayList<>();
    private AlbumSelector.AlbumSelectListener albumSelectListener;

    public void setAlbumSelectListener(AlbumSelector.AlbumSelectListener listener) {
        this.albumSelectListener = listener;
    }

    public void setAlbums(ArrayList<Album> albums) {
        // The caller's list object itself is kept. Changes made after the view exists show only
        // when the view is rebuilt, since no adapter is notified here.
        this.albums = albums;
    }

    public ArrayList<Album> getAlbums() {
        return albums;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast straight to RecyclerView, so name_fragment_grid must have a
        // RecyclerView at its root.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.name_fragment_grid, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new AlbumSelector(albums, albumSelectListener));
        return recyclerView;
    }
}
