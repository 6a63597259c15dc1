// Stand-in for JZVideoPlayer (the player base under its short name): keeps the playing player for back and release.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the player views: the player that was last started is kept here, so a screen can
 * send back through it ({@link #b()}) and release it ({@link #G()}).
 */
public class a extends FrameLayout {
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /** The player that was last started, or null. */
    public static a current;

    public String url;
    public int screen = SCREEN_WINDOW_NORMAL;

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back press: a full-screen player goes back to its window and takes the press. */
    public static boolean b() {
        if (current != null && current.screen == SCREEN_WINDOW_FULLSCREEN) {
            current.screen = SCREEN_WINDOW_NORMAL;
            return true;
        }
        return false;
    }

    /** Releases every player: none is playing any more. */
    public static void G() {
        current = null;
    }
}
