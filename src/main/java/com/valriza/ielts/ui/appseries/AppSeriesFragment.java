/*
 * Shows a two-column grid of app entries, built from drawables supplied by the shared view model,
 * and publishes the tapped position to a LiveData there. The binding is inflated in onCreateView,
 * and the go-to-top button binding is taken from the same root. onViewCreated then wires the
 * toolbar, that button and the grid, in that order. onResume re-applies the toolbar title.
 * onDestroyView drops both bindings, so getBinding throws if it is used outside the view's
 * lifetime.
 */
package com.valriza.ielts.ui.appseries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valriza.ielts.ui.base.BaseFragment;

import java.util.Objects;

import app.ui.binding.FragmentAppSeriesBinding;
import app.ui.binding.GoToTopFabBinding;

import app.appseries.AppSeriesAdapter;

import app.quizcategory.ItemSpacingDecoration;

import logging.Logger;

public final class AppSeriesFragment extends BaseFragment implements AppSeriesAdapter.OnItemClickListener {

	private FragmentAppSeriesBinding binding;
	private GoToTopFabBinding includedBinding;
	private AppSeriesAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
															 Bundle savedInstanceState) {
		binding = FragmentAppSeriesBinding.inflate(inflater, container, false);
		// The button layout sits inside the fragment layout, so binding against the fragment's own
		// root finds it.
		includedBinding = GoToTopFabBinding.bind(getBinding().getRoot());
		return getBinding().getRoot();
	}

	private FragmentAppSeriesBinding getBinding() {
		// Fails fast with a NullPointerException if called before onCreateView or after
		// onDestroyView.
		return Objects.requireNonNull(binding);
	}

	private void setupRecyclerView() {
		FragmentActivity activity = getActivity();
		// With no activity, nothing is attached, the grid stays empty and adapter stays null.
		if (activity != null) {
			// Span count 2 puts two items per row, so five drawables fill three rows.
			GridLayoutManager layoutManager =
							new GridLayoutManager(activity, 2);
			layoutManager.setReverseLayout(false);
			AppSeriesAdapter appSeriesAdapter;
			appSeriesAdapter = new AppSeriesAdapter(activity, getViewModel().getTypedArrayAppDrawables());
			// Routes every tap on an item to onItemClick below.
			appSeriesAdapter.setOnItemClickListener(this);
			adapter = appSeriesAdapter;

			RecyclerView recyclerView = getBinding().appSeriesRecyclerView;
			recyclerView.addItemDecoration(new ItemSpacingDecoration(activity));
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		includedBinding = null;
		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		MaterialToolbar myToolbar = getBinding().myToolbar;
		setToolbarTitle(myToolbar);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		MaterialToolbar myToolbar = getBinding().myToolbar;
		setupToolbar(myToolbar);
		if (includedBinding != null) {
			ImageButton goToTopButton = includedBinding.btnFabGoToTop;
			if (goToTopButton != null) {
				goToTopButton.setOnClickListener(getFabClickListener());
			}
		}

		setupRecyclerView();
	}

	@Override
	public void onItemClick(View view, int position) {
		Logger.debug("entered, clicked on position = " + position);
		// When the view model's guard refuses, the tap is dropped and no position is published.
		if (!getViewModel().checkIsItOkayToClick()) {
			return;
		}
		// Observers of this LiveData react to the chosen index; position 0 is the first grid cell.
		getViewModel().getMyLiveDataCollection().getLdAppSeriesIndex().setValue(position);
	}
}
