// Stand-in for MPAndroidChart: a chart part that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
