package com.lorneria.zldwj.step.bean;

/**
 * One day's steps: date as yyyy-MM-dd, step as integer text.
 */
public class StepData {
    /**
     * Kept as text because the table stores step as TEXT. Readers parse it with Integer.parseInt.
     */
    private final String date;
    private final String step;

    public StepData(String date, String step) {
        this.date = date;
        this.step = step;
    }

    public String getDate() {
        return date;
    }

    public String getStep() {
        return step;
    }
}
