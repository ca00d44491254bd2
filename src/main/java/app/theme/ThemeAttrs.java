package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeAttrs {

   public static int resolveAttrOr(Context context, int attrRes, int defaultValue) {
      TypedValue typedValue = MaterialAttributes.resolve(context, attrRes);
      return typedValue != null ? typedValue.data : defaultValue;
   }

   public static int resolveAttrString(Context context, int attrRes, String defaultValue) {
      // The string is passed to resolveOrThrow, which throws when the attribute is missing from
      // the theme instead of falling back.
      return MaterialAttributes.resolveOrThrow(context, attrRes, defaultValue);
   }

   public static int resolveViewAttr(View view, int attrRes) {
      return MaterialAttributes.resolveOrThrow(view, attrRes);
   }


   public static int resolveViewAttrOr(View view, int attrRes, int defaultValue) {
      return resolveAttrOr(view.getContext(), attrRes, defaultValue);
   }

   public static int compositeColors(int backgroundColor, int foregroundColor) {
      // Arguments are swapped for ColorUtils, which takes the foreground first, so the second
      // parameter here is drawn over the first.
      return androidx.core.graphics.ColorUtils.compositeColors(foregroundColor, backgroundColor);
   }

   /**
    * With an overlay alpha of 128 and overlayAlpha 0.25, the scaled alpha is round(32.0) = 32
    * before compositing over the base color.
    */
   public static int blendColorAlpha(int baseColor, int overlayColor, float overlayAlpha) {
      /* Scale the overlay color's alpha by overlayAlpha, then composite it over the base color */
      int scaledOverlay = androidx.core.graphics.ColorUtils.setAlphaComponent(overlayColor, Math.round(overlayAlpha * Color.alpha(overlayColor)));
      return ThemeAttrs.compositeColors(baseColor, scaledOverlay);
   }

   /**
    * Both attributes must exist in the view's theme, since resolveViewAttr throws rather than
    * returning a default.
    */
   public static int blendViewColors(View view, int baseColorAttrId, int overlayAttrId, float overlayAlpha) {
      return blendColorAlpha(resolveViewAttr(view, baseColorAttrId), resolveViewAttr(view, overlayAttrId), overlayAlpha);
   }

}
