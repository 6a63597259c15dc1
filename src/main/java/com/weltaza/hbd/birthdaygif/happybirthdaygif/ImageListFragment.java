/*
 * Shows one album's images in a three-column grid backed by ImageSelector. setImages and
 * setImageSelectListener must be called before the view is created, because onCreateView hands
 * their current values to a new adapter and later calls do not reach it. Without setImages, the
 * grid is empty.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.ImageModel;

import java.util.ArrayList;

/**
 * The image picker's second page: a grid of one album's images.
 */
public class ImageListFragment extends BaseFragment {
    private ArrayList<ImageModel> images = new ArrayList<>();
    private ImageSelector.ImageSelectListener imageSelectListener;

    public void setImages(ArrayList<ImageModel> images) {
        this.images = images;
    }

    public void setImageSelectListener(ImageSelector.ImageSelectListener listener) {
        this.imageSelectListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.name_fragment_grid, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A new adapter is built each time the view is created, using the fields as they are at
        // that moment.
        recyclerView.setAdapter(new ImageSelector(images, imageSelectListener));
        return recyclerView;
    }
}
