/* Stand-in for Broccoli (me.samlss.broccoli), placeholders shown while loading; not served: only the members the screens call. */
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows placeholders over views while their data loads: show() puts each drawable in place of the
 * view's background and hides a TextView's text; removeAllPlaceholders() gives both back.
 */
public class Broccoli {
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> savedBackgrounds = new LinkedHashMap<>();
    private final Map<View, ColorStateList> savedTextColors = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) placeholders.put(parameter.getView(), parameter);
        return this;
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        if (parameters != null) for (PlaceholderParameter p : parameters) addPlaceholder(p);
        return this;
    }

    public void show() {
        for (PlaceholderParameter p : placeholders.values()) {
            View v = p.getView();
            if (!savedBackgrounds.containsKey(v)) {
                savedBackgrounds.put(v, v.getBackground());
                if (v instanceof TextView) {
                    savedTextColors.put(v, ((TextView) v).getTextColors());
                    ((TextView) v).setTextColor(Color.TRANSPARENT);
                }
            }
            Drawable d = p.getDrawable() != null ? p.getDrawable() : new ColorDrawable(Color.LTGRAY);
            v.setBackground(d);
            if (d instanceof BroccoliGradientDrawable) ((BroccoliGradientDrawable) d).start();
        }
    }

    public void removeAllPlaceholders() {
        for (PlaceholderParameter p : placeholders.values()) {
            View v = p.getView();
            if (p.getDrawable() instanceof BroccoliGradientDrawable) ((BroccoliGradientDrawable) p.getDrawable()).stop();
            if (savedBackgrounds.containsKey(v)) v.setBackground(savedBackgrounds.get(v));
            ColorStateList color = savedTextColors.get(v);
            if (color != null) ((TextView) v).setTextColor(color);
        }
        placeholders.clear();
        savedBackgrounds.clear();
        savedTextColors.clear();
    }
}
