// Stand-in for Lottie's LottieListener: receives the result of a LottieTask.
package com.airbnb.lottie;

/** Called with a task's result. */
public interface LottieListener<T> {
    void onResult(T result);
}
