/*
 * Runs one runtime permission request on behalf of PermissionUtil. onCreate reads the names from
 * the "permission" string array extra and asks for them under request code 1.
 * onRequestPermissionsResult collects the denied ones, hands the outcome to the listener held in
 * PermissionUtil's static field and finishes. A missing or empty extra finishes at once with no
 * listener call.
 */
package com.lorririx.module_base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions in the "permission" extra, tells PermissionUtil's listener the outcome
 * and closes.
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permission = getIntent().getStringArrayExtra("permission");
        if (permission == null || permission.length == 0) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permission, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A name counts as denied when its result is not granted, and also when grantResults has
        // no entry for it.
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // The listener is read when the result arrives, so whichever listener PermissionUtil holds
        // at that moment receives the outcome.
        PermissionUtil.OnPermissionListener listener = PermissionUtil.listener;
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.granted();
            } else {
                listener.denied(denied.toArray(new String[0]));
            }
        }
        // Finishes in every case, whether or not a listener was set.
        finish();
    }
}
