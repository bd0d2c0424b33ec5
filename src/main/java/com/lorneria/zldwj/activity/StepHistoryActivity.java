/*
 * Shows today's walking summary and a step chart for the past week. onCreate turns
 * Constants.todayStep into distance, time and calories through HomeViewModel. initChart then sets
 * chart-wide behavior, and initChartData fills the data. Points come from getLastWeekStepDates and
 * X-axis labels from getPastWeekDates, matched by position.
 */
package com.lorneria.zldwj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivityStepHistoryBinding;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.viewmodel.HomeViewModel;

import java.util.List;

public class StepHistoryActivity extends SimplyBaseActivity<HomeViewModel, ActivityStepHistoryBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, StepHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0f)
                .init();
        ImmersionBar.setStatusBarView(this, bindingView.topView);

        bindingView.back.setOnClickListener(v -> onBackPressed());

        // All three figures derive from the same step count, so they agree with each other; they
        // are set only here, when the screen is created.
        bindingView.tvKm.setText(String.format("%s公里", viewModel.getDistanceByStep(Constants.todayStep)));
        bindingView.tvTime.setText(viewModel.getStepTime(Constants.todayStep));
        bindingView.tvCalorie.setText(String.format("%s千卡", viewModel.getCalorieByStep(Constants.todayStep)));

        initChart();
    }

    private void initChart() {
        // Zoom, legend, description text and tap or drag highlighting are all turned off, so the
        // chart is view-only and shows no text in its corner.
        bindingView.lineChart.setScaleEnabled(false);

        Legend legend = bindingView.lineChart.getLegend();
        legend.setEnabled(false);

        Description description = new Description();
        description.setText("");
        bindingView.lineChart.setDescription(description);

        bindingView.lineChart.setHighlightPerTapEnabled(false);
        bindingView.lineChart.setHighlightPerDragEnabled(false);

        initChartData();
    }

    public void initChartData() {
        // The axes are configured before the data is set, so the first draw already uses them.
        setupAxis();

        List<Entry> stepEntries = viewModel.getLastWeekStepDates();

        // 创建 LineDataSet
        LineDataSet dataSet = new LineDataSet(stepEntries, "步数");
        dataSet.setColor(Color.parseColor("#49BF91"));
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(Color.parseColor("#49BF91"));
        dataSet.setCircleRadius(4f);
        dataSet.setCircleHoleRadius(4f);
        // Values are drawn above each point because both Y axes are hidden in setupAxis, making
        // these labels the only place the step counts appear.
        dataSet.setDrawValues(true);

        // 设置 valueFormatter 以显示对应的步数
        dataSet.setValueFormatter(new ValueFormatter() {
            // Truncates the float to an int: 8432.0 shows as "8432", and a fractional 99.7 would
            // show as "99".
            @Override
            public String getFormattedValue(float value) {
                // 显示步数，直接转换为整数
                return String.valueOf((int) value);
            }
        });

        // 设置折线样式为直线
        dataSet.setMode(LineDataSet.Mode.LINEAR);

        // 创建 LineData 并设置到 LineChart
        LineData lineData = new LineData(dataSet);
        bindingView.lineChart.setData(lineData);

        // 获取过去七天日期并设置 X 轴标签
        List<String> dates = viewModel.getPastWeekDates();
        XAxis xAxis = bindingView.lineChart.getXAxis();
        // IndexAxisValueFormatter rounds each x value to an index into dates, so entry x values
        // must be 0, 1, 2 and so on, in the same order as the dates. An index outside the list
        // gets an empty label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dates));

        // 刷新图表
        bindingView.lineChart.invalidate();
    }

    private void setupAxis() {
        XAxis xAxis = bindingView.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置 X 轴网格线
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setGridColor(Color.parseColor("#E9E9E9"));
        xAxis.setTextSize(10f);

        // 禁用左侧和右侧的 Y 轴
        YAxis yAxisLeft = bindingView.lineChart.getAxisLeft();
        yAxisLeft.setEnabled(false);
        YAxis yAxisRight = bindingView.lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
    }

    @Override
    public int setContent() {
        return R.layout.activity_step_history;
    }
}
