/*
 * Shows a list of alarms in a RecyclerView, with one blank spacer row after the last alarm. The
 * owner fills the backing list through clearItems and addItems and must then notify the adapter
 * itself, because neither method signals a change. Alarm rows are bound from the AlarmItem at
 * their position. A tap looks up the item at the holder's current adapter position and hands it to
 * the AlarmListener. View types 0 and 1 choose between the alarm layout and the blank layout.
 */
package com.valriza.ielts.ui.alarm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.AnalyticsEvent2;

import com.valriza.ielts.R;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;
import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public final class AlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type 0 marks alarm rows; onCreateViewHolder compares against it, so any other type gets
     * the blank layout.
     */
    private int itemViewType;
    private final int blankViewType;
    private ArrayList<AlarmItem> items;
    private final AlarmListener listener;
    /**
     * Rows added after the alarms: with 3 alarms getItemCount reports 4, and position 3 is the
     * spacer.
     */
    private final int extraRowCount;

    /**
     * The list is stored by reference rather than copied, so addItems and clearItems also change
     * the list the caller passed in.
     */
    public AlarmAdapter(ArrayList<AlarmItem> items, AlarmListener listener) {
        this.itemViewType = 0;
        this.blankViewType = 1;
        this.extraRowCount = 1;
        this.items = items;
        this.listener = listener;
    }

    public final ArrayList<AlarmItem> getItems() {
        return this.items;
    }

    /**
     * Appends without notifying RecyclerView; the caller has to trigger a redraw afterwards.
     */
    public final void addItems(ArrayList<AlarmItem> alarmItems) {
        this.items.addAll(alarmItems);
    }

    public final void clearItems() {
        this.items.clear();
    }

    public final AlarmListener getListener() {
        return this.listener;
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public interface AlarmListener {
        void onItemClick(AlarmItem alarmItem);
    }

    @Override
    public int getItemCount() {
        Logger.debug("itemCount: " + (this.items.size() + this.extraRowCount));
        // An empty list yields zero rows, so the spacer only appears when at least one alarm
        // exists.
        if (this.items == null || this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + this.extraRowCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.items.size() == 0) {
            return this.blankViewType;
        }
        // the row after the last alarm is a blank spacer
        if (position == CollectionsKt.getLastIndex(this.items) + this.extraRowCount) {
            return this.blankViewType;
        }
        // With 2 alarms, getLastIndex is 1, so position 2 (the last row counted by getItemCount)
        // is the blank type and positions 0 and 1 are alarm rows.
        return this.itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder built for this row's view type.
        if (holder instanceof AlarmViewHolder) {
            ((AlarmViewHolder) holder).bind(position);
        } else {
            ((BlankViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 inflates alarm_item; every other type, including the spacer's 1, gets
        // listview_row_blank.
        if (viewType == this.itemViewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item, parent, false);
            return new AlarmViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_blank, parent, false);
        return new BlankViewHolder(inflate2);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so it does not follow an alarm if the list order
        // changes.
        return (long) position;
    }

    /**
     * Holds the hour, minute and question-count views of one alarm row, and is registered as the
     * click listener for the whole row.
     */
    public final class AlarmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView hourView;
        private TextView minuteView;
        private TextView questionView;

        public AlarmViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.alarm_time_hour);
            this.hourView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.alarm_time_minute);
            this.minuteView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.alarm_questionText);
            this.questionView = (TextView) findViewById3;
            itemView.setOnClickListener(this);
        }

        public final void bind(int position) {
            Logger.debug("position: " + position);
            if (AlarmAdapter.this.getItems().isEmpty()) {
                return;
            }
            // getOrNull returns null for an out-of-range position, which leaves the views
            // unchanged instead of throwing.
            AlarmItem item = CollectionsKt.getOrNull(AlarmAdapter.this.getItems(), position);
            if (item != null) {
                // Hour and minute are zero-padded to two digits, so 7 and 5 show as 07 and 05; the
                // question count is shown unpadded.
                this.hourView.setText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.getHour())}, 1)));
                this.minuteView.setText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.getMinute())}, 1)));
                this.questionView.setText(String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(item.getNoOfQuestions())}, 1)));
            }
        }

        @Override
        public void onClick(View view) {
            if (view == null || AlarmAdapter.this.getItems().isEmpty()) {
                return;
            }
            // getAdapterPosition gives the row's position at click time, which can differ from the
            // position last passed to bind; NO_POSITION (-1) makes getOrNull return null, so
            // nothing is reported.
            AlarmItem item = CollectionsKt.getOrNull(AlarmAdapter.this.getItems(), getAdapterPosition());
            if (item != null) {
                AlarmAdapter.this.getListener().onItemClick(item);
                // The click is sent to analytics only after the listener has handled the item.
                ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_ALARM_ITEM);
            }
        }
    }

    /**
     * Holder for the spacer row; there are no views to fill, so bind does nothing.
     */
    public final class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind() {
        }
    }
}
