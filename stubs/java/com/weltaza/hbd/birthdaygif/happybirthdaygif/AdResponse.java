// Stand-in for Play's Task of the review API: an already completed result that calls listeners at once.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * A completed task with its outcome; a listener added to it is called right away.
 */
public class AdResponse {
    /** Called with the task once it is complete. */
    public interface OnCompleteListener {
        void onComplete(AdResponse response);
    }

    private final boolean successful;
    private final Object result;

    public AdResponse(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public AdResponse addOnCompleteListener(OnCompleteListener listener) {
        // Runs synchronously on the caller's thread; Play's Task posts listeners to the main
        // thread.
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }
}
