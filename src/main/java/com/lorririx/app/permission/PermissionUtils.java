/*
 * Wraps EasyPermissions to check and request Android runtime permissions with explanatory text,
 * and shows a dialog listing denied permissions that leads to a settings page. The request methods
 * first check current grants and call the callback with true right away when all are held;
 * otherwise they hand the request to EasyPermissions, optionally after a purpose dialog. The
 * explanatory text is chosen by which predefined permission array is passed, so callers should
 * pass these constants themselves. Confirming the denied-permissions dialog opens settings through
 * the ROM helpers, falling back to the standard app settings screen.
 */
package com.lorririx.app.permission;

import com.blankj.utilcode.util.LogUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorririx.app.permission.floatwin.rom.RomSettingsHelper;
import com.lorririx.app.permission.floatwin.rom.RomUtils;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;
import com.vmadalin.easypermissions.EasyPermissions;

import java.util.List;

/**
 * 权限工具类
 */

public class PermissionUtils {

    // 相机相关权限
    public static final String[] CAMERA_PERMISSIONS = { android.Manifest.permission.CAMERA };
    /**
     * These arrays also act as keys for buildPermissionTip, which compares them by reference, not
     * by contents.
     */
    public static final String[] CAMERA_STORAGE_PERMISSIONS = { android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

    public static final String[] CAMERA_RECORD_STORAGE_PERMISSIONS = { android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

    // 麦克风相关权限
    public static final String[] RECORD_STORAGE_PERMISSIONS = { android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

    // 读写权限
    public static final String[] STORAGE_PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 电话相关权限
    public static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static String getPermissionTip(Activity activity, String[] permissions) {
        return buildPermissionTip(activity, permissions);
    }

    /**
     * Starts from the generic requesting text and replaces it only when permissions is the very
     * same array object as one of the constants above. A new array with identical contents, such
     * as new String[]{Manifest.permission.CAMERA}, fails every == test and gets the generic text;
     * so does null.
     */
    public static String buildPermissionTip(Activity activity, String[] permissions) {
        String tip = activity.getString(R.string.permission_requesting);
        if (permissions == CAMERA_PERMISSIONS) {
            tip = activity.getString(R.string.permission_camera_only);
        } else if (permissions == CAMERA_STORAGE_PERMISSIONS) {
            tip = activity.getString(R.string.permission_camera_external);
        } else if (permissions == STORAGE_PERMISSIONS) {
            tip = activity.getString(R.string.permission_external);
        } else if (permissions == RECORD_STORAGE_PERMISSIONS) {
            tip = activity.getString(R.string.permission_record_audio_external);
        } else if (permissions == PHONE_STATE_PERMISSIONS) {
            tip = activity.getString(R.string.permission_read_phone_state);
        } else if (permissions == CAMERA_RECORD_STORAGE_PERMISSIONS) {
            tip = activity.getString(R.string.permission_camera_record_external);
        }
        return tip;
    }

    /**
     * 检查是否已经获取权限
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // True only when every permission in the array is currently granted.
        return EasyPermissions.hasPermissions(activity, permissions);
    }

    /**
     * 被拒绝的权限
     */
    public static void showDeniedPermissionsDialog(Context context, List<String> permissions){
        //自定义提示内容
        StringBuilder messageStr = new StringBuilder();
        // Message layout: intro text, a blank line, one line per distinct denied permission group,
        // a blank line, then the steps for enabling them in settings.
        messageStr.append(context.getString(R.string.permission_content));
        messageStr.append("\n\n");
        // Each group's line is appended only if the message does not already contain it, so READ
        // and WRITE external storage both map to the storage line, which appears once. Permissions
        // with no case are skipped, and an empty list leaves only the intro and the steps.
        for (String str : permissions) {
            // Logs each denied permission at error level before it is matched.
            LogUtils.e("未申请的权限 str = " + str);
            switch (str) {
                case Manifest.permission.CAMERA:
                    String permissionListCamera = context.getString(R.string.permission_list_camera);
                    if (!messageStr.toString().contains(permissionListCamera)) {
                        messageStr.append(permissionListCamera).append("\n");
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    String permissionListRecordAudio = context.getString(R.string.permission_list_record_audio);
                    if (!messageStr.toString().contains(permissionListRecordAudio)) {
                        messageStr.append(permissionListRecordAudio).append("\n");
                    }
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    String permissionListStorage = context.getString(R.string.permission_list_storage);
                    if (!messageStr.toString().contains(permissionListStorage)) {
                        messageStr.append(permissionListStorage).append("\n");
                    }
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    String permissionListPhoneState = context.getString(R.string.permission_list_phone_state);
                    if (!messageStr.toString().contains(permissionListPhoneState)) {
                        messageStr.append(permissionListPhoneState).append("\n");
                    }
                    break;
                case Manifest.permission.BODY_SENSORS:
                    String permissionListSensors = context.getString(R.string.permission_list_sensors);
                    if (!messageStr.toString().contains(permissionListSensors)) {
                        messageStr.append(permissionListSensors).append("\n");
                    }
                    break;
                default:
            }

        }
        messageStr.append("\n").append(context.getString(R.string.permission_setting_step));

        //设置对话框
        DialogHelper.getInstance().showConfirm(context, "", messageStr.toString(), "确认", new OnViewClickListener<Object>() {
            @Override
            public void onClickView(View view, Object data) {
                //只要在点击里面调用我们的打开设置方法即可
                openFloatWindowSettings(context);
            }
        });
    }

    /**
     * 被拒绝的权限数量和申请的权限数量是否一致
     */
    public static boolean matchesPermissionCount(List<String> perms, String[] permissions) {
        // True when the denied list is exactly as long as the requested array, e.g. 2 denied of 2
        // requested; a null array throws instead of returning false, and a null list fails on
        // size().
        if (permissions != null) {
            return perms.size() == permissions.length;
        } else {
            throw new RuntimeException("传入的参数为null");
        }
    }

    /**
     * 打开软件设置页面
     */
    public static void openFloatWindowSettings(Context context) {
        // Any exception from the ROM checks or the custom settings launch falls back to the
        // standard app settings screen.
        try {
            // Checked first, so a ROM that passes both checks gets the standard screen; only the
            // middle branch uses the ROM-specific permission page.
            if (RomUtils.usesDefaultSettings()) {
                RomUtils.openAppSettings(context);
            } else if (RomUtils.hasCustomSettings()) {
                RomSettingsHelper.openPermissionSettings(context);
            } else {
                RomUtils.openAppSettings(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            RomUtils.openAppSettings(context);
        }
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, PermissionCallback permissionCallback, int requestCode, String[] permissions) {
        // When everything is already granted the callback fires synchronously with true and
        // nothing is shown; a null callback is skipped.
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            if (permissionCallback != null)
                permissionCallback.onResult(true);
        } else {
            // The callback is not invoked on this path; the request goes to EasyPermissions with
            // the tip from buildPermissionTip.
            EasyPermissions.requestPermissions(activity, buildPermissionTip(activity, permissions), requestCode, permissions);
        }
    }

    /**
     * 请求权限
     */
    public static void requestPermissionsDefault(Activity activity, PermissionCallback permissionCallback, String[] permissions) {
        // Always uses request code 300.
        requestPermissions(activity, permissionCallback, 300, permissions);
    }

    /**
     * 带说明描述的请求权限
     */
    public static void requestPermissionsWithPurpose(Activity activity, PermissionCallback permissionCallback, int requestCode,
                                                     String purpose, String[] permissions) {
        PermissionCallback permissionCallbackCopy = permissionCallback;
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            if (permissionCallbackCopy != null)
                permissionCallbackCopy.onResult(true);
        } else {
            final int code = requestCode;
            // A purpose dialog showing the purpose text with agree and cancel buttons comes before
            // any system request.
            DialogHelper.getInstance()
                    .showDialog(activity, activity.getString(R.string.permission_purpose_title),
                            purpose, "同意", "取消", new OnViewClickListener<Object>() {
                                @Override
                                public void onClickView(View view, Object data) {
                                    // The system request is made only when the dialog reports the
                                    // Integer 0; any other value, or a non-Integer, does nothing.
                                    if (data instanceof Integer && ((int) data) == 0) {
                                        String tip;
                                        // A non-empty purpose is reused as the rationale; a null
                                        // or empty one falls back to the tip for the permission
                                        // array, so STORAGE_PERMISSIONS gets the storage text.
                                        if (purpose != null && purpose.length() > 0) {
                                            tip = purpose;
                                        } else {
                                            tip = getPermissionTip(activity, permissions);
                                        }
                                        EasyPermissions.requestPermissions(activity, tip, code, permissions);
                                    }
                                }
                            });
        }
    }

    /**
     * 带说明描述的请求权限
     */
    public static void requestPermissionsWithPurposeDefault(Activity activity, PermissionCallback permissionCallback,
                                                            String purpose, String[] permissions) {
        // Same as requestPermissionsWithPurpose with request code 300.
        requestPermissionsWithPurpose(activity, permissionCallback, 300, purpose, permissions);
    }

}
