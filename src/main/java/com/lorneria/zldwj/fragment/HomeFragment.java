/*
 * Home screen that shows today's step count, a circular progress image toward a fixed 6000-step
 * goal, distance, walking time, calories, a line chart of recent daily steps and a native ad. It
 * shares MainViewModel with the host activity. Whenever that model's stepCount emits, it redraws
 * every step-dependent view and copies the count into the static Constants.todayStep. The chart's
 * look is set once in initChart, while initChartData rebuilds its data set and axis labels from
 * HomeViewModel on every update. A "new_day" event on LiveEventBus runs the same update with zero.
 */
package com.lorneria.zldwj.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.ad.CsjNativeAd;
import com.lorneria.zldwj.base.BaseFragment;
import com.lorneria.zldwj.databinding.FragmentHomeBinding;
import com.lorneria.zldwj.utils.BitmapUtils;
import com.lorneria.zldwj.view.ProgressDrawable;
import com.lorneria.zldwj.viewmodel.HomeViewModel;
import com.lorneria.zldwj.viewmodel.MainViewModel;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {


    private MainViewModel mainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);   //与MainActivity共享ViewModel
        bindingView.tvMsg.setText(viewModel.getChangeMsg());        //文字切换初始化、点击监听
        bindingView.imgChange.setOnClickListener(v -> {
            bindingView.tvMsg.setText(viewModel.getChangeMsg());
        });
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // emission runs updateUiByStep, which also refreshes the chart.
        mainViewModel.stepCount.observe(getViewLifecycleOwner(), this::updateUiByStep);
        initChart();     //图表初始化
        eventListener();    //EventBus订阅
    }

    private void updateUiByStep(int stepCount) {
        // Static field, so other code reading today's count sees whatever value this fragment last
        // displayed, including the zero pushed on a new day.
        Constants.todayStep = stepCount;
        bindingView.tvStep.setText(String.format("%s", stepCount));
        int target = 6000;
        // Integer percent of the goal, truncated and then capped: 3000 steps gives 50, 59 steps
        // gives 0, and 9000 gives 150, which is clamped to 100.
        int percent = stepCount * 100 / target;
        if (percent > 100) {
            percent = 100;
        }
        int
                progressBarWidth = 6, progressBarColor = Color.parseColor("#FFB600"), unProgressBarColor = Color.parseColor("#FFFFFF");
        // A new drawable is built and turned into a bitmap on every update, using the clamped
        // percent against a maximum of 100.
        ProgressDrawable progressDrawable = new ProgressDrawable(activity, unProgressBarColor, progressBarColor, progressBarWidth, 100, percent);
        Bitmap bitmap = BitmapUtils.drawableToBitmap(progressDrawable);
        bindingView.circleProgress.setImageBitmap(bitmap);

        //公里、步行时间、卡路里
        bindingView.tvKm.setText(String.format("%s公里", viewModel.getDistanceByStep(stepCount)));
        bindingView.tvTime.setText(viewModel.getStepTime(stepCount));
        bindingView.tvCalorie.setText(String.format("%s千卡", viewModel.getCalorieByStep(stepCount)));

        //更新图表
        initChartData();
    }

    /**
     * Sets display options that persist across data changes; it runs once from onActivityCreated,
     * and after that only initChartData runs again.
     */
    private void initChart() {
        bindingView.lineChart.setScaleEnabled(false); //禁止缩放
        bindingView.lineChart.getLegend().setEnabled(false);    //隐藏图例
        Description description = new Description();
        description.setText("");
        bindingView.lineChart.setDescription(description);  //隐藏描述文字
        bindingView.lineChart.setHighlightPerTapEnabled(false); //取消点击折点高亮
        bindingView.lineChart.setHighlightPerDragEnabled(false);    //取消拖动折点高亮
        initChartData();
    }

    /**
     * Replaces the whole chart data set on each call rather than appending, so the chart always
     * mirrors getLastWeekStepDates at that moment; setupAxis is reapplied first.
     */
    public void initChartData() {
        setupAxis();
        List<Entry> entries = viewModel.getLastWeekStepDates();
        LineDataSet dataSet = new LineDataSet(entries, "步数");
        dataSet.setColor(Color.parseColor("#49BF91")); // Line color
        dataSet.setLineWidth(2f);   //线宽
        dataSet.setCircleColor(Color.parseColor("#49BF91")); // Circle color
        dataSet.setCircleRadius(4f);    //圆点宽度
        dataSet.setCircleHoleRadius(4f);    //圆点圆内孔径大小
        dataSet.setDrawValues(true);    //是否绘制每个折点上的值
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates any fraction, so 1234.0 is drawn as 1234.
                return String.valueOf((int) value); // Format the y-values
            }
        });
        dataSet.setMode(LineDataSet.Mode.LINEAR);   //直线

        LineData lineData = new LineData(dataSet);
        bindingView.lineChart.setData(lineData);  //setData

        List<String> xValueList = viewModel.getPastWeekDates();
        // IndexAxisValueFormatter uses the rounded x value as an index into this list, so entry x
        // values must be positions in the date list; an out-of-range x gets an empty label.
        bindingView.lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValueList));  //设置x轴点
        // Forces a redraw so the new data and labels appear.
        bindingView.lineChart.invalidate();
    }

    private void setupAxis() {
        XAxis xAxis = bindingView.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // Set X-axis position to bottom
        xAxis.setDrawGridLines(true);   //x轴设置网格线
        xAxis.setGridLineWidth(.5f);
        xAxis.setGridColor(Color.parseColor("#E9E9E9"));
        xAxis.setTextSize(10f);

        // With both y axes hidden, the values drawn on each point stand in for them.
        bindingView.lineChart.getAxisLeft().setEnabled(false); // Disable left y-axis
        bindingView.lineChart.getAxisRight().setEnabled(false); // Disable right y-axis
    }

    private void loadBannerAd() {
        new CsjNativeAd(activity, bindingView.adView).loadAd();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        //初始化广告
        loadBannerAd();
    }

    private void eventListener() {
        // The payload is ignored; a new-day event resets the display and Constants.todayStep to
        // zero until stepCount emits again.
        LiveEventBus.get("new_day").observe(getViewLifecycleOwner(), any -> updateUiByStep(0));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

}
