/*
 * Base activity that keeps the shared ActivityStack in step with the lifecycle and supplies
 * AutoSize with a design size. It adds itself to the stack on create, marks itself current on
 * resume and removes itself on destroy. Subclasses opt into BusUtils by returning true from
 * isBusRegister; registration happens in onStart and unregistration in onDestroy.
 */
package com.lorririx.module_base.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppContext;

import me.jessyan.autosize.internal.CustomAdapt;

public class BaseActivity extends AppCompatActivity implements CustomAdapt {

    @Override
    public float getSizeInDp() {
        boolean isPad = AppContext.isTablet(this);
        LogUtils.e("isPad =" +isPad+";className = " +getClass().getSimpleName() );
        // AutoSize scales layouts so that the screen width (isBaseOnWidth is true) equals this
        // many dp: 768 on tablets, 375 otherwise.
        return isPad ? 768 : 375;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isBusRegister()) BusUtils.unregister(this);
        ActivityStack.getInstance().removeActivity(this);
    }

    public boolean isBusRegister() {
        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(isBusRegister())BusUtils.register(this);
    }

    public Activity getCurrentActivity(){
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStack.getInstance().setCurrentActivity(this);
    }
}
