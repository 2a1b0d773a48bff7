package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for the charting library, which no registry here serves: a view that draws each data
 * set of its LineData as a line in the set's colour, filled below where the set asks for it,
 * scaled to the view, with the x axis labels evenly spaced.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** This stand-in draws no description, which is what the app's null asks for. */
    public void setDescription(Description description) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        // minY starts at 0, so the drawn y range always takes in zero. The library instead fits
        // its y axis to the data's own minimum and maximum, with some space added.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY == -Float.MAX_VALUE) {
            return;
        }
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        float margin = 8 * density;
        float labelHeight = paint.getTextSize() + margin;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = margin, right = getWidth() - margin;
        float top = margin + (bottom ? 0 : labelHeight);
        float base = getHeight() - margin - (bottom ? labelHeight : 0);

        // Only lines and fills are drawn: none of the library's entry circles, value labels, grid
        // lines, y axis labels or legend.
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                lastX = left + (e.getX() - minX) / spanX * (right - left);
                float y = base - (e.getY() - minY) / spanY * (base - top);
                if (i == 0) {
                    firstX = lastX;
                    line.moveTo(lastX, y);
                } else {
                    line.lineTo(lastX, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, base);
                fill.lineTo(firstX, base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        int labels = Math.max(xAxis.getLabelCount(), 1);
        float labelY = bottom ? getHeight() - margin : margin + paint.getTextSize();
        for (int i = 0; i < labels; i++) {
            float fraction = labels == 1 ? 0 : (float) i / (labels - 1);
            String label = String.valueOf(Math.round(minX + fraction * spanX));
            float x = left + fraction * (right - left) - paint.measureText(label) * fraction;
            canvas.drawText(label, x, labelY, paint);
        }
    }
}
