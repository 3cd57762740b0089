/*
 * Base binding for the web_activity layout: it exposes the included toolbar binding as lay and the
 * WebView class from com.tencent.smtt.sdk as webview, and holds a bindable WebViewModel. All
 * inflate and bind overloads resolve to R.layout.web_activity, those without a component argument
 * using DataBindingUtil's default component, and the implementing subclass supplies setViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.web.WebViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class WebActivityBinding extends ViewDataBinding {

    public final LayoutToolbarBinding lay;
    public final WebView webview;
    @Bindable
    protected WebViewModel mViewModel;

    public abstract void setViewModel(WebViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates web_activity and returns the binding mapped to that layout,
        // which is what makes the cast hold.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebActivityBinding inflate(LayoutInflater inflater, Object component) {
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, null, false, component);
    }

    public static WebActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebActivityBinding bind(View view, Object component) {
        return (WebActivityBinding) bind(component, view, R.layout.web_activity);
    }

    protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LayoutToolbarBinding lay, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lay = lay;
        // setContainedBinding makes the toolbar binding route its rebind requests through this
        // binding, so both are scheduled together.
        setContainedBinding(this.lay);
        this.webview = webview;
    }
}
