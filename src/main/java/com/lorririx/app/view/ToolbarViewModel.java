/*
 * Holds observable toolbar state and click commands for a layout bound to this model. initData
 * finishes the base setup and then calls initToolbar, the hook where subclasses set the title,
 * icons and right-hand text. The back command calls onBackClick, which runs onBackPressed unless a
 * subclass overrides it. The left and right commands call onLeftClick and onRightClick, which are
 * empty by default. The right icon and text setters also make their views visible, since both
 * start INVISIBLE.
 */
package com.lorririx.app.view;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.BarUtils;
import com.lorririx.app.http.Repository;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.command.Action;
import com.lorririx.module_base.command.Command;

public class ToolbarViewModel extends BaseViewModel<Repository> {
    /**
     * Another reference to this same instance, like toolbarViewModel below.
     */
    public ToolbarViewModel self = this;
    /** The same model, under the name most bindings read it by. */
    public ToolbarViewModel toolbarViewModel = this;

    /**
     * Goes through onBackClick rather than calling onBackPressed directly, so a subclass can
     * change what back does.
     */
    public final Command backCommand = new Command(new Action() {
        @Override
        public void call() {
            onBackClick();
        }
    });
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Holds a default label but stays INVISIBLE until setRightText or setRightTextVisibility is
     * called.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableInt rightTextVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt backVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt rightIconVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(R.mipmap.nav_icon_back);
    /**
     * Set once at construction to the status bar height in pixels plus 6, and not updated
     * afterwards.
     */
    public ObservableInt titleBarHeight = new ObservableInt(BarUtils.getStatusBarHeight() + 6);

    @Override
    public void initData() {
        // The base setup runs first, so initToolbar overrides can rely on it.
        super.initData();
        initToolbar();
    }

    /**
     * Hook for subclasses to set the title and buttons; runs from initData.
     */
    public void initToolbar() {
    }

    public void onBackClick() {
        onBackPressed();
    }

    /**
     * There is no matching setter to hide the icon; to hide it, set rightIconVisibility directly.
     */
    public void setRightIcon(int icon) {
        rightIcon.set(icon);
        rightIconVisibility.set(View.VISIBLE);
    }

    public void setRightTextVisibility(int visibility) {
        rightTextVisibility.set(visibility);
    }

    public void onLeftClick() {

    }

    public void onRightClick() {

    }

    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibility.set(View.VISIBLE);
    }

    /**
     * getStringById turns the string resource into text before it is stored in title.
     */
    public void setTitleRes(@StringRes int res) {
        title.set(getStringById(res));
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Same as setTitle.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * onLeftClick does nothing by default, so the left button has no effect until a subclass
     * overrides it; back handling uses backCommand instead.
     */
    public Command leftCommand = new Command(new Action() {
        @Override
        public void call() {
            onLeftClick();
        }
    });
    public Command rightCommand = new Command(new Action() {
        @Override
        public void call() {
            onRightClick();
        }
    });
}
