/*
 * Sets up Bugly crash reporting for the given Application: it marks the device as non-development,
 * starts reporting with debug off, then tags reports with manufacturer plus model, version name
 * and package name.
 */
package com.lorririx.app.sdk

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.tencent.bugly.crashreport.CrashReport

object CrashReportInit {

    @JvmStatic
    fun init(application: Application) {
        CrashReport.setIsDevelopmentDevice(application, false)
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
        CrashReport.setDeviceModel(application, DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
        CrashReport.setAppVersion(application, AppUtils.getAppVersionName())
        CrashReport.setAppPackage(application, AppUtils.getAppPackageName())
    }
}
