/* Stand-in for Broccoli (me.samlss.broccoli), placeholders shown while loading; not served: only the members the screens call. */
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/** One view and the drawable shown in its place while loading. */
public class PlaceholderParameter {
    private final View view;
    private final Drawable drawable;

    PlaceholderParameter(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    public View getView() { return view; }
    public Drawable getDrawable() { return drawable; }

    public static class Builder {
        private View view;
        private Drawable drawable;

        public Builder setView(View view) { this.view = view; return this; }
        public Builder setDrawable(Drawable drawable) { this.drawable = drawable; return this; }
        public PlaceholderParameter build() { return new PlaceholderParameter(view, drawable); }
    }
}
