/*
 * Abstract data binding base for the About screen layout, exposing two LinearLayouts and two
 * TextViews as final fields along with a bindable AboutViewModel. Subclasses pass the
 * already-located views to the constructor in the order layYzm, llVersion, tvVersion,
 * tvVersionDesc. Swapping two arguments of the same type would still compile but bind the wrong
 * view.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.AboutViewModel;

public abstract class ActivityAboutBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layYzm;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvVersionDesc;
    @Bindable
    public AboutViewModel mViewModel;

    public ActivityAboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layYzm, LinearLayout llVersion, TextView tvVersion, TextView tvVersionDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layYzm = layYzm;
        this.llVersion = llVersion;
        this.tvVersion = tvVersion;
        this.tvVersionDesc = tvVersionDesc;
    }
}
