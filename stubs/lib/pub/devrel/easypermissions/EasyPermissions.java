/*
 * Stand-in for EasyPermissions 1.x/2.x (pub.devrel.easypermissions.EasyPermissions); only 3.x is
 * served, and it needs AndroidX. Written from the app's callers only: it holds just the members
 * the app calls (and the PermissionCallbacks interface it implements).
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查是否已有权限，申请权限（需要时先用对话框说明理由），把申请结果分成已授予、被拒绝两组回调。
 */
public class EasyPermissions {

    /**
     * 权限申请结果的回调
     */
    public interface PermissionCallbacks {

        /**
         * Unlike the library, whose PermissionCallbacks also extends
         * ActivityCompat.OnRequestPermissionsResultCallback, this interface declares only these
         * two methods.
         */
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * perms 是否都已授予
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请 perms。都已授予时直接按全部授予回调；系统建议说明理由时先弹出 rationale，确定后再申请，
     * 取消则按全部拒绝回调。结果经 activity 的 onRequestPermissionsResult 回来。
     */
    public static void requestPermissions(@NonNull final Activity activity, @NonNull String rationale,
                                          final int requestCode, @NonNull final String... perms) {
        if (hasPermissions(activity, perms)) {
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            onRequestPermissionsResult(requestCode, perms, grantResults, activity);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    int[] grantResults = new int[perms.length];
                    for (int i = 0; i < grantResults.length; i++) {
                        grantResults[i] = PackageManager.PERMISSION_DENIED;
                    }
                    onRequestPermissionsResult(requestCode, perms, grantResults, activity);
                })
                .show();
    }

    /**
     * 把系统返回的申请结果分成已授予、被拒绝两组，回调给 receivers 中实现了 PermissionCallbacks 的对象
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Methods annotated with AfterPermissionGranted are never run here. The library runs them
        // on a receiver when every requested permission is granted.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }
}
