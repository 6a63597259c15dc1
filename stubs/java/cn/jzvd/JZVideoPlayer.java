// Stand-in for JZVideoPlayer (the player base): keeps the playing player for back and release.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the player views: the player that was last started is kept here, so a screen can
 * send back through it ({@link #backPress()}) and release it ({@link #releaseAllVideos()}).
 */
public class JZVideoPlayer extends FrameLayout {
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /** The player that was last started, or null. */
    public static JZVideoPlayer current;

    public String url;
    public int currentScreen = SCREEN_WINDOW_NORMAL;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back press: a full-screen player goes back to its window and takes the press. */
    public static boolean backPress() {
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            current.currentScreen = SCREEN_WINDOW_NORMAL;
            return true;
        }
        return false;
    }

    /** Releases every player: none is playing any more. */
    public static void releaseAllVideos() {
        // Only the static reference is cleared here; the real JZVideoPlayer also resets the
        // playing player and releases its media.
        current = null;
    }
}
