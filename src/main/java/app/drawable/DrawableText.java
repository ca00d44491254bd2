/*
 * Value pair of a Drawable and a label string, with field-wise equals, hashCode and toString.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class DrawableText {
   private final Drawable drawable;
   private final String text;

   public DrawableText(Drawable drawable, String text) {
      super();
      this.drawable = drawable;
      this.text = text;
   }

   public final Drawable getDrawable() {
      return this.drawable;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawableText)) {
         return false;
      } else {
         DrawableText that = (DrawableText)other;
         // Objects.equals tolerates nulls here; Drawable does not override equals, so drawables
         // match only when they are the same instance.
         if (!Objects.equals(this.drawable, that.drawable)) {
            return false;
         } else {
            return Objects.equals(this.text, that.text);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, this needs both fields non-null; a null drawable or text throws
      // NullPointerException.
      return this.drawable.hashCode() * 31 + this.text.hashCode();
   }

   @Override
   public String toString() {
      Drawable drawable = this.drawable;
      String text = this.text;
      return "DrawableText(drawable=" + drawable + ", text=" + text + ")";
   }
}
