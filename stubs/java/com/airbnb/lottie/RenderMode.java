// Stand-in for Lottie's RenderMode: how the animation is drawn (the stand-in draws every mode the same way).
package com.airbnb.lottie;

/** Drawing modes. */
public enum RenderMode {
    /**
     * Only HARDWARE exists here; the real enum also has AUTOMATIC and SOFTWARE.
     */
    HARDWARE
}
