// Stand-in for com.google.android.play.core.internal.ag of the monolithic Play Core library
// (com.google.android.play:core 1.x, not served): Play Core's logger. Only the members the code
// calls (unnamed.CommonHelper.taskFrom logs through d).
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Writes Play Core's messages to logcat under the tag "PlayCore", each prefixed with the name
 * given at construction.
 */
public class ag {
    private final String name;

    public ag(String name) {
        this.name = name;
    }

    /**
     * Logs String.format(format, params) at debug level.
     */
    public void d(String format, Object... params) {
        String message = params.length > 0 ? String.format(Locale.US, format, params) : format;
        Log.d("PlayCore", this.name + ": " + message);
    }
}
