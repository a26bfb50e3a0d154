/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
