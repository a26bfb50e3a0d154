// Stand-in for com.google.android.play.core.tasks.OnSuccessListener of the monolithic Play Core
// library (com.google.android.play:core 1.x, not served).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
