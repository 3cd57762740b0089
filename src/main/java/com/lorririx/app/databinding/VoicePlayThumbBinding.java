/*
 * Base type for the binding of the voice_play_thumb layout, which declares no variables or exposed
 * views of its own. Each inflate and bind overload resolves to this one layout id, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public abstract class VoicePlayThumbBinding extends ViewDataBinding {

    public static VoicePlayThumbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoicePlayThumbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.voice_play_thumb and returns the binding the data
        // binding library maps to that layout, which is what makes the cast hold.
        return (VoicePlayThumbBinding) inflateInternal(inflater, R.layout.voice_play_thumb, root, attachToRoot, component);
    }

    public static VoicePlayThumbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoicePlayThumbBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the view is created unattached, so layout parameters depending on a
        // parent are not applied.
        return (VoicePlayThumbBinding) inflateInternal(inflater, R.layout.voice_play_thumb, null, false, component);
    }

    public static VoicePlayThumbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoicePlayThumbBinding bind(View view, Object component) {
        return (VoicePlayThumbBinding) bind(component, view, R.layout.voice_play_thumb);
    }

    /**
     * _localFieldCount sizes the table of observable listeners; the implementation passes 0.
     */
    protected VoicePlayThumbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
