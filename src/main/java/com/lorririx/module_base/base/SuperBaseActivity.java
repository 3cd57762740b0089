/*
 * Base activity that binds a data-binding layout to a view model and turns the view model's UI
 * events into loading dialogs, navigation and finishing. onCreate sets the content view and,
 * unless a view model was already set, obtains one from the application's ViewModelProvider by the
 * second generic type argument. It then binds the view model to the layout variable, attaches it
 * to the lifecycle, subscribes to its events and finally calls onViewReady. The loading dialog is
 * created lazily, reused for later messages, and dismissed on pause and destroy.
 */
package com.lorririx.module_base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;
import com.umeng.umcrash.UMCrash;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * <p>
 * 项目中的Activity, 不要继承父类Activity, 而应该继承这个类.
 */
public abstract class SuperBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    /**
     * 绑定视图, 通过ViewDataBinding对象就可以拿到所有视图了
     */
    public V binding;

    /**
     * 维持住ViewModel对象, 它可以与视图view进行双向绑定
     */
    public VM viewModel;

    /**
     * The binding under the name some screens read it by.
     */
    public V getMBinding() {
        return binding;
    }

    /**
     * The view model under the name some screens read and set it by.
     */
    public VM getMViewModel() {
        return viewModel;
    }

    /**
     * Affects onCreate only if called before the lookup, for example in a subclass onCreate before
     * super.onCreate; later it replaces the reference without rebinding or observing.
     */
    public void setMViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public LoadingDialog loadingDialog;

    /**
     * The last toasted text and its time, which toast uses to drop repeats.
     */
    public String msgToast = "";
    public long lastToastTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 关联layout.xml
            binding = DataBindingUtil.setContentView(this, getLayoutId());

            if (viewModel == null){
                LogUtils.e("viewModel != null 1111 class = " + getClass().getSimpleName());
                final Type superClass = getClass().getGenericSuperclass();
                Class viewModelClass = BaseViewModel.class;
                // For class Main extends SuperBaseActivity<MainBinding, MainViewModel> this
                // resolves MainViewModel; without a parameterized direct superclass the lookup
                // uses BaseViewModel.
                if (superClass instanceof ParameterizedType){
                    viewModelClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[1];
                }
                //noinspection unchecked
                viewModel = (VM) ((BaseApplication) getApplication()).getAppViewModelProvider(this).get(viewModelClass);
            }

            // A variable id of 0 skips binding; the default id comes from getVariableId.
            if (getVariableId() != 0){
                //让布局中的ViewModel与实体ViewModel关联起来
                binding.setVariable(getVariableId(), viewModel);
            }

            // 让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(viewModel);

            // 注册ViewModel与View的契约事件回调逻辑(UI相关，非业务)
            observeViewModel(viewModel);
        } catch (Exception e) {
            // Failures are printed and sent to UMCrash; onViewReady still runs, possibly with
            // binding or viewModel still null.
            e.printStackTrace();
            UMCrash.generateCustomLog(e, "AppException");
        }
        // 提供子类覆盖
        onViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //相当于Fragment的onDestroyView
        dismissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is closed whenever the activity leaves the foreground, and again on
        // destroy.
        dismissDialog();
    }

    public void dismissDialog() {
        // Any exception from dismiss is printed and ignored.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMsgToast(String msgToast) {
        this.msgToast = msgToast;
    }

    public void showDialog(String message){
        // Defaults to a non-cancelable dialog.
        showDialog(message , false);
    }

    public void startActivity(final Class<?> clz, final Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toast(String msg) {
        // Shows even while the activity is finishing, because the finishing check is off.
        toast(msg, false);
    }

    public void toastL(String msg) {
        // Long toasts bypass the repeat filter.
        ToastUtils.getInstance().showLong(msg);
    }

    /**
     * 需要使用LiveData来及时观察View层发过来的数据状态, 已达到让View完全赋能的目的
     */
    public void observeViewModel(BaseViewModel viewModel) {
        // Observers use the activity as lifecycle owner, so they receive events only while it is
        // started and are removed on destroy.
        if (viewModel == null) return;

        ObservableViewModel uiEvents = viewModel.getUiEvents();
        if (uiEvents == null) return;

        // 通用监听ui界面展示相关回调
        uiEvents.getParamsLiveData().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (isFinishing() || isDestroyed())return;
                if (params == null)return;
                String title = (String) params.get("title");

                Boolean isCancelable = (Boolean) params.get("isCancelable");
                // A missing isCancelable counts as false.
                showDialog(title, Boolean.TRUE.equals(isCancelable));
            }
        });

        uiEvents.getBackLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });

        // 跳转页面
        uiEvents.getJumpLiveData().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (params == null)return;
                try {
                    Intent intent = (Intent) params.get(ObservableViewModel.IntentKeys.INTENT);
                    if (intent != null){
                        startActivity(intent);
                    }else{
                        Class<?> clz = (Class<?>) params.get(ObservableViewModel.IntentKeys.CLASS_NAME);
                        Bundle bundle = (Bundle) params.get(ObservableViewModel.IntentKeys.BUNDLE);
                        // Code 0 starts the activity normally, and any other code starts it for a
                        // result. A missing CODE leaves null, and the comparison then throws
                        // NullPointerException, which the catch prints.
                        Integer code = (Integer) params.get(ObservableViewModel.IntentKeys.CODE);
                        if (code != 0){
                            Intent requestIntent = new Intent(SuperBaseActivity.this, clz);
                            if (bundle != null)requestIntent.putExtras(bundle);
                            startActivityForResult(requestIntent, code);
                        }else{
                            startActivity(clz, bundle);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        uiEvents.getRefreshLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Closes the screen: the dialog is dismissed and the activity finished, skipped
                // when it is already finishing or destroyed.
                if (isFinishing() || isDestroyed())return;
                //关闭界面
                dismissDialog();
                finish();
            }
        });

        uiEvents.getDismissLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Closes the loading dialog, then behaves like the back key.
                dismissDialog();
                onBackPressed();
            }
        });
    }

    public void onViewReady() {
        // 提供子类覆盖
    }

    public int getVariableId() {
        // Override when the layout variable differs; returning 0 turns off binding in onCreate.
        return AppContext.getAppFlag();
    }


    //===========操作布局和ViewModel, 如果有需要的话===========
    public abstract int getLayoutId();

    //=============================== UI相关方法方法 ===============================

    public void toast(String msg, boolean isCheckWhetherExit) {
        // 200毫秒内相同的消息不再显示
        if (this.msgToast.equals(msg) && (System.currentTimeMillis() - lastToastTime) < 200) return;
        // With isCheckWhetherExit true, nothing is shown once finish has been called.
        if (isCheckWhetherExit && isFinishing()) return;
        // Recorded only when shown: toasting "Saved" at 0 ms and again at 150 ms shows it once,
        // while a third call at 250 ms shows it again.
        this.msgToast = msg;
        lastToastTime = System.currentTimeMillis();
        ToastUtils.getInstance().showShortText(msg);
    }

    public void startActivity(final Class<?> clz) {
        this.startActivity(clz, null);
    }


    public void toast(int msgId) {
        ToastUtils.getInstance().showShortResource(msgId);
    }


    public void showDialog(String s , boolean isCancelable) {
        // Skipped once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed())return;
        try {
            // The first call fixes cancelability; later calls reuse the dialog and only change its
            // message.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, s , isCancelable);
            } else {
                loadingDialog.setMessage(s);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
