/*
 * Sets setContent()'s layout as the content view and obtains an activity-scoped view model whose
 * class is the first type argument. It also keeps one lazily built, non-cancelable loading dialog,
 * which showLoadingDialog and cancelLoadingDialog share.
 */
package com.lorneria.zldwj.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorneria.zldwj.R;

import java.lang.reflect.ParameterizedType;

/**
 * Binds setContent()'s layout into bindingView and builds viewModel of the class named by the first
 * type argument.
 */
public abstract class SimplyBaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends FragmentActivity {

    protected VM viewModel;
    protected SV bindingView;
    private Dialog loadingDialog;

    public abstract int setContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.setContentView(this, setContent());
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
    }

    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> type) {
        return (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Dialog);
            loadingDialog.setContentView(R.layout.layout_loading_view);
            // Back cannot dismiss this dialog, so every show needs a matching cancelLoadingDialog.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
