// Stand-in for Lottie's LottieTask: holds a parsed result and hands it to each listener added.
package com.airbnb.lottie;

/** A finished load; listeners get the result at once (none when loading failed). */
public class LottieTask<T> {
    private final T result;

    LottieTask(T result) {
        this.result = result;
    }

    public LottieTask<T> addListener(LottieListener<T> listener) {
        if (result != null) {
            listener.onResult(result);
        }
        return this;
    }
}
