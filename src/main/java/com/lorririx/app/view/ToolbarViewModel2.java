/*
 * Backs a toolbar layout with observable title, text, icon and visibility fields plus three
 * commands. backCommand calls onBack, which ends the screen through finish(). rightCommand and
 * moreCommand call onRight and onMore, which do nothing here, so a subclass overrides them to
 * react to those taps.
 */
package com.lorririx.app.view;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.BarUtils;
import com.lorririx.app.base.BasicViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.command.ReplyAction;

/**
 * 导航栏
 */
public class ToolbarViewModel2 extends BasicViewModel {
    /**
     * Calls onBack through the outer instance, so a subclass that overrides onBack changes what
     * the bound back button does.
     */
    public final BindingCommand backCommand = new BindingCommand(new ReplyAction() {
        public void call() {
            ToolbarViewModel2.this.onBack();
        }
    });

    public void onBack() {
        finish();
    }

    public void onRight() {
    }

    public void onMore() {
    }

    public ToolbarViewModel2 self = this;
    /**
     * The title starts empty until it is set directly or through setTitleResId.
     */
    public ObservableField<String> title = new ObservableField("");
    public ObservableField<String> moreText = new ObservableField("更多");
    public ObservableInt leftVisibility = new ObservableInt(0);
    public ObservableInt rightVisibility = new ObservableInt(4);
    public ObservableInt moreVisibility = new ObservableInt(4);
    public ObservableInt backVisibility = new ObservableInt(0);
    public ObservableInt tailVisibility = new ObservableInt(0);
    public ObservableField<Integer> rightIcon = new ObservableField();
    public ObservableField<Integer> backIcon = new ObservableField(R.mipmap.nav_icon_back);

    public void setTitleResId(int id) {
        // Resolves the string resource through getStringById and stores it in the observable
        // title, which notifies bound views.
        this.title.set(getStringById(id));
    }

    /**
     * Computed once, when the instance is created, from BarUtils.getStatusBarHeight() plus 6, so a
     * later change in status bar height is not picked up.
     */
    public ObservableInt statusBarHeight = new ObservableInt(BarUtils.getStatusBarHeight() + 6);

    public BindingCommand rightCommand = new BindingCommand(new ReplyAction() {
        @Override
        public void call() {
            onRight();
        }
    });
    public BindingCommand moreCommand = new BindingCommand(new ReplyAction() {
        @Override
        public void call() {
            onMore();
        }
    });

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
