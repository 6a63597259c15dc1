// Stand-in for JZVideoPlayerStandard: a player view that takes a video file and shows its first frame when started.
package cn.jzvd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Player view: the picture surface, the thumbnail over it ({@link #thumbImageView}), the title
 * bar ({@link #titleTextView}) and the bottom progress bar ({@link #bottomProgressBar}).
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {
    /** The picture surface the video is drawn on. */
    public ImageView surface;
    /** The thumbnail shown before playback starts. */
    public ImageView thumbImageView;
    /** The title bar. */
    public TextView titleTextView;
    /** The progress bar along the bottom. */
    public ProgressBar bottomProgressBar;

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new ImageView(context);
        surface.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Sets up the player with a video path, the screen mode and its title (the first of objects). */
    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.currentScreen = screen;
        titleTextView.setText(objects.length > 0 ? String.valueOf(objects[0]) : "");
        thumbImageView.setVisibility(VISIBLE);
    }

    /** Starts playback: the first frame is drawn on the surface and the thumbnail goes away. */
    public void startVideo() {
        // Unlike the real player, which plays the video through a media engine, this stub only
        // shows a still of the first frame, with no sound, no progress and no later frames.
        surface.setImageBitmap(firstFrame(url));
        thumbImageView.setVisibility(GONE);
        current = this;
    }

    /** The frame at time 0, from the platform's retriever or else from the ffmpeg program. */
    public static Bitmap firstFrame(String path) {
        Bitmap frame = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(0);
            retriever.release();
        } catch (Exception e) {
            frame = null;
        }
        if (frame == null) {
            try {
                Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
                        "-f", "image2pipe", "-vcodec", "png", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                try (InputStream in = process.getInputStream()) {
                    frame = BitmapFactory.decodeStream(in);
                }
                process.waitFor();
            } catch (Exception e) {
                frame = null;
            }
        }
        return frame;
    }
}
