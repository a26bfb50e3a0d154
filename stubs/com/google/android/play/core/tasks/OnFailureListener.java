// Stand-in for com.google.android.play.core.tasks.OnFailureListener of the monolithic Play Core
// library (com.google.android.play:core 1.x, not served).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
