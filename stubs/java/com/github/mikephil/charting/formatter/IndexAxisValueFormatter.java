// Stand-in for MPAndroidChart: labels axis positions 0, 1, 2... from a list.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        // Fractions round to the nearest label here, but MPAndroidChart gives them empty text.
        int index = Math.round(value);
        return index < 0 || index >= values.length ? "" : values[index];
    }
}
