/*
 * Shows the saved bookmarks in a vertical list inside an alert dialog, and forwards the user's
 * choices to the activity-scoped MainViewModelKT. onCreate fetches that view model before
 * onCreateDialog builds the list, and all three adapter callbacks depend on it. Going to a
 * bookmark or picking a locked one first dismisses this dialog, then hands the result to LiveData
 * or to the view model's dialog handler. onDismiss detaches the adapter listener.
 */
package com.valriza.ielts.ui.bookmark;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.BookmarkInfo;
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.extensions.AppStrings;

import kotlin.collections.CollectionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.bookmark.BookmarkAdapter;

import logging.Logger;

public final class BookmarkDialogFragment extends DialogFragment implements BookmarkAdapter.BookmarkListener {

	private
	BookmarkAdapter adapter;
	private
	RecyclerView recyclerView;
	public
	MainViewModelKT viewModel;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BookmarkAdapter adapter = new BookmarkAdapter();
		adapter.setListener(this);
		// The list is copied once when the dialog is built, so bookmarks added or removed later
		// are not shown until it is reopened.
		adapter.setBookmarks(CollectionsKt.toMutableList(WordApp.Companion.getInstance().getBookmarkManager().getBookmarks()));
		this.adapter = adapter;

		// The list is created in code and becomes the dialog's whole custom content.
		final RecyclerView recyclerView = new RecyclerView(requireContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recyclerView.setAdapter(getAdapter());
		this.recyclerView = recyclerView;

		MaterialAlertDialogBuilder dialog =
						new MaterialAlertDialogBuilder(requireContext());
		dialog.setTitle(R.string.select_bookmark);

		// The button only closes the dialog.
		dialog.setNegativeButton(AppStrings.getCloseText(),
						(dialog1, which) -> {
						});

		// The field was assigned just above, so this check passes on this path.
		RecyclerView recView = getRecyclerView();
		if (recView != null) {
			dialog.setView(recView);
		}

		AlertDialog alertDialog = dialog.create();

		return alertDialog;

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (adapter != null) {
			// Stops the adapter from calling back into a fragment whose dialog is gone.
			adapter.clearListener();
		}
		dialog.cancel();
		super.onDismiss(dialog);
	}

	@Override
	public void onDeleteBookmark(BookmarkInfo bookmarkInfo) {
		// Publishes the deleted id first, then removes the stored snapshot for that folder type
		// and number.
		getViewModel().getMyLiveDataCollection().getLdDeleteBookmarkId().setValue(bookmarkInfo.getBookmarkId());
		getViewModel()
						.getMyLiveDataCollection()
						.deleteBookmarkSnapshot(bookmarkInfo.getFolderType(), bookmarkInfo.getFolderNo());
	}

	@Override
	public void onLockedItemSelected() {
		Logger.info("received selectedLockedBookmark");
		// Closes the list before the subscription dialog opens, so the two dialogs are not
		// stacked.
		Dialog sd = getDialog();
		if (sd != null) {
			sd.dismiss();
		}

		getViewModel().getMyDialogShowRoom().showDialog(
						DialogType.SUBSCRIBE_TO_UNLOCK_BOOKMARK);

	}

	public BookmarkAdapter getAdapter() {
		return adapter;
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	/**
	 * Null if no activity was available in onCreate; every callback here then throws.
	 */
	public MainViewModelKT getViewModel() {
		return viewModel;
	}

	public void setViewModel(MainViewModelKT viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// Scoped to the activity, so this shares one instance with the activity and its other
			// fragments.
			ViewModel model = new ViewModelProvider(activity).get(MainViewModelKT.class);
			setViewModel((MainViewModelKT) model);
		}
	}

	@Override
	public void onGoToBookmark(BookmarkInfo bookmarkInfo) {
		Logger.info("received goToBookmark, bmInfo: " + bookmarkInfo);
		Dialog sd = getDialog();
		if (sd != null) {
			sd.dismiss();
		}

		// Hands the chosen bookmark to observers only after the dialog has been dismissed.
		getViewModel().getMyLiveDataCollection().getBookmarkInfo().setValue(bookmarkInfo);

	}
}
