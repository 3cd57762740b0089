/*
 * Base fragment that inflates a data-binding layout, attaches a view model to it and reacts to the
 * UI events that view model publishes. onCreateView inflates the binding once and reuses it when
 * the view is recreated. On the first pass, onViewCreated obtains a view model from
 * createViewModel or, if that returns null, from the application's ViewModelProvider by the second
 * generic type argument; on later passes it only rebinds. observeViewModel ties loading-dialog,
 * navigation, result and finish events to the view lifecycle. The loading dialog is created lazily
 * and dismissed in onStop, and BusUtils registration is opt-in through isBusRegister.
 */
package com.lorririx.module_base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.utils.ToastUtils;
import com.umeng.umcrash.UMCrash;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseDataBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Kept across view destruction, so later onCreateView calls return the same root.
     */
    public V binding;
    public VM viewModel;

    /**
     * Created by the first showLoadingDialog and reused afterwards with a new message.
     */
    public LoadingDialog loadingDialog;

    // ================ 核心生命周期（无需干预，内部自动调用子类实现方法）================


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates only when no binding exists, so getLayoutId is consulted once per fragment
        // instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    getLayoutId(inflater, container, savedInstanceState),
                    container,
                    false
            );
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isBusRegister()) BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(isBusRegister())BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    public boolean isBusRegister() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The early return skips the lifecycle observer, which is added only on the first pass.
            // UI events are observed again for each new view.
            if(viewModel!=null){
                LogUtils.e("viewModel != null 1111 class = " + this.getClass().getSimpleName());
                binding.setVariable(getVariableId(), viewModel);
                observeViewModel();
                // 已有ViewModel时只重新绑定, 不再调用onViewReady
                return;
            }else{
                LogUtils.e("viewModel == null 2222 class = " + this.getClass().getSimpleName());
                viewModel = createViewModel();// 子类重写生成不同 ViewModel
                if(viewModel == null){
                    LogUtils.e("viewModel == null 3333 class = " + this.getClass().getSimpleName());
                    final Type superClass = this.getClass().getGenericSuperclass();
                    Class viewModelClass = BaseViewModel.class;
                    if (superClass instanceof ParameterizedType) {
                        // Reads the type arguments of the direct superclass: for A extends
                        // BaseDataBindingFragment<ABinding, AViewModel> this yields AViewModel. If
                        // the direct superclass is not parameterized, the lookup uses
                        // BaseViewModel.
                        viewModelClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[1];
                    }
                    //noinspection unchecked
                    viewModel = (VM) ((BaseApplication)getActivity().getApplication()).getAppViewModelProvider(getActivity()).get(viewModelClass);
                }

                //让布局中的ViewModel与实体ViewModel关联起来
                binding.setVariable(getVariableId(), viewModel);

                // 绑定到生命周期
                getLifecycle().addObserver(viewModel);

                observeViewModel();
            }
        } catch (Exception e) {
            // Any setup failure is printed and sent to UMCrash as a custom log, and onViewReady
            // still runs afterwards.
            e.printStackTrace();
            UMCrash.generateCustomLog(e, "AppException");
        }

        // Reached only on the first pass, when a new view model was obtained; the rebind path
        // returns early.
        onViewReady();
    }

    /**
     * The binding and the view model under the names some screens read them by.
     */
    public V getMBinding() {
        return binding;
    }

    public VM getMViewModel() {
        return viewModel;
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 绑定ViewModel与UI事件
     */
    public void observeViewModel() {
        // Every observer below uses getViewLifecycleOwner, so it is removed when the view is
        // destroyed; that is why onViewCreated calls this on both paths.
        if (viewModel == null) return;

        ObservableViewModel uiEvents = viewModel.getUiEvents();
        if (uiEvents == null) return;

        // 通用监听ui界面展示相关回调
        uiEvents.getParamsLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (isDetached()||isRemoving())return;
                if(params == null)return;
                String title = (String)params.get("title");

                // Boolean.TRUE.equals treats a missing flag as false, so params holding only a
                // title of "Saving" show a non-cancelable dialog.
                Boolean isCancelable = (Boolean) params.get("isCancelable");
                showLoadingDialog(title, Boolean.TRUE.equals(isCancelable));
            }
        });

        uiEvents.getBackLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // A back event only closes the loading dialog.
                dismissLoadingDialog();
            }
        });

        uiEvents.getJumpLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (params == null)return;
                try {
                    // An explicit Intent takes precedence. Otherwise class, bundle and code are
                    // read: code 0 means a plain start, and any other code starts for a result
                    // with that request code.
                    Intent intent = (Intent) params.get(ObservableViewModel.IntentKeys.INTENT);
                    if (intent != null){
                        startActivity(intent);
                    }else{
                        Class<?> clz = (Class<?>) params.get(ObservableViewModel.IntentKeys.CLASS_NAME);
                        Bundle bundle = (Bundle) params.get(ObservableViewModel.IntentKeys.BUNDLE);
                        // If CODE is missing, unboxing null throws NullPointerException, which the
                        // catch below prints, so no navigation happens.
                        int code = (int) params.get(ObservableViewModel.IntentKeys.CODE);
                        if (code == 0){
                            navigateWithBundle(clz, bundle);
                        }else{
                            Intent requestIntent = new Intent(getContext(), clz);
                            if (bundle != null)requestIntent.putExtras(bundle);
                            startActivityForResult(requestIntent, code);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        uiEvents.getResultLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (params == null)return;
                try {
                    // NAV_ID must be present for the same unboxing reason; the code and bundle are
                    // then handed to onNavigationResult.
                    int code = (int) params.get(ObservableViewModel.IntentKeys.NAV_ID);
                    Bundle bundle = (Bundle) params.get(ObservableViewModel.IntentKeys.BUNDLE);
                    onNavigationResult(code, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        uiEvents.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // A refresh event finishes the host activity rather than reloading anything.
                Activity activity = getActivity();
                if (activity != null){
                    activity.finish();
                }
            }
        });

        // Dismiss events are consumed here without any action.
        uiEvents.getDismissLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
            }
        });

    }
    /**
     * 默认初始化通用UI逻辑（如需扩展）
     */
    public void onViewReady() {
    }

    public void showLoadingDialog(String message, boolean isCancelable) {
        // Skipped once the fragment is detached or being removed; other failures, such as
        // requireContext throwing, are printed by the catch.
        if (isDetached() || isRemoving())return;
        try {
            // The first call fixes isCancelable for the dialog's lifetime; later calls only update
            // the message, so a different flag passed then has no effect.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(requireContext(), message , isCancelable);
            } else {
                loadingDialog.setMessage(message);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateTo(Class<?> destination) {
        startActivity(new Intent(getContext(), destination));
    }

    public void navigateWithBundle(Class<?> destination, Bundle bundle) {
        // A null bundle starts the destination with no extras.
        Intent intent = new Intent(getContext(), destination);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }


    public void showToastRes(int msgId) {
        ToastUtils.getInstance().showShortResource(msgId);
    }

    public void showToast(String msg) {
        ToastUtils.getInstance().showShortText(msg);
    }

    // ================ 需要实现的抽象方法（由子类实现） ================
    /**
     * 返回 Fragment 的布局资源 ID（必须实现）
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState);

    /**
     * 创建 ViewModel 实例, 返回 null 时按泛型参数从应用的 ViewModelProvider 获取
     */
    public abstract VM createViewModel();

    /**
     * 返回布局中 ViewModel 变量的 id（必须实现）
     */
    public abstract int getVariableId();

    /**
     * 处理 ViewModel 发出的结果事件
     *
     * @param requestCode 结果码
     * @param resultBundle 包含返回数据的 Bundle
     */
    public void onNavigationResult(int requestCode, Bundle resultBundle) {
        // 子类可重写处理结果
    }

}
