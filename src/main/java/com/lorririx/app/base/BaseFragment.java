/*
 * Base for data-binding fragments that keeps their hidden state across recreation and manages two
 * optional timers with stored progress. onSaveInstanceState records isHidden, and onCreate replays
 * it as a hide or show transaction when the fragment is recreated. Layout, variable id and view
 * model come from init hooks that default to 0 and null. Callers pause and resume the timers
 * through setTimersActive, which also saves savedPosition under savedId when deactivating, and
 * onDestroy cancels both timers.
 */
package com.lorririx.app.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorririx.app.timer.timerhelper.TimerController;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.module_base.base.BaseDataBindingFragment;
import com.lorririx.module_base.base.BaseViewModel;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<V, VM> {

    /**
     * Optional timers created by subclasses; each is null when cancelled or never created, and
     * every method here checks for that.
     */
    public TimerController primaryTimer;
    public TimerController secondaryTimer;

    /**
     * Saved by saveProgress only when savedPosition is nonzero and savedId is not empty.
     */
    public int savedPosition;
    public String savedId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation and replays the flag written in onSaveInstanceState; a missing
        // key reads as false, so the fragment is shown.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");

            FragmentManager fragmentManager = getFragmentManager();
            // Skipped when the fragment has no manager.
            if (fragmentManager != null) {
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                if (isSupportHidden) {
                    mFragTransaction.hide(this);
                } else {
                    mFragTransaction.show(this);
                }
                mFragTransaction.commit();
            }
        }
    }

    /**
     * Fragments give their layout, variable id and view model either through these init hooks or
     * by overriding getLayoutId, getVariableId and createViewModel; initData runs once they are set.
     */
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initContentView(inflater, container, savedInstanceState);
    }

    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int getVariableId() {
        return initVariableId();
    }

    public int initVariableId() {
        return 0;
    }

    @Override
    public VM createViewModel() {
        return initViewModel();
    }

    /**
     * Returns null unless this method or createViewModel is overridden.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // initData runs only after the superclass has finished setting up the view.
        initData();
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPrimaryTimer();
        cancelSecondaryTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    public void saveProgress() {
        if (!TextUtils.isEmpty(savedId) && savedPosition != 0) {
            AppPrefs.getInstance().addTotalTime(savedId, savedPosition);
        }
    }

    /**
     * true restarts existing timers; false stops them without nulling and then saves progress, so
     * a later true call resumes the same instances.
     */
    public void setTimersActive(boolean isActive) {
        if (isActive) {
            if (primaryTimer != null) {
                primaryTimer.restart();
            }
            if (secondaryTimer != null) {
                secondaryTimer.restart();
            }
        } else {
            if (primaryTimer != null) {
                primaryTimer.stopTimer();
            }
            if (secondaryTimer != null) {
                secondaryTimer.stopTimer();
            }
            saveProgress();
        }
    }

    /**
     * Stopping and nulling makes later setTimersActive calls skip this timer.
     */
    public void cancelSecondaryTimer() {
        if (secondaryTimer != null) {
            secondaryTimer.stopTimer();
            secondaryTimer = null;
        }
    }

    public void cancelPrimaryTimer() {
        if (primaryTimer != null) {
            primaryTimer.stopTimer();
            primaryTimer = null;
        }
    }

    /**
     * Delegates to AppUtils: this one sets the top margin and applyViewState sets the top padding
     * of the given view.
     */
    public void resetViewState(View view) {
        AppUtils.setTopMarginForViews(view);
    }

    public void applyViewState(View view) {
        AppUtils.setTopPadding(view);
    }

}
