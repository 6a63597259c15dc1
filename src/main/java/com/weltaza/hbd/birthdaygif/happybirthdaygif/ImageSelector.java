/*
 * Grid adapter for one album's images in the picker. Each bind decodes its file through
 * decodeThumbnail and sets a click that passes the bind-time position to the listener. Decoding
 * runs on the binding thread every time a cell is bound, with no cache.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.ImageModel;

import java.util.ArrayList;

/**
 * The image grid of one album in the image picker; a tap reports the image's position.
 */
public class ImageSelector extends RecyclerView.Adapter<ImageSelector.ImageHolder> {
    /**
     * Target short side in pixels: inSampleSize is the short side divided by this, so images of at
     * least 240 px keep a decoded short side of 240 or more.
     */
    private static final int THUMBNAIL_SIZE = 240;

    /** Told which image was tapped. */
    public interface ImageSelectListener {
        void onImageSelected(int position);
    }

    private final ArrayList<ImageModel> images;
    private final ImageSelectListener listener;

    public ImageSelector(ArrayList<ImageModel> images, ImageSelectListener listener) {
        this.images = images;
        this.listener = listener;
    }

    /** Decodes an image file at a small size for a grid cell. */
    static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For example, a 4000x3000 photo gives 3000 / 240 = 12, which the decoder may round down
        // to 8, producing 500x375. Images under 240 px, or unreadable ones whose outWidth is -1,
        // give 0 and are raised to 1, meaning full size.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels; it returns null when the file cannot be decoded,
        // which leaves the cell empty.
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.name_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.image.setImageBitmap(decodeThumbnail(images.get(position).getPath()));
        // Reports the position the cell had when bound; the adapter never changes the list, so the
        // position holds while the owner leaves the list alone.
        holder.itemView.setOnClickListener(v -> listener.onImageSelected(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgPickerImage);
        }
    }
}
