/*
 * Hosts three tab fragments in one container and switches between them with hide and show, so each
 * fragment keeps its state after it is first added. onCreate wires the tab buttons to select,
 * shows the first tab, starts a StepCounter that feeds the view model's stepCount, and asks the
 * view model for update info, showing UpdateDialog when the server's version code is above the
 * installed one. The step counter is stopped in onDestroy.
 */
package com.lorneria.zldwj.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivityMainBinding;
import com.lorneria.zldwj.dialog.UpdateDialog;
import com.lorneria.zldwj.fragment.HomeFragment;
import com.lorneria.zldwj.fragment.MyFragment;
import com.lorneria.zldwj.fragment.VideoFragment;
import com.lorneria.zldwj.step.StepCounter;
import com.lorneria.zldwj.utils.CommonUtils;
import com.lorneria.zldwj.view.CheckableFrameLayout;
import com.lorneria.zldwj.viewmodel.MainViewModel;

/**
 * Three tabs (home, video, my); a tab's fragment is added the first time it is chosen and then shown
 * and hidden.
 */
public class MainActivity extends SimplyBaseActivity<MainViewModel, ActivityMainBinding> {

    private final VideoFragment videoFragment = new VideoFragment();
    /**
     * Order must match the tabs array built in onCreate: index 0 is home, 1 is video and 2 is my.
     */
    private final Fragment[] fragments = {new HomeFragment(), videoFragment, new MyFragment()};
    private CheckableFrameLayout[] tabs;
    /**
     * The fragment now shown; it is null until the first select call, so there is nothing to hide
     * on that call.
     */
    private Fragment current;
    private StepCounter stepCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = new CheckableFrameLayout[]{bindingView.tabHome, bindingView.tabVideo, bindingView.tabMy};
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i for the lambda, because the loop variable is not effectively final.
            int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);

        stepCounter = new StepCounter(this, viewModel.stepCount);
        stepCounter.start();

        viewModel.checkUpdate().observe(this, bean -> {
            if (bean != null && bean.version_code > CommonUtils.getVersionCode(this)) {
                new UpdateDialog(this, bean.download, bean.version_name, bean.desc, bean.force).show();
            }
        });
    }

    private void select(int index) {
        Fragment target = fragments[index];
        // Tapping the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (target == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // Each fragment is added only once; later selections show the kept instance, because
        // adding an already added fragment again throws.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.container, target);
        }
        transaction.commit();
        current = target;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
        }
    }

    @Override
    public void onBackPressed() {
        // On the video tab the back key first steps back in the web history.
        if (current == videoFragment && !videoFragment.isCanBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stepCounter.stop();
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.activity_main;
    }
}
