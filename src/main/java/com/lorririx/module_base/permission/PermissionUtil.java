/*
 * Checks runtime permissions and, when any are missing, starts PermissionActivity with only the
 * missing ones in the Intent extra "permission". The listener is kept in a static field so code
 * outside this method can reach it, and each call replaces it.
 */
package com.lorririx.module_base.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限的统一检测
 */
public class PermissionUtil {

    /**
     * Shared by all callers and overwritten by every checkAndRequest, so only the latest caller's
     * listener is kept.
     */
    public static OnPermissionListener listener;

    /**
     * 检测并请求权限
     */
    public static void checkAndRequest(Context context, String[] permission, OnPermissionListener permissionListener) {
        listener = permissionListener;
        List<String> listPermission = new ArrayList<>();
        for (int i = 0; i < permission.length; ++i) {
            // Only permissions not yet granted are collected; for example, with camera granted and
            // storage not, only storage is passed on.
            if (ContextCompat.checkSelfPermission(context, permission[i]) != PackageManager.PERMISSION_GRANTED) {
                listPermission.add(permission[i]);
            }
        }
        if (listPermission.size() != 0) {
            String[] finalPermission = new String[listPermission.size()];
            for (int i = 0; i < listPermission.size(); ++i) {
                finalPermission[i] = listPermission.get(i);
            }
            Intent intent = new Intent(context, PermissionActivity.class);
            intent.putExtra("permission", finalPermission);
            // NEW_TASK lets the activity start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            //有权限
            listener.granted();
        }
    }

    /**
     * 是否全部通过了
     */
    public interface OnPermissionListener {
        void granted();
        void denied(String[] deniedPermissions);
    }

}
