/*
 * Receives whether a permission request ended with the permissions granted.
 */
package com.lorririx.app.permission;

/**
 * 权限请求回调
 */

public interface PermissionCallback {

    void onResult(boolean isSuccess);

}
