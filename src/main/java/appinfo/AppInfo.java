/*
 * Holds an app's display name and package name, set once in the constructor and exposed only
 * through getters.
 */
package appinfo;

public class AppInfo {
    private String displayName;
    private String pkgName;

    public AppInfo(String displayName, String pkgName) {
        this.displayName = displayName;
        this.pkgName = pkgName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getPackageName() {
        return this.pkgName;
    }
}
