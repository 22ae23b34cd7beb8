/*
 * Asks for permissions after explaining why. If all are already held, the callback runs at once;
 * otherwise a dialog shows the reason, and on confirm a result launcher is registered on the
 * activity's registry and started. When the launcher returns, it unregisters itself and calls back
 * only if every permission is now held. A refusal or the cancel button leads to no call.
 */
package com.zenreria.zdzq.ai;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;

import permission.core.util.PermissionUtils;

public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    /** Calls back at once when every permission is granted; else asks with the reason, requests them and calls back once they are granted. */
    public static void requestPermissions(Context context, String reason, PermissionCallback callback, String... permissions) {
        if (isGranted(context, permissions)) {
            callback.onGranted();
            return;
        }
        // From here the context must be a ComponentActivity or the cast throws, while the
        // already-granted path above accepts any Context.
        ComponentActivity activity = (ComponentActivity) context;
        new AlertDialog.Builder(activity).setMessage(reason).setNegativeButton("取消", null)
                .setPositiveButton("去授权", (dialog, which) -> request(activity, callback, permissions)).show();
    }

    private static void request(ComponentActivity activity, PermissionCallback callback, String[] permissions) {
        // Registering on the registry with a key made unique by nanoTime works even after the
        // activity has started, which registerForActivityResult does not allow, and keeps two
        // requests from sharing one key.
        String key = "permissions" + System.nanoTime();
        // The one-slot array lets the callback reach the launcher that is created after it, so
        // that the callback can unregister it.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable onResult = () -> {
            launcher[0].unregister();
            if (isGranted(activity, permissions)) {
                callback.onGranted();
            }
        };
        // When MANAGE_EXTERNAL_STORAGE is in the list, only its settings screen is opened and the
        // other permissions are not requested, though the check on return covers all of them.
        if (Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // All-files access is granted on its settings screen, not by a runtime request
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> onResult.run());
            launcher[0] = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityResultLauncher<String[]> runtime = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult.run());
            launcher[0] = runtime;
            runtime.launch(permissions);
        }
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!PermissionUtils.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
