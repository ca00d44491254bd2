/*
 * Shows a list of BookmarkInfo rows in a RecyclerView, each with an icon, a word title, a location
 * subtitle and a delete button. The list and the listener come in through setBookmarks and
 * setListener. Each view holder reads the adapter's current list at bind and click time rather
 * than keeping its own item. When auto play is off, only the first row is usable: rows from
 * position 1 on show a lock icon and clicks on them report onLockedItemSelected. Delete still
 * works on every row; it removes the item from the shared list and then refreshes the whole list.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.AnalyticsEvent2;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.BookmarkInfo;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An Adapter to a list of [BookmarkInfo] objects.
 *
 * @see BookmarkViewHolder
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * May be null, before setListener or after clearListener. Every callback site checks for null,
   * so clicks then only log, and a delete still removes the item.
   */
  private BookmarkListener listener;
  /**
   * Null until setBookmarks. It holds the caller's list itself, which onClick mutates on delete,
   * so that list must support remove.
   */
  private List<BookmarkInfo> bookmarks;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((BookmarkViewHolder) holder).bind(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
    // passed so the row root's layout params are resolved against it.
    var view =
            LayoutInflater.from(parent.getContext())
            .inflate(R.layout.listview_quick_action_item_with_button,
                     parent,
                     false);
    Intrinsics.checkNotNullExpressionValue(view,
        "from(parent.context)\n"
            + "         .inflate(\n"
            + "            R.layout.listview_quick_action_item_with_button,\n"
            + "            parent,\n"
            + "            false\n" + "         )");
    return new BookmarkViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return bookmarks == null ? 0 : bookmarks.size();
  }

  /** Clear the reference to the bookmarkAdapterListener. */
  public final void clearListener() {
    this.listener = null;
  }

  /** Set the [bmInfoList] bookmarks to display. */
  public final void setBookmarks(List<BookmarkInfo> bmInfoList) {
    Intrinsics.checkNotNullParameter(bmInfoList, "bmInfoList");
    // Does not notify the RecyclerView, so the caller must trigger a refresh if rows are already
    // shown.
    this.bookmarks = bmInfoList;
  }

  /** Set the reference to the bookmarkAdapterListener. */
  public final void setListener(BookmarkListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  /** Callbacks for clicks on bookmark items. */
  public interface BookmarkListener {
    void onLockedItemSelected();

    void onGoToBookmark(BookmarkInfo bookmark);

    void onDeleteBookmark(BookmarkInfo bookmark);
  }

  /**
   * An inner, non-static class, so it reads the adapter's bookmarks and listener fields directly
   * instead of holding an item of its own.
   */
  private final class BookmarkViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    private AppCompatTextView subtitleView;
    private AppCompatTextView titleView;
    private ImageView actionButton;
    private ImageView iconView;

    public BookmarkViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(BookmarkAdapter.this, "this$0");
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View view = itemView.findViewById(R.id.quick_action_icon);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.quick_action_icon)");
      this.iconView = (ImageView) view;
      view = itemView.findViewById(R.id.quick_action_title);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.quick_action_title)");
      this.titleView = (AppCompatTextView) view;
      view = itemView.findViewById(R.id.quick_action_sub_title);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.quick_action_sub_title)");
      this.subtitleView = (AppCompatTextView) view;
      view = itemView.findViewById(R.id.quick_action_button);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.quick_action_button)");
      this.actionButton = (ImageView) view;
      this.iconView.setOnClickListener(this);
      this.titleView.setOnClickListener(this);
      this.subtitleView.setOnClickListener(this);
      // The delete button is set up once here, because every row shows it whatever its position or
      // lock state.
      ViewExtensionsKt.showIfHidden(this.actionButton);
      this.actionButton.setImageResource(R.drawable.ic_delete_black_24dp);
      this.actionButton.setOnClickListener(this);
    }

    @SuppressLint({"BinaryOperationInTimber"})
    public final void bind(int position) {
      timber.log.Timber.i("position: "+ position);
      if (BookmarkAdapter.this.bookmarks == null) {
        return;
      }
      // getOrNull yields null for a position outside the list. In that case the texts are left as
      // they are, but the icon is still chosen.
      BookmarkInfo bookmark = (BookmarkInfo) CollectionsKt.getOrNull(BookmarkAdapter.this.bookmarks, position);
      if (bookmark != null) {
        this.getTitleView().setText(StringExtensionKt.getBookmarkWordText(bookmark));
        this.getSubtitleView().setText(StringExtensionKt.getBookmarkLocationText(bookmark));
      }
      // Same test as in onClick, so the icon matches what a click does. For example, with auto
      // play off and three bookmarks, row 0 shows the bookmark icon and rows 1 and 2 show the
      // lock.
      if (!AppConstants.Companion.isAutoPlay() && position >= 1) {
        this.iconView.setImageResource(R.drawable.ic_lock_24);
      } else {
        this.iconView.setImageResource(R.drawable.ic_bookmark_black);
      }
    }

    public final AppCompatTextView getTitleView() {
      return this.titleView;
    }

    public final AppCompatTextView getSubtitleView() {
      return this.subtitleView;
    }

    @Override
    public void onClick(View view) {
      if (view == null) {
        return;
      }
      if (BookmarkAdapter.this.bookmarks == null) {
        return;
      }
      // Uses the holder's position at click time, which can differ from the one last passed to
      // bind. A row being removed reports -1, which getOrNull turns into null, so the click is
      // ignored.
      BookmarkInfo bookmark = (BookmarkInfo) CollectionsKt.getOrNull(BookmarkAdapter.this.bookmarks, getAdapterPosition());
      if (bookmark == null) {
        return;
      }



      // Checked before the lock test, so deleting works on locked rows too.
      if (Intrinsics.areEqual(view, this.actionButton)) {
        BookmarkAdapter.BookmarkListener listener = BookmarkAdapter.this.listener;
        if (listener != null) {
          listener.onDeleteBookmark(bookmark);
        }
        // The listener is told first, then the first equal item is dropped from the shared list.
        // notifyDataSetChanged rebinds every row, so lock icons shift: deleting row 0 makes the
        // former row 1 the new, unlocked first row.
        BookmarkAdapter.this.bookmarks.remove(bookmark);
        WordApp.instance.logEvent(AnalyticsEvent2.CLICKED_BOOKMARK_ADAPTER_ITEM, "item", "delete");
        BookmarkAdapter.this.notifyDataSetChanged();
      }
      else if(!AppConstants.Companion.isAutoPlay() && this.getAdapterPosition() >= 1) {
        WordApp.instance.logEvent(AnalyticsEvent2.CLICKED_BOOKMARK_ADAPTER_ITEM, "item", "selected_locked_bookmark");
        BookmarkListener listener = BookmarkAdapter.this.listener;
        if (listener != null) {
          listener.onLockedItemSelected();
        }
      }
      else {
        WordApp.instance.logEvent(AnalyticsEvent2.CLICKED_BOOKMARK_ADAPTER_ITEM, "item", "selected_go_to_bookmark");
        BookmarkListener listener = BookmarkAdapter.this.listener;
        if (listener != null) {
          listener.onGoToBookmark(bookmark);
        }
      }
    }
  }
}
