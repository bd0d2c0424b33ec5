// Stand-in for MPAndroidChart: keeps its data and parts, draws the first set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        int n = set == null ? 0 : set.getEntryCount();
        if (n == 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density, pad = 24 * d;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad - xAxis.getTextSize() * d;
        float x0 = set.getEntryForIndex(0).getX(), dx = Math.max(1, set.getEntryForIndex(n - 1).getX() - x0), max = 1;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(xAxis.getTextSize() * d);
        p.setTextAlign(Paint.Align.CENTER);
        float px = 0, py = 0;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pad + w * (e.getX() - x0) / dx, y = pad + h * (1 - e.getY() / max);
            if (xAxis.isDrawGridLinesEnabled()) {
                p.setColor(xAxis.getGridColor());
                p.setStrokeWidth(xAxis.getGridLineWidth() * d);
                canvas.drawLine(x, pad, x, pad + h, p);
            }
            p.setColor(Color.GRAY);
            canvas.drawText(format(xAxis.getValueFormatter(), e.getX()), x, getHeight() - pad / 2, p);
            p.setColor(set.getColor());
            p.setStrokeWidth(set.getLineWidth() * d);
            if (i > 0) {
                canvas.drawLine(px, py, x, y, p);
            }
            canvas.drawCircle(x, y, set.getCircleRadius() * d, p);
            if (set.isDrawValuesEnabled()) {
                p.setColor(Color.DKGRAY);
                canvas.drawText(format(set.getValueFormatter(), e.getY()), x, y - (set.getCircleRadius() + 4) * d, p);
            }
            px = x;
            py = y;
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }
}
