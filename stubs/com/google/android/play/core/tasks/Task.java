// Stand-in for com.google.android.play.core.tasks.Task of the monolithic Play Core library
// (com.google.android.play:core 1.x, not served): only the members the code calls.
package com.google.android.play.core.tasks;

/**
 * The result of an asynchronous Play Core call: successful with a result, or failed with an
 * exception.
 */
public abstract class Task<ResultT> {
    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();
}
