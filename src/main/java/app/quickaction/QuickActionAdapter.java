/*
 * Shows a list of FolderItem rows in a RecyclerView, and each row's NavItemViewType picks one of
 * six view holders. getItemViewType turns the item type into an int, onCreateViewHolder inflates
 * the layout for that int, and onBindViewHolder passes the position to the holder's bindView.
 * bindView looks the item up again and fills its views through the static bind helpers and the
 * private setters behind them. Clicks go back out of the holders into overridable hooks, and
 * onCheckChanged is the one hook a subclass must supply. The adapter owns the items list; setItems
 * and setItem are its public mutators, and both notify RecyclerView.
 */
package app.quickaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valriza.ielts.R;
import com.valriza.ielts.util.enums.NavItemViewType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import logging.Logger;

/**
 * <p>This version of QuickActionAdapter supports the following item view types: </p>
 * <ol>
 *     <li>R.layout.listview_quick_action_group_title</li>
 *     <li>R.layout.row_title_subtitle</li>
 *     <li>R.layout.listview_quick_action_item_with_switch</li>
 *     <li>R.layout.row_title_subtitle_checkbox</li>
 *     <li>R.layout.row_radio_button</li>
 *     <li>R.layout.listview_quick_action_divider</li>
 * </ol>
 */
public abstract class QuickActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list, filled by copying elements in setItems, so later changes to the
     * caller's list do not reach the adapter. Holders read it by position on every bind.
     */
    private List<FolderItem> items;

    /**
     * Stays null until setListener is called. Switch rows and title/subtitle rows check it and
     * drop their clicks while it is null.
     */
    private OnItemCheckedListener listener;

    /**
     * Starts empty, so getItemCount is 0 and every bindView returns early until setItems is
     * called.
     */
    public QuickActionAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Static bridges that the holders' bindView methods use to reach the private setters, with the
     * adapter passed in explicitly. Each helper forwards to exactly one setter.
     */
    public static final void bindCheckBox(QuickActionAdapter adapter, MaterialCheckBox checkBox, FolderItem qai) {
        adapter.setCheckBoxState(checkBox, qai);
    }

    public static final void bindPrimaryIcon(QuickActionAdapter adapter, ImageView iconImg, FolderItem qai) {
        adapter.setIconResource(iconImg, qai);
    }

    public static final void bindSecondaryIcon(QuickActionAdapter adapter, ImageView iconImg, FolderItem qai) {
        adapter.setSecondaryIconResource(iconImg, qai);
    }

    public static final void bindTitle(QuickActionAdapter adapter, TextView titleTxt, FolderItem qai) {
        adapter.setTitleText(titleTxt, qai);
    }

    public static final void bindSwitch(QuickActionAdapter adapter, SwitchCompat switchView, FolderItem qai) {
        adapter.setSwitchState(switchView, qai);
    }

    public static final void bindSubtitle(QuickActionAdapter adapter, TextView titleTxt, FolderItem qai) {
        adapter.setSubtitleText(titleTxt, qai);
    }

    /**
     * getOrNull returns null instead of throwing when the index is out of range; for example,
     * getItem(5) on a three-item list gives null.
     */
    public final FolderItem getItem(int i) { return CollectionsKt.getOrNull(items, i); }

    /**
     * A null ml throws at ml.size(). Clearing before addAll keeps the same list object. This also
     * means that passing the list from getItems empties the adapter, because clear runs first and
     * leaves nothing to add. notifyDataSetChanged then rebinds every visible row.
     */
    public final void setItems(List<FolderItem> ml) {
        Logger.log("entered setItems ml.size: " + ml.size());
        items.clear();
        items.addAll(ml);
        Logger.log("entered setItems mlItems.size: " + items.size());
        notifyDataSetChanged();
    }

    protected final List<FolderItem> getItems() { return items; }

    protected final void setListener(QuickActionAdapter.OnItemCheckedListener l) { this.listener = l; }

    protected final QuickActionAdapter.OnItemCheckedListener getListener() { return listener; }

    /**
     * The index must be in [0, size), otherwise List.set throws. Only that one row is notified and
     * rebound.
     */
    public final void setItem(int i, FolderItem qai) {
        items.set(i, qai);
        notifyItemChanged(i);
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * items.get throws for an out-of-range position, and switching on a null item type throws
     * NullPointerException. Each listed type maps to its own int, and any enum constant not listed
     * ends in NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        NavItemViewType type = items.get(position).getItemType();
        int intViewType;
        switch(type) {
            case GROUP_TITLE:
                intViewType = NavItemViewType.GROUP_TITLE.getIntViewType();
                break;
            case NAV_ITEM_SINGLE_CLICK:
                intViewType = NavItemViewType.NAV_ITEM_SINGLE_CLICK.getIntViewType();
                break;
            case NAV_ITEM_EXTRA_CLICK:
                intViewType = NavItemViewType.NAV_ITEM_EXTRA_CLICK.getIntViewType();
                break;
            case NAV_ITEM_DIVIDER:
                intViewType = NavItemViewType.NAV_ITEM_DIVIDER.getIntViewType();
                break;
            case NAV_ITEM_SWITCH:
                intViewType = NavItemViewType.NAV_ITEM_SWITCH.getIntViewType();
                break;
            case NAV_ITEM_CHECK_BOX:
                intViewType = NavItemViewType.NAV_ITEM_CHECK_BOX.getIntViewType();
                break;
            case NAV_ITEM_RADIO:
                intViewType = NavItemViewType.NAV_ITEM_RADIO.getIntViewType();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return intViewType;
    }

    /**
     * Picks the bind by the holder's runtime class. A divider binds nothing, and a holder of any
     * other class is silently left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuickActionAdapter.GroupTitleViewHolder) {
            ((QuickActionAdapter.GroupTitleViewHolder)holder).bindView(position);
        } else if (holder instanceof QuickActionAdapter.DividerViewHolder) {
            ((QuickActionAdapter.DividerViewHolder)holder).bindView();
        } else if (holder instanceof QuickActionAdapter.TitleSubtitleViewHolder) {
            ((QuickActionAdapter.TitleSubtitleViewHolder)holder).bindView(position);
        } else if (holder instanceof QuickActionAdapter.SwitchViewHolder) {
            ((QuickActionAdapter.SwitchViewHolder)holder).bindView(position);
        } else if (holder instanceof QuickActionAdapter.CheckBoxViewHolder) {
            ((QuickActionAdapter.CheckBoxViewHolder)holder).bindView(position);
        } else if (holder instanceof QuickActionAdapter.RadioViewHolder) {
            ((QuickActionAdapter.RadioViewHolder)holder).bindView(position);
        }
    }

    /**
     * Builds a holder for the int returned by getItemViewType. Every layout is inflated with
     * attachToRoot false, because RecyclerView attaches the row views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.log("onCreateViewHolder, viewType: " + viewType);
        RecyclerView.ViewHolder holder;
        if (viewType == NavItemViewType.GROUP_TITLE.getIntViewType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_quick_action_group_title, parent, false);
            holder = new QuickActionAdapter.GroupTitleViewHolder(view);
        } else {
            // True when viewType equals the SINGLE_CLICK or EXTRA_CLICK int. Both types share the
            // row_title_subtitle layout and TitleSubtitleViewHolder, so the two kinds of item look
            // the same.
            boolean singleOrExtraClick;
            if (viewType != NavItemViewType.NAV_ITEM_SINGLE_CLICK.getIntViewType() && viewType != NavItemViewType.NAV_ITEM_EXTRA_CLICK.getIntViewType()) {
                singleOrExtraClick = false;
            } else {
                singleOrExtraClick = true;
            }
            if (singleOrExtraClick) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_subtitle, parent, false);
                holder = new QuickActionAdapter.TitleSubtitleViewHolder(view);
            } else if (viewType == NavItemViewType.NAV_ITEM_SWITCH.getIntViewType()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_quick_action_item_with_switch, parent, false);
                holder = new QuickActionAdapter.SwitchViewHolder(view);
            } else if (viewType == NavItemViewType.NAV_ITEM_CHECK_BOX.getIntViewType()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_subtitle_checkbox, parent, false);
                holder = new QuickActionAdapter.CheckBoxViewHolder(view);
            } else if (viewType == NavItemViewType.NAV_ITEM_RADIO.getIntViewType()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio_button, parent, false);
                holder = new QuickActionAdapter.RadioViewHolder(view);
            } else {
                // Reached for NAV_ITEM_DIVIDER and also for any int that matched no earlier
                // branch, so an unknown viewType becomes a divider rather than an error.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_quick_action_divider, parent, false);
                holder = new QuickActionAdapter.DividerViewHolder(view);
            }
        }

        return holder;
    }

    /**
     * Called by CheckBoxViewHolder when its box is clicked. checked is the box state after the
     * click has toggled it.
     */
    public abstract void onCheckChanged(int position, boolean checked);

    /**
     * Default no-op hooks that subclasses override. The holders call them with
     * getBindingAdapterPosition, which RecyclerView reports as NO_POSITION (-1) while the row is
     * not bound to this adapter.
     */
    public void onButtonClick(int position) {
    }

    public void onItemClick(int position, View view) {
    }

    public void onRadioChecked(int position, boolean checked) {
    }

    public void onSwitchRowClick(int position) {
    }

    /**
     * A null isChecked hides the box entirely. Setting the state here does not fire the holder's
     * OnClickListener, so binding never calls onCheckChanged.
     */
    private final void setCheckBoxState(MaterialCheckBox checkBox, FolderItem qai) {
        if (qai.isChecked() == null) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            boolean checked = qai.isChecked().booleanValue();
            checkBox.setChecked(checked);
        }

    }

    /**
     * Reads getIconRes. The title/subtitle holder is the only one that uses this setter, and it
     * puts the icon into its button view.
     */
    private final void setIconResource(ImageView iconImg, FolderItem qai) {
        if (qai.getIconRes() == null) {
            iconImg.setVisibility(View.GONE);
        } else {
            iconImg.setVisibility(View.VISIBLE);
            iconImg.setImageResource(qai.getIconRes().intValue());
        }

    }

    /**
     * Reads getExtraIconRes. Every holder with an icon view fills that view through this setter.
     */
    private final void setSecondaryIconResource(ImageView iconImg, FolderItem qai) {
        if (qai.getExtraIconRes() == null) {
            iconImg.setVisibility(View.GONE);
        } else {
            iconImg.setVisibility(View.VISIBLE);
            iconImg.setImageResource(qai.getExtraIconRes().intValue());
        }

    }

    /**
     * Takes any TextView, so RadioViewHolder also passes its radio button here.
     */
    private final void setTitleText(TextView titleTxt, FolderItem qai) {
        if (qai.getTitle() == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(qai.getTitle());
        }

    }

    /**
     * Same rule as setCheckBoxState: a null isChecked hides the switch, and otherwise the switch
     * shows the item's value.
     */
    private final void setSwitchState(SwitchCompat checkBox, FolderItem qai) {
        if (qai.isChecked() == null) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(qai.isChecked().booleanValue());
        }

    }

    /**
     * Hides the subtitle view when the item has no subtitle, so rows without one take less space.
     */
    private final void setSubtitleText(TextView titleTxt, FolderItem qai) {
        if (qai.getSubTitle() == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(qai.getSubTitle());
        }

    }

    /**
     * Callback type held in the listener field. Within this adapter, it only gates clicks through
     * the null check.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean checked);
    }

    /**
     * Holds the views of a row that has a switch. The row and the switch both send clicks to the
     * same handler.
     */
    private final class SwitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iconView;
        private TextView titleView;
        private TextView subtitleView;
        private SwitchCompat switchView;

        @Override
        public void onClick(View view) {
            // While no listener is set, clicks on the row and on the switch are ignored. The
            // switch still toggles visually, because the toggle happens before this handler runs.
            if (QuickActionAdapter.this.getListener() == null) {
                return;
            }
            else {
                // Does not write the new state into the FolderItem, so the next bind resets the
                // switch to the item's isChecked.
                QuickActionAdapter.this.onSwitchRowClick(this.getBindingAdapterPosition());
            }

        }

        public final ImageView getIconView() { return this.iconView; }

        public final TextView getTitleView() { return this.titleView; }

        public final TextView getSubtitleView() { return this.subtitleView; }

        public final SwitchCompat getSwitchView() { return this.switchView; }

        /**
         * A position past the end of the list returns without touching the views, so a recycled
         * holder keeps the content of its last bind.
         */
        public final void bindView(int position) {
            if (QuickActionAdapter.this.getItems().isEmpty()) {
                return;
            }

            FolderItem qai = CollectionsKt.getOrNull(QuickActionAdapter.this.getItems(), position);
            if (qai == null) {
                return;
            }

            QuickActionAdapter adapter = QuickActionAdapter.this;
            // The row's icon shows the item's extra icon, not its primary icon.
            QuickActionAdapter.bindSecondaryIcon(adapter, this.getIconView(), qai);
            QuickActionAdapter.bindTitle(adapter, this.getTitleView(), qai);
            QuickActionAdapter.bindSubtitle(adapter, this.getSubtitleView(), qai);
            QuickActionAdapter.bindSwitch(adapter, this.getSwitchView(), qai);
        }

        public SwitchViewHolder(View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.quick_action_icon);
            this.iconView = (ImageView)view;
            view = itemView.findViewById(R.id.quick_action_title);
            this.titleView = (TextView)view;
            view = itemView.findViewById(R.id.quick_action_sub_title);
            this.subtitleView = (TextView)view;
            view = itemView.findViewById(R.id.quick_action_switch);
            this.switchView = (SwitchCompat)view;

            // Both listeners are this holder, so a tap on the row and a tap on the switch lead to
            // the same hook.
            itemView.setOnClickListener(this);
            this.switchView.setOnClickListener(this);
        }
    }

    /**
     * The row is a single radio button that carries the title text.
     */
    private final class RadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialRadioButton radioButton;

        public final MaterialRadioButton getRadioButton() { return this.radioButton; }

        @Override
        public void onClick(View view) {
            Logger.log("onClick, bindingAdapterPosition: " + this.getBindingAdapterPosition());
            if (view == null) {
                return;
            }
            // Always reports true, because clicking a radio button can only check it. No other row
            // is unchecked here.
            QuickActionAdapter.this.onRadioChecked(this.getBindingAdapterPosition(), true);
        }

        public final void bindView(int position) {
            Logger.log("bindView pos: " + position);
            if (QuickActionAdapter.this.getItems().isEmpty()) {
                return;
            }
            FolderItem qai = CollectionsKt.getOrNull(QuickActionAdapter.this.getItems(), position);
            if (qai == null) {
                return;
            }
            // The title is written into the radio button. A null title hides the whole
            // button.
            QuickActionAdapter.bindTitle(QuickActionAdapter.this, this.getRadioButton(), qai);
            // When isChecked is null, setChecked is not called, so a recycled button keeps the
            // checked state from its previous bind.
            Boolean checked = qai.isChecked();
            if (checked == null) {
                return;
            } else {
                boolean booleanValue = checked.booleanValue();
                this.getRadioButton().setChecked(booleanValue);
            }
        }

        public RadioViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tv_title);
            this.radioButton = (MaterialRadioButton) view;
            this.radioButton.setOnClickListener(this);
        }
    }

    /**
     * Divider rows have no data to bind; the inflated layout alone draws them.
     */
    private final class DividerViewHolder extends RecyclerView.ViewHolder {
        public final void bindView() {
        }

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the check box has a listener, so a tap elsewhere on the row does nothing.
     */
    private final class CheckBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iconView;
        private TextView titleView;
        private TextView subtitleView;
        private MaterialCheckBox checkBox;

        public final ImageView getIconView() { return this.iconView; }

        public final TextView getTitleView() { return this.titleView; }

        public final TextView getSubtitleView() { return this.subtitleView; }

        public final MaterialCheckBox getCheckBox() { return this.checkBox; }

        @Override
        public void onClick(View view) {
            // Unlike the switch and title/subtitle rows, this path does not check the listener, so
            // onCheckChanged runs even when none is set.
            QuickActionAdapter.this.onCheckChanged(this.getBindingAdapterPosition(), this.checkBox.isChecked());
        }

        public final void bindView(int position) {
            Logger.log("MyNavigationTitleSubTitleCheckBox bindView in [" + position + "]");
            if (QuickActionAdapter.this.getItems().isEmpty()) {
                return;
            }
            FolderItem qai = CollectionsKt.getOrNull(QuickActionAdapter.this.getItems(), position);
            if (qai == null) {
                return;
            }
            Logger.log("quickActionItem: " + qai);
            QuickActionAdapter adapter = QuickActionAdapter.this;
            // The same mapping as the switch row: the extra icon goes into img_icn, and the check
            // box follows the item's isChecked.
            QuickActionAdapter.bindSecondaryIcon(adapter, this.getIconView(), qai);
            QuickActionAdapter.bindTitle(adapter, this.getTitleView(), qai);
            QuickActionAdapter.bindSubtitle(adapter, this.getSubtitleView(), qai);
            QuickActionAdapter.bindCheckBox(adapter, this.getCheckBox(), qai);
        }

        public CheckBoxViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.img_icn);
            this.iconView = (ImageView)view;
            view = itemView.findViewById(R.id.tv_title);
            this.titleView = (TextView)view;
            view = itemView.findViewById(R.id.tv_sub_title);
            this.subtitleView = (TextView)view;
            view = itemView.findViewById(R.id.checkbox);
            this.checkBox = (MaterialCheckBox)view;
            this.checkBox.setOnClickListener(this);
        }
    }

    /**
     * Holds the views of a plain row with an icon, title, subtitle and trailing image button.
     * Clicks are reported to onButtonClick or onItemClick depending on which view was tapped.
     */
    private final class TitleSubtitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iconView;
        private TextView titleView;
        private TextView subtitleView;
        private ImageView buttonView;

        public final ImageView getIconView() { return this.iconView; }

        public final TextView getTitleView() { return this.titleView; }

        public final TextView getSubtitleView() { return this.subtitleView; }

        public final ImageView getButtonView() { return this.buttonView; }

        @Override
        public void onClick(View view) {
            if (QuickActionAdapter.this.getListener() == null) {
                return;
            }

            // A click from buttonView goes to onButtonClick. Clicks from the row and from the icon
            // go to onItemClick with the clicked view, so an override can tell them apart by
            // comparing that view.
            if (view != null && view == this.buttonView) {
                Logger.log("onClicked v: " + view);
                QuickActionAdapter.this.onButtonClick(this.getBindingAdapterPosition());
            } else if (view != null) {
                Logger.log("onClicked v: " + view);
                QuickActionAdapter.this.onItemClick(this.getBindingAdapterPosition(), view);
            }

        }

        public final void bindView(int position) {
            Logger.log("bindView position: " + position);
            if (QuickActionAdapter.this.getItems().isEmpty()) {
                Logger.log("mlItems isEmpty -> return");
                return;
            }
            FolderItem qai = CollectionsKt.getOrNull(QuickActionAdapter.this.getItems(), position);
            if (qai == null) {
                return;
            }
            Logger.log("qai: " + qai);
            QuickActionAdapter adapter = QuickActionAdapter.this;
            // The extra icon fills the leading img_icn view, while the primary icon fills the
            // trailing img_btn view.
            QuickActionAdapter.bindSecondaryIcon(adapter, this.getIconView(), qai);
            QuickActionAdapter.bindTitle(adapter, this.getTitleView(), qai);
            QuickActionAdapter.bindSubtitle(adapter, this.getSubtitleView(), qai);
            QuickActionAdapter.bindPrimaryIcon(adapter, this.getButtonView(), qai);
        }

        public TitleSubtitleViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.img_icn);
            this.iconView = (ImageView)view;
            view = itemView.findViewById(R.id.tv_title);
            this.titleView = (TextView)view;
            view = itemView.findViewById(R.id.tv_sub_title);
            this.subtitleView = (TextView)view;
            view = itemView.findViewById(R.id.img_btn);
            this.buttonView = (ImageView)view;
            // The icon and the whole row get this holder as their click listener.
            this.iconView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Holds the view for a group heading row.
     */
    private final class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public final TextView getTitleView() { return this.titleView; }

        public final void bindView(int position) {
            if (QuickActionAdapter.this.getItems().isEmpty()) {
                return;
            }

            FolderItem qai = CollectionsKt.getOrNull(QuickActionAdapter.this.getItems(), position);
            if (qai != null) {
                // The heading text comes from the item's subtitle, not its title. When the
                // subtitle is null, the view keeps the text and visibility it already had,
                // including text left over from a recycled row.
                String titleString = qai.getSubTitle();
                if (titleString != null) {
                    this.getTitleView().setVisibility(View.VISIBLE);
                    this.getTitleView().setText(titleString);
                }
            }
        }

        public GroupTitleViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.quick_action_group_title);
            this.titleView = (TextView) view;
        }
    }
}
