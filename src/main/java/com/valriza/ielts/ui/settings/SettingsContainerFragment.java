/*
 * Shows the settings screen: it inflates the settings layout and, once an activity exists, places
 * a settings fragment into the settings_container view through the child fragment manager. A fixed
 * tag lets an existing settings fragment be reused instead of a new one being built. The view
 * cache is cleared whenever D1 runs.
 */
package com.valriza.ielts.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.R;
import com.valriza.ielts.ui.base.BaseFragment;

public final class SettingsContainerFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the returned view to the fragment framework. Attaching it
        // here as well would add it to the container twice.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Fragment existingFragment;
        w transaction;

        super.onActivityCreated(savedInstanceState);
        // Nothing is committed when getActivity() is null.
        if (getActivity() == null) {
            return;
        }

        // The same tag goes to the lookup and to the transaction, so the fragment committed here
        // carries the tag that the next lookup passes.
        String fragmentTag = "settingsFragTag";
        existingFragment = getChildFragmentManager().h0(fragmentTag);

        // Reuse the settings fragment if it is already attached, otherwise create a new one
        if (existingFragment == null) {
            existingFragment = SettingsFragmentFactory.Companion.newInstance();
        }

        transaction = getChildFragmentManager().l();
        transaction.p(R.id.settings_container, existingFragment, fragmentTag);
        transaction.h();
    }

    @Override
    public void D1() {
        super.D1();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
