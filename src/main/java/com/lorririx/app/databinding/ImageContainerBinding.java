/*
 * Abstract base for a generated binding with an image view inside a relative-layout container; it
 * declares no bindable variable, so subclasses bind only these views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout layoutContainer;
    /**
     * Stores both views after passing the component, root and observed-field count to
     * ViewDataBinding.
     */
    public ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.RelativeLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
    }

}
