package appinfo;

/**
 * AppInfo subtype with no added state; only its type sets it apart.
 */
public final class InstalledApp extends AppInfo {
    public InstalledApp(String displayName, String pkgName) {
        super(displayName, pkgName);
    }
}
