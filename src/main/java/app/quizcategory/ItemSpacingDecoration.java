/*
 * Gives every RecyclerView item the same margin on all four sides. The value is read once, in
 * pixels, from the item_margin dimension when the decoration is built.
 */
package app.quizcategory;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valriza.ielts.R;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration
{
   private int margin;

   public ItemSpacingDecoration(Context context) {
      this.margin = context.getResources().getDimensionPixelOffset(R.dimen.item_margin);
   }

   @Override
   public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
      int pos = this.margin;
      rect.set(pos, pos, pos, pos);
   }
}
