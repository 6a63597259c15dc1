/*
 * Binds GIF search results to cells. Each bind reads the first media entry's "mediumgif" map,
 * loads its "url" value through Glide with a placeholder, and sets a click that starts
 * GIFViewActivity with the same URL. The results list is held as passed, so its owner must notify
 * the adapter after changing it.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.GIFViewActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.Pojo;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * GIF search results: each cell shows the result's GIF (media[0].mediumgif.url); a tap opens
 * GIFViewActivity with that URL as the "image" extra.
 */
public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {

    private final Activity activity;
    private final ArrayList<Pojo> gifs;

    public GifAdapter(Activity activity, ArrayList<Pojo> gifs) {
        this.activity = activity;
        this.gifs = gifs;
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GifViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        // Expects every result to have at least one media entry; get(0) throws on an empty media
        // list. String.valueOf turns the map value into text whatever its type.
        String url = String.valueOf(gifs.get(position).getMedia().get(0).getMediumgif().get("url"));
        // empty_place is shown in the cell while the GIF is still loading.
        Glide.with(activity).load(url).apply(new RequestOptions().placeholder(R.drawable.empty_place)).into(holder.gifImage);
        // The lambda captures this row's url, so the intent carries exactly the GIF the cell
        // shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, GIFViewActivity.class);
            intent.putExtra("image", url);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    /** One result cell. */
    public static class GifViewHolder extends RecyclerView.ViewHolder {
        public GifImageView gifImage;

        public GifViewHolder(View view) {
            super(view);
            gifImage = view.findViewById(R.id.gif_image);
        }
    }
}
