// Stand-in for Glide's RequestBuilder: decodes the model (URLs and files off the main thread) and shows it in the view, GIFs animated, a video file as its first frame.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import cn.jzvd.JZVideoPlayerStandard;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    /** The latest request of each view, so that a late answer does not replace a newer one. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private RequestOptions options;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** Smaller preview while loading; the stand-in shows only the full image. */
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }

    public void into(ImageView view) {
        // This stub has no main-thread check, unlike Glide, whose into throws when called off the
        // main thread.
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (options != null && options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        if (options != null && options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Nothing is cached in this stub, so each call decodes again and diskCacheStrategy is
        // never read, unlike Glide, which keeps memory and disk caches.
        LOADER.execute(() -> {
            Drawable image = decode();
            mainThread.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(view) != this) {
                        return;
                    }
                }
                if (image != null) {
                    view.setImageDrawable(image);
                    if (image instanceof Animatable) {
                        ((Animatable) image).start();
                    }
                }
            });
        });
    }

    /** The image as a drawable (a GIF animated, a video file its first frame); null when it cannot be had. */
    private Drawable decode() {
        try (InputStream in = open()) {
            ByteBuffer bytes = ByteBuffer.wrap(in.readAllBytes());
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(bytes),
                    (decoder, info, source) -> decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE));
        } catch (Exception e) {
            Bitmap frame = model instanceof String && new File((String) model).isFile()
                    ? JZVideoPlayerStandard.firstFrame((String) model) : null;
            return frame == null ? null : new BitmapDrawable(context.getResources(), frame);
        }
    }

    private InputStream open() throws IOException {
        if (model instanceof Uri) {
            return context.getContentResolver().openInputStream((Uri) model);
        }
        String path = String.valueOf(model);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            return connection.getInputStream();
        }
        return new FileInputStream(path);
    }
}
