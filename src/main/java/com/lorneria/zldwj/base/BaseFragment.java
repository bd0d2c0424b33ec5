/*
 * Builds each fragment's view as fragment_base holding two children: the subclass layout, hidden,
 * and a loading view, until the subclass calls showContentView. The view model class is read from
 * the first type argument through SimplyBaseActivity.viewModelClass, so subclasses must extend
 * this class directly with concrete type arguments. onVisible runs on resume when the fragment is
 * not hidden and on every unhide, which matches hide-and-show tab switching.
 */
package com.lorneria.zldwj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.databinding.FragmentBaseBinding;

/**
 * Puts setContent()'s layout into fragment_base behind the loading view until showContentView(), and
 * calls onVisible() whenever the fragment comes into sight.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected SV bindingView;
    protected FragmentActivity activity;
    private View loadingView;

    public abstract int setContent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Inflated with the inner container as parent for layout params but not attached. It is
        // added by hand just below, so it sits before the loading view.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), baseBinding.container, false);
        bindingView.getRoot().setVisibility(View.GONE);
        baseBinding.container.addView(bindingView.getRoot());
        loadingView = inflater.inflate(R.layout.layout_loading_view, baseBinding.container, false);
        baseBinding.container.addView(loadingView);
        // Scoped to this fragment, so each fragment instance gets its own view model rather than
        // sharing the activity's.
        viewModel = new ViewModelProvider(this).get(SimplyBaseActivity.viewModelClass(getClass()));
        return baseBinding.getRoot();
    }

    /**
     * Call only after onCreateView has run; before that, loadingView and bindingView are null.
     */
    protected void showContentView() {
        loadingView.setVisibility(View.GONE);
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment also resumes with its activity, so this check keeps onVisible to the
        // fragment actually on screen.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    protected void onVisible() {
    }
}
