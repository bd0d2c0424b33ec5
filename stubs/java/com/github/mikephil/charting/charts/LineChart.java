// Stand-in for MPAndroidChart (a renderer, not rebuilt): keeps the data it is given and draws it as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scaling, highlighting and the description are ignored in this stub, unlike MPAndroidChart,
     * which applies them.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return legend;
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

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Only the first data set is drawn, as straight segments spaced evenly by index (x values
     * unused) and scaled from 0 to the largest y, at least 1. There are no axes, grid, legend or
     * labels, unlike MPAndroidChart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() < 2) {
            return;
        }
        float max = 1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(4);
        float stepX = getWidth() / (set.getEntryCount() - 1f);
        for (int i = 1; i < set.getEntryCount(); i++) {
            float y0 = getHeight() * (1 - set.getEntryForIndex(i - 1).getY() / max);
            float y1 = getHeight() * (1 - set.getEntryForIndex(i).getY() / max);
            canvas.drawLine(stepX * (i - 1), y0, stepX * i, y1, paint);
        }
    }
}
