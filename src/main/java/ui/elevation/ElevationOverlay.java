package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import app.attrs.AttrResolver;
import app.color.ColorHelper;
import app.theme.ThemeAttrs;
import app.ui.resources.ThemeAttrIds;

/**
 * Computes elevation overlay colors for surfaces.
 */
public class ElevationOverlay {

    /**
     * Resolved once from the theme at construction. Later theme changes need a new instance.
     */
    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlay(Context context) {
        // If an attribute is missing, the defaults are: overlay disabled, and colors 0.
        enabled = AttrResolver.resolveBoolean(context, ThemeAttrIds.elevationOverlayEnabled, false);
        overlayColor = ThemeAttrs.resolveAttrOr(context, ThemeAttrIds.elevationOverlayColor, 0);
        surfaceColor = ThemeAttrs.resolveAttrOr(context, ThemeAttrIds.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns whether {@code color}, ignoring its alpha, equals the surface color.
     */
    private boolean isSurfaceColor(int color) {
        // Only RGB is compared, so a translucent surface color still matches.
        return ColorHelper.withAlpha(color, 255) == surfaceColor;
    }

    /**
     * Calculates an alpha fraction for the {@link #overlayColor} given a certain {@code elevation}.
     *
     * <p>Returns a value between 0 and 1; 0 when the density or the elevation is not positive.
     */
    public float calculateOverlayAlpha(float elevation) {
        // Guards the division below against zero or negative density.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        // The elevation arrives in pixels and is converted to dp.
        float elevationDp = elevation / density;
        // Example: 8dp gives (4.5 * ln 9 + 2) / 100, about 0.119. Just above 0 it starts near
        // 0.02. The cap of 1 is reached only near 2.9e9 dp.
        float alphaFraction = (4.5f * (float) Math.log1p(elevationDp) + 2f) / 100f;
        return Math.min(alphaFraction, 1f);
    }

    /**
     * Returns the background color overlaid with {@link #overlayColor} at an alpha that depends
     * on {@code elevation}, keeping the background's own alpha.
     */
    public int blendElevationOverlay(int backgroundColor, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        // The blend runs on the opaque color, and the original alpha is restored afterwards, so
        // translucent backgrounds keep their transparency.
        int alpha = Color.alpha(backgroundColor);
        int colorWithoutAlpha = ColorHelper.withAlpha(backgroundColor, 255);
        int overlayWithoutAlpha = ThemeAttrs.blendColorAlpha(colorWithoutAlpha, overlayColor, overlayAlphaFraction);
        return ColorHelper.withAlpha(overlayWithoutAlpha, alpha);
    }

    /**
     * Returns the original color with {@link #overlayColor} overlay applied.
     *
     * <p>The overlay is only applied when overlays are enabled and the {@code backgroundColor},
     * ignoring its alpha, is the surface color. Otherwise, the {@code backgroundColor} given will
     * be returned.
     *
     * @see #blendElevationOverlay(int, float)
     */
    public int applyElevationOverlay(int backgroundColor, float elevation) {
        // Backgrounds that are not surface colored are never tinted, even when overlays are
        // enabled.
        return (enabled && isSurfaceColor(backgroundColor)) ? blendElevationOverlay(backgroundColor, elevation) : backgroundColor;
    }

    /**
     * Return whether elevation overlays are enabled.
     *
     * <p>This returns enabled based on
     * {@link app.ui.resources.ThemeAttrIds#elevationOverlayEnabled}.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
