/*
 * Turns a Lottie animation into a video file in two phases. Phase one runs on the main thread: a
 * Runnable re-posts itself once per frame. Each pass draws one frame of the view's drawable onto
 * an off-screen bitmap and appends its raw pixels to a cache file, reporting progress after every
 * frame. When the last frame is written, the file is closed and encode hands it to ffmpeg. ffmpeg
 * reads the raw pixels at the chosen frame rate and writes an MPEG-4 file to the save folder. The
 * frame file is deleted once ffmpeg returns, whether or not encoding worked.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Renders every frame of a Lottie view's composition (with its current texts and images) off
 * screen at the composition's size, one frame per main-loop turn, into a raw frame file, then
 * encodes it with ffmpeg into a video in the save folder at the given frame rate.
 */
public class VideoExporter {
    private final Activity activity;
    private final LottieAnimationView view;
    private final int frameRate;
    /**
     * Exclusive end: frames from the composition's start frame up to maxFrame - 1 are rendered.
     */
    private final int maxFrame;
    /**
     * Posting each frame separately lets the main thread handle other work between frames instead
     * of blocking for the whole export.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VideoExporter(Activity activity, LottieAnimationView view, int frameRate, int maxFrame) {
        this.activity = activity;
        this.view = view;
        this.frameRate = frameRate;
        this.maxFrame = maxFrame;
    }

    public void start(ExportCallback callback) {
        // The view must already have a composition loaded; otherwise this is null and the next
        // calls throw.
        LottieComposition composition = view.getComposition();
        LottieDrawable drawable = (LottieDrawable) view.getDrawable();
        int width = composition.getBounds().width();
        int height = composition.getBounds().height();
        // Renders at the composition's own size, not the view's size on screen.
        drawable.setBounds(0, 0, width, height);
        File frames = new File(activity.getCacheDir(), "export_frames.raw");
        int firstFrame = (int) composition.getStartFrame();
        OutputStream out;
        try {
            out = new BufferedOutputStream(new FileOutputStream(frames));
        } catch (IOException e) {
            e.printStackTrace();
            // If the frame file cannot be opened, the export stops here and the callback is never
            // called.
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] pixels = new int[width * height];
        // One frame takes width × height × 4 bytes; for example, 512 × 512 gives 1,048,576 bytes
        // per frame in the file.
        ByteBuffer bytes = ByteBuffer.allocate(pixels.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        handler.post(new Runnable() {
            // The current frame, kept in the Runnable because each pass renders one frame and then
            // re-posts the same object.
            int frame = firstFrame;

            @Override
            public void run() {
                // Fills the bitmap with white before each frame, so the last frame's drawing does
                // not show through and transparent areas become white.
                canvas.drawColor(Color.WHITE);
                drawable.setFrame(frame);
                drawable.draw(canvas);
                // Each pixel as a little-endian ARGB int: the bytes are B, G, R, A.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                bytes.clear();
                // asIntBuffer shares the buffer's little-endian order, which gives the byte layout
                // that the "bgra" input format in encode expects.
                bytes.asIntBuffer().put(pixels);
                try {
                    out.write(bytes.array());
                } catch (IOException e) {
                    // A failed write is only logged; the loop goes on, so the file can end up
                    // short of frames.
                    e.printStackTrace();
                }
                frame++;
                // For a start frame of 0 and maxFrame 60, the first pass reports 100 × 1 / 60 ≈
                // 1.67 and the last reports 100. Math.max(1, …) avoids dividing by zero when
                // maxFrame is not above the start frame; then the one pass reports 100.
                callback.onExportProgress(100f * (frame - firstFrame) / Math.max(1, maxFrame - firstFrame));
                // The loop always writes at least one frame, even when maxFrame is not above the
                // start frame.
                if (frame < maxFrame) {
                    handler.post(this);
                } else {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    encode(frames, width, height, callback);
                }
            }
        });
    }

    private void encode(File frames, int width, int height, ExportCallback callback) {
        File saveFolder = new File(MyApplication.getInstance().getSaveFolder());
        // Creates the save folder and any missing parents; its boolean result is not checked.
        saveFolder.mkdirs();
        // The file name is "Birthday_GIF_", the current time in milliseconds, and the suffix
        // decoded from AppHelper.VIDEO_SUFFIX.
        File output = new File(saveFolder, "Birthday_GIF_" + System.currentTimeMillis()
                + new String(Base64.decode(AppHelper.VIDEO_SUFFIX, Base64.DEFAULT), StandardCharsets.UTF_8));
        // Width, height and pixel format must match what start wrote, or ffmpeg cuts the file into
        // the wrong frames. The scale filter rounds each side down to an even number, for example
        // 375 × 667 to 374 × 666, because yuv420p needs even dimensions.
        String[] command = {"-y", "-f", "rawvideo", "-pix_fmt", "bgra", "-s", width + "x" + height,
                "-framerate", String.valueOf(frameRate), "-i", frames.getAbsolutePath(),
                "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2", "-c:v", "mpeg4", "-q:v", "2", "-pix_fmt", "yuv420p",
                output.getAbsolutePath()};
        FFmpeg.executeAsync(command, (executionId, rc) -> {
            frames.delete();
            // Only a successful run reaches the callback; on failure the caller gets no
            // onExportFinished.
            if (rc == Config.RETURN_CODE_SUCCESS) {
                callback.onExportFinished(output);
            }
        });
    }
}
