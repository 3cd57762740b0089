/*
 * Declares the binding type for the short_play_activity layout. It exposes the RecyclerView with
 * id recycler as a public field and holds the ShortPlayViewModel variable. The inflate overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads that call
 * inflateInternal with the layout id. bind attaches to a view that already exists, and a subclass
 * supplies setViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.short_play.ShortPlayViewModel;

public abstract class ShortPlayActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected ShortPlayViewModel mViewModel;

    /**
     * Beyond the base arguments, takes the recycler view found by the subclass while mapping the
     * layout.
     */
    protected ShortPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable ShortPlayViewModel viewModel);

    @Nullable
    public ShortPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShortPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.short_play_activity
                , root, attachToRoot, component);
    }

    @NonNull
    public static ShortPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortPlayActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.short_play_activity
                , null, false, component);
    }

    public static ShortPlayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view with the short_play_activity layout id and
        // casts the result.
        return (ShortPlayActivityBinding)bind(component, view, R.layout.short_play_activity);
    }
}
