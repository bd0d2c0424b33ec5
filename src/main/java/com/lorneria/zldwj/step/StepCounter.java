/*
 * Keeps the step total for the current local date. The constructor loads the stored total into
 * stepCount, and start subscribes to the step detector. Each event adds to the total, publishes it
 * and writes it back; stop unregisters the listener.
 */
package com.lorneria.zldwj.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorneria.zldwj.step.bean.StepData;
import com.lorneria.zldwj.utils.DbUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the step detector (one event a step) into stepCount and stores them per
 * day; a new date starts again from 0 and posts "new_day".
 */
public class StepCounter implements SensorEventListener {

    private final SensorManager sensorManager;
    private final DbUtils dbUtils;
    private final MutableLiveData<Integer> stepCount;
    private String today;
    private int steps;

    public StepCounter(Context context, MutableLiveData<Integer> stepCount) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.dbUtils = new DbUtils(context);
        this.stepCount = stepCount;
        today = today();
        StepData stored = dbUtils.getQueryByWhereToday(today);
        // With no row for today the total starts at 0; a stored value is parsed from its text.
        steps = stored == null ? 0 : Integer.parseInt(stored.getStep());
        stepCount.setValue(steps);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (sensor != null) {
            // With no Handler given, events arrive on the main thread, which the LiveData setValue
            // in onSensorChanged needs. Without a step detector nothing is registered, and the
            // total stays at its stored value.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String date = today();
        // A date change is only noticed when a step arrives: the first step after midnight resets
        // the total to 0, then counts toward the new date.
        if (!date.equals(today)) {
            today = date;
            steps = 0;
            LiveEventBus.get("new_day").post(date);
        }
        // For example, a stored 120 plus one detector event of 1.0 gives 121.
        steps += (int) event.values[0];
        stepCount.setValue(steps);
        dbUtils.insertOrUpdate(new StepData(today, String.valueOf(steps)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
