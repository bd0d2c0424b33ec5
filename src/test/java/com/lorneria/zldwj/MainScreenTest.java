/*
 * Drives MainActivity and the screens it opens from end to end. launch adds a step-detector sensor
 * and builds the activity; tests then tap the bottom tabs, feed sensor events, seed the step
 * database, and read the resulting views, chart data and stored rows. Dates come from day(), which
 * formats the local calendar date a given number of days back as yyyy-MM-dd; the tests use these
 * as row keys. In the chart assertions, index 6 stands for today.
 */
package com.lorneria.zldwj;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorneria.zldwj.activity.MainActivity;
import com.lorneria.zldwj.activity.StepHistoryActivity;
import com.lorneria.zldwj.dialog.UpdateDialog;
import com.lorneria.zldwj.fragment.HomeFragment;
import com.lorneria.zldwj.fragment.VideoFragment;
import com.lorneria.zldwj.step.StepCounter;
import com.lorneria.zldwj.step.bean.StepData;
import com.lorneria.zldwj.utils.DbUtils;
import com.lorneria.zldwj.view.CheckableFrameLayout;
import com.lorneria.zldwj.viewmodel.HomeViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    private MainActivity launch() {
        // The sensor is added before the activity is built, so the app has a step detector to
        // listen to when it starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home screen's step view exists before any test reads it.
        waitFor(() -> main.findViewById(R.id.tv_step) != null);
        return main;
    }

    private SensorEvent step() {
        // One step-detector event carrying the single value 1.
        return SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), new float[]{1f}).build();
    }

    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Locale.US keeps the digits and separators fixed whatever the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowAndHideTheirFragmentsAndStartOffersTheUpdate() {
        MainActivity main = launch();
        // The update dialog is expected straight after start, without any tap.
        waitFor(() -> showingDialog() instanceof UpdateDialog);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ad_view)).getChildCount());

        // Switching tabs hides the home fragment rather than removing it, and only the tapped tab
        // is checked.
        tap(main.findViewById(R.id.tab_my));
        assertTrue(home.isHidden());
        assertTrue(((CheckableFrameLayout) main.findViewById(R.id.tab_my)).isChecked());
        assertFalse(((CheckableFrameLayout) main.findViewById(R.id.tab_home)).isChecked());
        tap(main.findViewById(R.id.tab_home));
        assertFalse(home.isHidden());
        // Returning to home reuses the same fragment instance; only the my tab's fragment has been
        // added, for two in all.
        assertSame(home, main.getSupportFragmentManager().getFragments().get(0));
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void videoTabLoadsTheFeedPausesWhenHiddenAndBackStepsThroughItsHistory() {
        MainActivity main = launch();
        tap(main.findViewById(R.id.tab_video));
        // With only home and video visited, the video fragment is the second one added.
        VideoFragment video = (VideoFragment) main.getSupportFragmentManager().getFragments().get(1);
        WebView web = findWebView(video.getView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://cpu.baidu.com/1094/APP_ID?scid=107005", shadow.getLastLoadedUrl());
        tap(main.findViewById(R.id.tab_home));
        // Hiding the tab pauses the WebView, and showing it again resumes it.
        assertTrue(shadow.wasOnPauseCalled());
        tap(main.findViewById(R.id.tab_video));
        assertTrue(shadow.wasOnResumeCalled());

        shadow.pushEntryToHistory("https://feed.example/1");
        shadow.pushEntryToHistory("https://feed.example/2");
        // With two history entries, the first back goes back a page and keeps the activity open.
        // Once no history is left, the next back finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertFalse(web.canGoBack());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static WebView findWebView(View view) {
        // Depth-first search for the first WebView under the given view, or null if there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void stepEventsRaiseTheHomeScreenAndAreStoredForToday() {
        DbUtils db = new DbUtils(app);
        // A stored row of 999 for today is shown at launch, so one more step gives a round 1000 to
        // check the derived values against.
        db.insertOrUpdate(new StepData(day(0), "999"));
        MainActivity main = launch();
        assertEquals("999", text(main, R.id.tv_step));
        shadowOf(sensors).sendSensorEventToListeners(step());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("1000", text(main, R.id.tv_step));
        // For 1000 steps the expected values are 0.60 km, 11 minutes 6 seconds and 37.3 kcal. The
        // history test expects 0.0006 km for one step, which is the same distance per step.
        assertEquals(String.format("%.2f公里", 0.6f), text(main, R.id.tv_km));
        assertEquals("11分06秒", text(main, R.id.tv_time));
        assertEquals(String.format("%.1f千卡", 37.296f), text(main, R.id.tv_calorie));
        // After a step, the progress ring holds a bitmap drawable.
        assertTrue(((ImageView) main.findViewById(R.id.circle_progress)).getDrawable() instanceof BitmapDrawable);
        LineDataSet today = ((LineChart) main.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0);
        assertEquals(1000f, today.getEntryForIndex(6).getY(), 0f);
        // The new total is written back to today's row.
        assertEquals("1000", db.getQueryByWhereToday(day(0)).getStep());
    }

    @Test
    public void aNewDayStartsAgainFromZeroAndPostsNewDay() throws Exception {
        DbUtils db = new DbUtils(app);
        db.insertOrUpdate(new StepData(day(0), "5"));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        MutableLiveData<Integer> count = new MutableLiveData<>();
        // Built directly with a LiveData, the counter publishes today's stored total of 5 as soon
        // as it is constructed.
        StepCounter counter = new StepCounter(app, count);
        assertEquals(5, (int) count.getValue());
        Field today = StepCounter.class.getDeclaredField("today");
        today.setAccessible(true);
        // Setting the private today field to yesterday makes the next event look like the first of
        // a new day.
        today.set(counter, day(1));
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("new_day").observeForever(posted::add);

        // After the event the count is 1, not 6. The day's total starts again from zero, exactly
        // one new_day event is posted, and today's row is overwritten with 1.
        counter.onSensorChanged(step());
        // Idling runs whatever the event posted to the main thread before the assertions read it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, (int) count.getValue());
        assertEquals(1, posted.size());
        assertEquals("1", db.getQueryByWhereToday(day(0)).getStep());
    }

    @Test
    public void sevenDayChartShowsStoredDaysAndTodayOnHomeAndHistory() {
        // Only the day two back is stored, so yesterday has no row and is expected to plot as
        // zero.
        new DbUtils(app).insertOrUpdate(new StepData(day(2), "1234"));
        MainActivity main = launch();
        shadowOf(sensors).sendSensorEventToListeners(step());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LineChart chart = main.findViewById(R.id.line_chart);
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        // The seven entries run from oldest to newest with today at index 6. The row from two days
        // back therefore lands at index 4, and the empty yesterday at index 5 reads 0.
        assertEquals(7, set.getEntryCount());
        assertEquals(1234f, set.getEntryForIndex(4).getY(), 0f);
        assertEquals(0f, set.getEntryForIndex(5).getY(), 0f);
        assertEquals(1f, set.getEntryForIndex(6).getY(), 0f);
        // The x-axis label at position 6 is today's date in M/dd form.
        assertEquals(new SimpleDateFormat("M/dd", Locale.US).format(Calendar.getInstance().getTime()),
                chart.getXAxis().getValueFormatter().getFormattedValue(6f));

        // go starts the history screen from the main activity; its Intent is taken from the shadow
        // and used to build that activity here.
        StepHistoryActivity.go(main);
        Intent history = shadowOf(app).getNextStartedActivity();
        StepHistoryActivity screen = Robolectric.buildActivity(StepHistoryActivity.class, history).setup().get();
        LineDataSet historySet = ((LineChart) screen.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0);
        assertEquals(1234f, historySet.getEntryForIndex(4).getY(), 0f);
        assertEquals(1f, historySet.getEntryForIndex(6).getY(), 0f);
        // With one step recorded, the history screen shows 0.0006 km, formatted with the same %.2f
        // pattern.
        assertEquals(String.format("%.2f公里", 0.0006f), ((TextView) screen.findViewById(R.id.tv_km)).getText().toString());
    }

    @Test
    public void jokeTextChangesWhenTheChangeImageIsTapped() {
        MainActivity main = launch();
        // A fresh view model is used only to read the list of texts the screen picks from.
        List<String> jokes = new HomeViewModel(app).strings;
        String first = text(main, R.id.tv_msg);
        assertTrue(jokes.contains(first));
        // The pick may repeat, so the test taps up to 30 times until the text changes; the cap
        // keeps a failing run finite.
        for (int i = 0; i < 30 && first.equals(text(main, R.id.tv_msg)); i++) {
            tap(main.findViewById(R.id.img_change));
        }
        assertNotEquals(first, text(main, R.id.tv_msg));
        assertTrue(jokes.contains(text(main, R.id.tv_msg)));
    }
}
