package appinfo;

/**
 * AppInfo subtype adding nothing, distinguished from siblings solely by type.
 */
public final class SuggestedApp extends AppInfo {
    public SuggestedApp(String displayName, String pkgName) {
        super(displayName, pkgName);
    }
}
