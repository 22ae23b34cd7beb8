/* Stand-in for the permission library's PermissionUtils (not served here): whether a permission is granted; all-files access through Environment. */
package permission.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public final class PermissionUtils {
    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
