/*
 * Wraps the preference list in a layout that has a toolbar, gives that toolbar a back arrow that
 * calls the activity's up navigation, and looks up the activity-scoped MainViewModelKT.
 * onCreateView builds the layout; onViewCreated then finds the toolbar, fetches the view model and
 * finally calls the subclass hook onViewReady. onResume sets the title from the view model's title
 * manager and posts ScreenName.EMPTY to a LiveData. onDestroyView detaches the listener and drops
 * the toolbar reference.
 */
package app.quickaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT;
import com.valriza.ielts.ui.main.MainActivity;
import com.valriza.ielts.util.enums.ScreenName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference fragment which sets up a
 * MaterialToolbar and the shared viewModel.
 */
public abstract class MainToolbarFragment extends PreferenceFragmentCompat {

    /**
     * Set in onViewCreated only when getActivity() is non-null; it is read through getViewModel,
     * which throws if it was never set.
     */
    public MainViewModelKT viewModel;
    private MaterialToolbar toolbar;

    public abstract void onViewReady();

    private void setNavigationClick(MaterialToolbar toolbar) {
        // The object returned by requireActivity() must be a MainActivity, or the cast throws when the
        // toolbar's back arrow is clicked.
        toolbar.setNavigationOnClickListener(view ->
                ((MainActivity) requireActivity()).onSupportNavigateUp()
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener and the field means the toolbar no longer holds this fragment's
        // lambda once the view is gone; onResume then skips the title update while no toolbar is
        // set.
        Toolbar myToolbar = this.toolbar;
        if (myToolbar != null) {
            myToolbar.setNavigationOnClickListener(null);
        }
        this.toolbar = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MaterialToolbar myToolbar = this.toolbar;
        if (myToolbar != null) {
            updateTitle(myToolbar);
        }
        // Uses LiveData.setValue, which must be called on the main thread.
        getViewModel().getMyLiveDataCollection().getLdInflateQuickActionNavigationView().setValue(ScreenName.EMPTY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The preference list sits under the toolbar that onViewCreated looks up.
        View screen = inflater.inflate(R.layout.fragment_settings, container, false);
        ViewGroup list = screen.findViewById(R.id.settings_container);
        // The list that super.onCreateView builds is inflated against the inner container and
        // added into it, so the toolbar stays outside the list.
        list.addView(super.onCreateView(inflater, list, savedInstanceState));
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView put the toolbar above the preference list for every subclass.
        toolbar = view.findViewById(R.id.my_toolbar);
        MaterialToolbar myToolbar = this.toolbar;
        if (myToolbar != null) {
            setupToolbar(myToolbar);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
            ViewModel viewModelProvider = new ViewModelProvider(
                    activity).get(MainViewModelKT.class);
            Intrinsics.checkNotNullExpressionValue(viewModelProvider,
                    "ViewModelProvider(it).get(" +
                            "MainViewModelKT::class.java)");
            setViewModel((MainViewModelKT) viewModelProvider);
        }

        // Called last, after the toolbar and view model have been set, so subclasses can use both
        // when they exist.
        onViewReady();
    }

    public final MainViewModelKT getViewModel() {
        MainViewModelKT mainViewModelKT = this.viewModel;
        if (mainViewModelKT != null) {
            return mainViewModelKT;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void updateTitle(MaterialToolbar materialToolbar) {
        Intrinsics.checkNotNullParameter(materialToolbar, "<this>");
        materialToolbar.setTitle(this.getViewModel().getTitleManager().resolveFolderTitle());
    }

    public final void setViewModel(MainViewModelKT mainViewModelKT) {
        Intrinsics.checkNotNullParameter(mainViewModelKT, "<set-?>");
        this.viewModel = mainViewModelKT;
    }

    public final void setupToolbar(MaterialToolbar materialToolbar) {
        Intrinsics.checkNotNullParameter(materialToolbar, "<this>");
        materialToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        this.setNavigationClick(materialToolbar);
    }


}
