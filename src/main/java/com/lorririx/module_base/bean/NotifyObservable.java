package com.lorririx.module_base.bean;

import androidx.databinding.BaseObservable;

/**
 * 观察者
 */
public class NotifyObservable extends BaseObservable {
}
