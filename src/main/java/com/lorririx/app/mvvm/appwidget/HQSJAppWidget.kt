/*
 * Home-screen widget provider whose lifecycle callbacks only write error-level log lines; the
 * update callback and the companion hook leave the widget views as they are.
 */
package com.lorririx.app.mvvm.appwidget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.LogUtils
/**
 * @desc：小部件组件入口
 */
class HQSJAppWidget : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        LogUtils.e("onEnabled ================== ")
    }

    override fun onDisabled(context: Context) {
        LogUtils.e("onDisabled ================== ")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call routes the broadcast by its action to onUpdate, onEnabled or onDisabled,
        // so their log lines print before this one.
        super.onReceive(context, intent)
        LogUtils.e("onReceive() 接收到的动作 action = ${intent?.action}")
    }

    internal companion object {
        @SuppressLint("UnspecifiedImmutableFlag")
        fun prepareWidget(context: Context) {

        }
    }
}
