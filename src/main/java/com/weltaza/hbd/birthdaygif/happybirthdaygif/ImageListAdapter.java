package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity.GreetingAnimatedCardActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.model.ImageWidthHeight;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The card editor's row of photo slots: one thumbnail per slot, read from the theme's image
 * folder. A tap hands the slot's position to the editor's listener.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {
    private final Activity activity;
    private final List<ImageWidthHeight> items;
    private final String themeDirPath;
    private final GreetingAnimatedCardActivity.ImageItemClickListener listener;

    public ImageListAdapter(Activity activity, List<ImageWidthHeight> items, String themeDirPath,
                            GreetingAnimatedCardActivity.ImageItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.themeDirPath = themeDirPath;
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
        File file = new File(themeDirPath + new String(Base64.decode(AppHelper.IMAGE_FOLDER, Base64.DEFAULT), StandardCharsets.UTF_8)
                + items.get(position).getFileName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        holder.image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
        holder.itemView.setOnClickListener(v -> listener.onImageSelected(v, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSlot);
        }
    }
}
