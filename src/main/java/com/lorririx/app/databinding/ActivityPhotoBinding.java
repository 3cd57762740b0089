/*
 * Declares the photo screen's binding base. It holds a camera preview, four image views, several
 * row layouts, a list view and a root layout, all final and set once, plus a bindable view model.
 * The constructor only stores the views it is given, so a concrete subclass must pass them in this
 * exact parameter order. Because the four image views share a type, and so do the four row
 * layouts, a swapped argument still compiles but points a field at the wrong view.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.PhotoViewModel;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rowLast;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    public PhotoViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register with
     * updateRegistration.
     */
    public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, RecyclerView recyclerView, LinearLayout rowLast, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.recyclerView = recyclerView;
        this.rowLast = rowLast;
        this.rootLayout = rootLayout;
    }
}
