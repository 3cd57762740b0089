/*
 * Follows PermissionUtil's request path for a permission not yet granted: checkAndRequest starts
 * PermissionActivity from the application, the test builds that activity from the started Intent
 * and feeds it a refusal. The listener's denied callback must get the asked array once, and the
 * activity must finish.
 */
package com.lorririx.module_base.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    @Test
    public void aMissingPermissionIsAskedForAndItsRefusalReachesTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String[]> denied = new ArrayList<>();
        String[] asked = {Manifest.permission.CAMERA};
        PermissionUtil.checkAndRequest(app, asked, new PermissionUtil.OnPermissionListener() {
            @Override
            public void granted() {
            }

            @Override
            public void denied(String[] deniedPermissions) {
                denied.add(deniedPermissions);
            }
        });

        // The Intent is read from the application's shadow because the request was made with the
        // application as context.
        Intent started = shadowOf(app).getNextStartedActivity();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        // One PERMISSION_DENIED result for the one permission asked.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(1, denied.size());
        assertArrayEquals(asked, denied.get(0));
        assertTrue(activity.isFinishing());
    }
}
