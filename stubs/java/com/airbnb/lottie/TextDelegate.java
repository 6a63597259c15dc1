// Stand-in for Lottie's TextDelegate: replaces texts of the animation's text layers.
package com.airbnb.lottie;

import java.util.HashMap;
import java.util.Map;

/** Maps a text as it stands in the animation to the text to draw instead. */
public class TextDelegate {
    private final Map<String, String> texts = new HashMap<>();
    private final LottieAnimationView view;

    public TextDelegate(LottieAnimationView view) {
        this.view = view;
    }

    public void setText(String input, String output) {
        texts.put(input, output);
        view.invalidate();
    }

    /** The text to draw for the given original text. */
    public String getTextInternal(String input) {
        String output = texts.get(input);
        return output != null ? output : input;
    }
}
