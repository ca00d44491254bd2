/*
 * Screen that lists the user's alarms. onCreateView inflates the binding and binds the go-to-top
 * button layout from its root. onViewCreated then wires the toolbar and buttons, inflates the
 * RecyclerView from a view stub, and registers LiveData observers. Only after that does it create
 * the adapter and ask the view model to load alarms from shared preferences. Each emitted alarm
 * list replaces the adapter's contents, refreshes the rows and the empty-state text, and sends an
 * analytics event with the count. The add and scroll-to-top requests are flags in a shared
 * LiveData collection: a true value is acted on and then reset to false, so each request fires
 * once.
 */
package com.valriza.ielts.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.AnalyticsEvent2;
import app.ui.binding.FragmentAlarmBinding;
import app.ui.binding.GoToTopFabBinding;
import app.event.AlarmData;
import app.event.AlarmLogModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.ui.base.BaseFragment;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import logging.Logger;

import java.util.ArrayList;

public final class FragmentAlarm extends BaseFragment implements AlarmAdapter.AlarmListener {
    private AlarmAdapter alarmAdapter;
    private FragmentAlarmBinding binding;
    private GoToTopFabBinding addButtonBinding;
    private RecyclerView recyclerView;

    /**
     * A full redraw is needed because addItems and clearItems do not notify the adapter; the "no
     * alarm" text is then synced with the new contents.
     */
    private final void refreshList() {
        AlarmAdapter alarmAdapter = this.alarmAdapter;
        if (alarmAdapter != null) {
            alarmAdapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    private final FragmentAlarmBinding getBinding() {
        return this.binding;
    }

    /**
     * A new adapter over an empty list is built each time the view is created; it gets alarms only
     * through onAlarmItemsObserved.
     */
    private final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setReverseLayout(false);
        this.alarmAdapter = new AlarmAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Fixed size tells RecyclerView that changes to its contents do not change its own
            // bounds, so it can skip re-requesting layout.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.alarmAdapter);
        }
        getViewModel().getAlarmViewModel().loadAlarmItemsFromSharedPref();
    }

    /**
     * Observers are bound to the view lifecycle, so they are removed with the view and registered
     * again by the next onViewCreated. Nothing is registered while the fragment has no activity.
     */
    private final void initViewModel() {
        if (getActivity() != null) {
            Logger.debug("entered initViewModel");
            getViewModel().getAlarmViewModel().getLdAlarmItems().observe(getViewLifecycleOwner(), alarmitemlist -> onAlarmItemsObserved(this, alarmitemlist));
            getViewModel().getMyLiveDataCollection().getAddAlarmRequested().observe(getViewLifecycleOwner(), add -> onAddAlarmRequested(this, add));
            getViewModel().getMyLiveDataCollection().getScrollToTopRequest().observe(getViewLifecycleOwner(), scrollToTop -> onScrollToTopRequested(this, scrollToTop));
        }
    }

    /**
     * The list is replaced wholesale by clearing and then adding. For example, an emission of 3
     * alarms leaves exactly 3 in the adapter (4 rows with the spacer), whatever it held before.
     */
    private static final void onAlarmItemsObserved(FragmentAlarm fragment, ArrayList<AlarmItem> alarmitemlist) {
        Logger.debug("observed ldAlarmItems: " + alarmitemlist);
        AlarmAdapter alarmAdapter = fragment.alarmAdapter;
        if (alarmAdapter != null) {
            alarmAdapter.clearItems();
        }
        AlarmAdapter alarmAdapter2 = fragment.alarmAdapter;
        if (alarmAdapter2 != null) {
            alarmAdapter2.addItems(alarmitemlist);
        }
        fragment.refreshList();
        // An analytics event with the current count is sent on every emission, including the
        // latest value that LiveData re-delivers to a newly registered observer.
        WordApp.Companion.getBookmarkManager().getServerAnalytics().logEvent(new AlarmLogModel(new AlarmData(AppConstants.Companion.getActionTitle(), alarmitemlist.size())));
    }

    private static final void onAddAlarmRequested(FragmentAlarm fragment, Boolean add) {
        // Resetting the flag to false makes the request one-shot: when the value is re-delivered
        // later, for example to a recreated view, the observer sees false and does nothing.
        if (add) {
            fragment.getViewModel().getAlarmViewModel().processAddAlarmClick();
            fragment.getViewModel().getMyLiveDataCollection().getAddAlarmRequested().setValue(Boolean.FALSE);
        }
    }

    /**
     * Scrolls smoothly to position 0, the first alarm, then clears the flag in the same one-shot
     * way as the add request.
     */
    private static final void onScrollToTopRequested(FragmentAlarm fragment, Boolean scrollToTop) {
        if (scrollToTop) {
            RecyclerView recyclerView2 = fragment.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.smoothScrollToPosition(0);
            }
            fragment.getViewModel().getMyLiveDataCollection().getScrollToTopRequest().setValue(Boolean.FALSE);
        }
    }

    /**
     * The button only raises the request flag; the add itself runs in onAddAlarmRequested through
     * the observer.
     */
    private static final void onAddAlarmClicked(FragmentAlarm fragment, View it) {
        fragment.getViewModel().getMyLiveDataCollection().getAddAlarmRequested().setValue(Boolean.TRUE);
        ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_ADD_ALARM);
    }

    /**
     * Shows textViewNoAlarm when the adapter holds no alarms and hides it otherwise.
     */
    private final void updateEmptyState() {
        AlarmAdapter alarmAdapter = this.alarmAdapter;
        if (alarmAdapter.isEmpty()) {
            ViewExtensionsKt.showIfHidden(getBinding().textViewNoAlarm);
            return;
        }
        ViewExtensionsKt.hideView(getBinding().textViewNoAlarm);
    }

    @Override
    public void onDestroyView() {
        // Clears references to view-bound objects so the destroyed view hierarchy is not kept
        // alive while the fragment instance outlives its view.
        this.recyclerView = null;
        this.alarmAdapter = null;
        super.onDestroyView();
        this.addButtonBinding = null;
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume, not only when the view is created.
        MaterialToolbar materialToolbar = getBinding().myToolbar;
        setToolbarTitle(materialToolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.log("entered onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar materialToolbar = getBinding().myToolbar;
        setupToolbar(materialToolbar);
        GoToTopFabBinding goToTopFabBinding = this.addButtonBinding;
        if (goToTopFabBinding != null) {
            ImageButton imageButton = goToTopFabBinding.btnFabGoToTop;
            if (imageButton != null) {
                imageButton.setOnClickListener(getFabClickListener());
            }
        }
        // A ViewStub can be inflated only once, which works because each new view hierarchy from
        // onCreateView brings a fresh stub.
        View inflate = getBinding().stubAlarmRecylerview.inflate();
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.alarm_recyclerView);
        getBinding().fabAddAlarm.setOnClickListener(it -> onAddAlarmClicked(this, it));
        // Observers are registered before setupRecyclerView starts the load; LiveData delivers to
        // them only once the view lifecycle has started, and by then the adapter exists.
        initViewModel();
        setupRecyclerView();
    }

    @Override
    public void onItemClick(AlarmItem alarmItem) {
        // Taps are dropped when checkIsItOkayToClick returns false; otherwise the tapped alarm is
        // posted with type 1 for the selector dialog.
        if (!getViewModel().checkIsItOkayToClick()) {
            return;
        }
        getViewModel().getMyLiveDataCollection().getLdShowAlarmSelectorDialog().setValue(new AlarmDialogItem(1, alarmItem));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Logger.log("entered onCreateView");
        this.binding = FragmentAlarmBinding.inflate(inflater, parent, false);
        // The go-to-top button layout is bound from this fragment's own root, so its views have to
        // be part of fragment_alarm's layout.
        this.addButtonBinding = GoToTopFabBinding.bind(getBinding().getRoot());
        CoordinatorLayout root = getBinding().getRoot();
        return root;
    }
}
