// Stand-in for com.google.android.play.core.tasks.i of the monolithic Play Core library
// (com.google.android.play:core 1.x, not served): the source that completes a Play Core task.
// The code only creates one (unnamed.CommonHelper.taskFrom) and calls no members on it.
package com.google.android.play.core.tasks;

public class i {
    public i() {
    }
}
