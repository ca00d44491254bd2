/*
 * Shows the smart-folder list screen. onCreateView inflates the bindings, and onViewCreated
 * inflates the folder stub to get the RecyclerView, builds the adapter and then registers LiveData
 * observers. The observers feed folder lists into the adapter and toggle the empty-folders text.
 * Taps on a folder store it in the shared view model and raise a navigation flag. Expanded or
 * collapsed section states go back through onFolderVisibilityChanged and are read again the next
 * time setupRecyclerView runs. Most other FolderListener callbacks only check their argument for
 * null.
 */
package com.valriza.ielts.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.folder.SmartFolderAdapter;
import logging.Logger;
import app.ui.binding.FolderWithAppBarBinding;
import app.ui.binding.GoToTopFabBinding;
import app.ui.listeners.FolderListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.FolderPosition;
import com.valriza.ielts.ui.base.BaseFragment;
import com.valriza.ielts.util.FlagState;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Map;

public final class SmartFolderFragment extends BaseFragment implements FolderListener {

    private FolderWithAppBarBinding binding;
    /**
     * Bound to the same root view as binding, so the go-to-top button is looked up inside this
     * fragment's layout; onViewCreated still null-checks it.
     */
    private GoToTopFabBinding toolbarBinding;
    /**
     * Created in setupRecyclerView; the folder-list observer in initViewModel dereferences it
     * without a null check.
     */
    private SmartFolderAdapter adapter;
    /**
     * Comes from the layout inflated out of folderStub. It is cleared in onDestroyView so the
     * fragment does not keep the old view tree.
     */
    private RecyclerView recyclerView;

    /**
     * binding is set in onCreateView and nulled in onDestroyView, so getBinding is only meant for use between those two
     * calls.
     */
    private FolderWithAppBarBinding getBinding() {
        FolderWithAppBarBinding folderWithAppBinding = binding;
        Intrinsics.checkNotNull(folderWithAppBinding);
        return folderWithAppBinding;
    }

    /**
     * Must run after onViewCreated has looked up recyclerView from the inflated stub. Every recyclerView use
     * is null-guarded because findViewById can return null.
     */
    private void setupRecyclerView() {
        if (getActivity() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setReverseLayout(false);
            if (recyclerView != null) {
                // Declares that adapter content changes do not resize the RecyclerView itself, so
                // it can skip a full relayout on item changes.
                recyclerView.setHasFixedSize(true);
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            adapter = new SmartFolderAdapter();
            // Routes adapter events such as folder taps and section toggles back to this
            // fragment's FolderListener methods.
            adapter.setFolderSelectedListener(this);
            final Map<Integer, Boolean> visibilityArray = getViewModel().getSmartFolderViewModel().loadSmartFolderVisibilityArray();
            // With no saved visibility map every section starts expanded. Otherwise the states
            // saved through onFolderVisibilityChanged are restored.
            if (visibilityArray == null) {
                adapter.expandAll();
            } else {
                adapter.setExpandedStates(visibilityArray);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void initViewModel() {
            Logger.debug("entered initViewModel");
        if (getActivity() != null) {
            final SmartFolderFragment smartFolderFragment = this;
            // The view model's own observer consumes the raw smart-folder info; the list then
            // arrives at the adapter through ldSetFolderListToAdapter below.
            getViewModel().getMyLiveDataCollection().getSmartFolderInfoList().observe(smartFolderFragment.getViewLifecycleOwner(), getViewModel().getSmartFolderViewModel().getObserverSmartFolderInfoList());
            getViewModel().getSmartFolderViewModel().getLdFolderEmptyTextVisibility().observe(smartFolderFragment.getViewLifecycleOwner(), isFolderEmpty -> ViewExtensionsKt.setVisibleOrHide(getBinding().noFoldersText, isFolderEmpty));

            getViewModel().getSmartFolderViewModel().getLdSetFolderListToAdapter().observe(smartFolderFragment.getViewLifecycleOwner(), folderList -> {
                // The value is treated as a one-shot event: the null guard ignores the cleared
                // state, so resetting it to null after use does not reapply a list when the view
                // is recreated.
                if (folderList == null) return;

                getViewModel().getSmartFolderViewModel().getLdSetFolderListToAdapter().setValue(null);
                adapter.setFolderList(folderList);
            });

            getViewModel().getMyLiveDataCollection().getScrollToTopRequest().observe(smartFolderFragment.getViewLifecycleOwner(), toScrollToTop -> {
                // The same one-shot pattern applies: false means no pending request, and the value
                // is reset to false after scrolling so the request runs once.
                if(!toScrollToTop) return;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
                getViewModel().getMyLiveDataCollection().getScrollToTopRequest().setValue(false);
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the reference is dropped, so the RecyclerView releases
        // its hold on the adapter while the view is being destroyed.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
        super.onDestroyView();
        toolbarBinding = null;
        // After this, getBinding throws until onCreateView runs again.
        binding = null;
    }

    @Override public void onResume() {
        super.onResume();
        // The title is set on every resume, not only on view creation, so it is reapplied whenever
        // the fragment returns to the foreground.
        MaterialToolbar toolbar = getBinding().toolbar;
        setToolbarTitle(toolbar);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar);

        if(toolbarBinding != null) {
            final ImageButton fab = toolbarBinding.btnFabGoToTop;
            if(fab != null) {
                fab.setOnClickListener(getFabClickListener());
            }
        }

        ExtendedFloatingActionButton createFolderFab = getBinding().createFolderFab;
        // This screen does not offer the create-folder action, so its button is hidden.
        ViewExtensionsKt.hideIfVisible(createFolderFab);

        ViewStub folderStub = getBinding().folderStub;
        // A ViewStub can be inflated only once, so onViewCreated must run once per binding created in onCreateView.
        View stubInflated = folderStub.inflate();
        recyclerView = (RecyclerView) stubInflated.findViewById(R.id.quizWordList_recyclerView);

        // setupRecyclerView has to run before initViewModel: the folder-list observer calls
        // adapter.setFolderList, and the adapter would still be null otherwise.
        setupRecyclerView();
        initViewModel();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FolderWithAppBarBinding.inflate(inflater, container, false);
        toolbarBinding = GoToTopFabBinding.bind(getBinding().getRoot());
        return getBinding().getRoot();
    }

    @Override public void onFolderOpened(FolderDao.FolderInfo folderInfo) {
        if(folderInfo == null) return;

        // Returns early when the view model reports that a click is not allowed right now, so one
        // tap cannot trigger a second navigation.
        if(!getViewModel().checkIsItOkayToClick()) return;

        final int type = folderInfo.type;
        final int folderNo = folderInfo.folderNo;
        Logger.info("received folderInfo"
                + ", type: " + type
                + ", folderNo: " + folderNo
                + ", folderName: " + folderInfo.folderName
                + ", wordCount: " + folderInfo.wordCount
                + ", folderNo: " + folderInfo.folderNo);

        // The folder must be stored before the navigation flag is set, so that the word-list
        // screen can read it when it opens.
        getViewModel().getFolderViewModel().setFolderInfo(folderInfo);
        getViewModel().getMyLiveDataCollection().getLdGoToWordListFragment().setValue(new FlagState(true, false));
        // The click is logged under the smart word list title from the view model, not under the
        // tapped folder's name.
        getViewModel().getAnalyticsViewModel().logOnClick(getViewModel().getSmartFolderViewModel().getSmartWordListTitle());
    }

    @Override public void onFolderVisibilityChanged(Map<Integer, Boolean> folderVisibilityMap) {
            Intrinsics.checkNotNullParameter(folderVisibilityMap, "folderVisibilityMap");
        // Persisted here and loaded by setupRecyclerView through loadSmartFolderVisibilityArray on
        // the next view creation.
        getViewModel().getSmartFolderViewModel().saveSmartFolderVisibilityArray(folderVisibilityMap);
    }

    /**
     * This callback and the ones below take no action on this screen; each one only throws if its
     * argument is null.
     */
    @Override public void onStartFlashCardClicked(FolderDao.FolderInfo folderInfo) {
            Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
    }

    @Override public void onStartQuestionClicked(FolderDao.FolderInfo folderInfo) {
            Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
    }

    @Override public void onFoldersCleared() { }

    @Override public void onOpenWordListClicked(FolderDao.FolderInfo folderInfo) {
            Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
    }

    @Override public void onFolderOrderChanged(List<? extends FolderPosition> list) {
            Intrinsics.checkNotNullParameter(list, "folderPositionList");
    }

    @Override public void onChangeFolderNameClicked(FolderDao.FolderInfo folderInfo) {
            Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
    }

    @Override public void onDeleteFolderClicked(FolderDao.FolderInfo folderInfo) {
            Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
    }
}
