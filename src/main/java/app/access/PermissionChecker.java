package app.access;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.RecentlyNonNull;

import app.platform.ApiLevels;

/**
 * Permission and package queries for a context.
 */
public class PermissionChecker {

    /**
     * Every query in this class goes through this context, so results describe the app that owns
     * it.
     */
    @RecentlyNonNull
    protected final Context context;

    public PermissionChecker(@RecentlyNonNull Context context) {
        this.context = context;
    }

    /**
     * Verifies if the calling process or this app has the specified permission.
     *
     * @param permission Permission to check.
     * @return a PERMISSION_ constant.
     */
    public int checkCallingPermission(@RecentlyNonNull String permission) {
        // Grants if either the current IPC caller or this process holds the permission. Outside an
        // IPC call this checks this app only.
        return context.checkCallingOrSelfPermission(permission);
    }

    /**
     * Verifies if the given package has the specified permission.
     *
     * @param permission  Permission to check.
     * @param packageName Package that must hold the permission.
     * @return a PERMISSION_ constant.
     */
    public int checkPackagePermission(@RecentlyNonNull String permission, @RecentlyNonNull String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Returns basic information about an application.
     *
     * @param packageName Name of the package to get the application info for.
     * @param flags       Application info flags.
     * @return the ApplicationInfo for a given packageName.
     * @throws PackageManager.NameNotFoundException if no package with the given name exists.
     */
    @RecentlyNonNull
    public ApplicationInfo getAppInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns the label of the application with the given package name.
     *
     * @return a CharSequence containing the application's name
     * @throws PackageManager.NameNotFoundException if no package with the given name exists.
     */
    @RecentlyNonNull
    public CharSequence getAppLabel(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 fetch only basic info, which is enough to resolve the label.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Retrieves general information about a package.
     *
     * @param packageName The full name of the package.
     * @param flags       Additional option flags to modify the data returned.
     * @return a PackageInfo object containing information about the package.
     * @throws PackageManager.NameNotFoundException if no package with the given name exists.
     */
    @RecentlyNonNull
    public PackageInfo getPackageInfo2(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns true if the calling package is an Instant App.
     */
    public boolean isCallerInstantApp() {
        // Without an IPC call in progress, the calling uid is this process's own uid. That case
        // reuses the cached own-app result.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp2(context);
        }
        // Before O, other callers are always reported as not instant.
        if (ApiLevels.isAtLeastO()) {
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // With no name for the uid, the caller is reported as not instant rather than failing.
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Checks whether the given package belongs to the given uid.
     *
     * @return true when the package is really owned by the uid, false otherwise.
     */
    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, @RecentlyNonNull String packageName) {
        // On KitKat and later, AppOpsManager.checkPackage throws SecurityException when the
        // package is not owned by the uid. That exception is the only failure mapped to false.
        if (ApiLevels.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    // A missing AppOps service is not caught below. The NullPointerException
                    // reaches the caller instead of becoming false.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                } else {
                    appOpsManager.checkPackage(uid, packageName);
                    return true;
                }
            } catch (SecurityException unused) {
                return false;
            }
        } else {
            // Before KitKat, the code falls back to an exact match against the packages for the
            // uid. An unknown uid yields null and therefore false.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packages != null) {
                for (int i = 0; i < packages.length; i++) {
                    if (packageName.equals(packages[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
