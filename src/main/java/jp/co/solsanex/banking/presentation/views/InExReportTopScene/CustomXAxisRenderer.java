/*
 * Draws x-axis labels that contain newline characters as stacked lines. Each piece is drawn with
 * the same paint, x position, anchor and rotation as a single-line label, shifted only downward.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }

    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // Draw each line of a multi-line label below the previous one
        String[] lines = formattedLabel.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // Each line moves down by one text size with no extra spacing. With 30px text, the
            // label "A\nB" draws "A" at y and "B" at y + 30.
            float vOffset = i * mAxisLabelPaint.getTextSize();
            Utils.drawXAxisValue(c, lines[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
