/*
 * Declares an abstract binding holder for an evaluation-results screen. It has final references to
 * an image, a radar chart, a list, a header row with title and subtitle, a divider view and an
 * included toolbar binding, plus a bindable EvaluatingCompleteModel2 slot. The constructor passes
 * the component, the root and the local field count up to ViewDataBinding, then stores each
 * reference.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.lorririx.app.mvvm.growup.EvaluatingCompleteModel2;

public abstract class EvaluatingCompleteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadarChart radarChart;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    /**
     * Left null by this class, so code reading it must expect null until it is assigned somewhere
     * else.
     */
    @Bindable
    public EvaluatingCompleteModel2 evaluatingCompleteModel;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View divider;

    /**
     * The order puts toolbarBinding first and divider last. Subclasses pass arguments by position,
     * so they must keep to this order and not to the field order.
     */
    public EvaluatingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutToolbarBinding toolbarBinding,
                                        ImageView imageView,
                                        RadarChart radarChart,
                                        RecyclerView recyclerView,
                                        RelativeLayout relativeLayout,
                                        TextView tvTitle,
                                        TextView tvSubtitle,
                                        View divider) {
        // Must come before the assignments so ViewDataBinding is set up with the root and field
        // count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radarChart = radarChart;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.divider = divider;
    }

}
