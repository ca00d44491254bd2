/*
 * Supplies AddWordDialog instances for dependency injection through the javax.inject Provider
 * contract. The factory holds one Provider per constructor argument; get() asks each for a value
 * and passes the six results, in constructor order, to newInstance, which calls the AddWordDialog
 * constructor. create() is a static way to build the factory from the same providers, and
 * newInstance() can be used directly when the dependencies are already in hand.
 */
package app.addword;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.MyNavController;

import permission.PermissionManager;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so no dependency is resolved until get() is called.
 */
public final class AddWordDialogFactory implements Provider<AddWordDialog> {
    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ExternalLinkViewModel> externalLinkViewModelProvider;
    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<MyNavController> navControllerProvider;

    public AddWordDialogFactory(
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<Context> contextProvider,
            Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<MyNavController> navControllerProvider
    ) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.contextProvider = contextProvider;
        this.externalLinkViewModelProvider = externalLinkViewModelProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.navControllerProvider = navControllerProvider;
    }

    public static AddWordDialogFactory create(
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<Context> contextProvider,
            Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<MyNavController> navControllerProvider
    ) {
        return new AddWordDialogFactory(
                sharedPreferenceProvider,
                contextProvider,
                externalLinkViewModelProvider,
                analyticsViewModelProvider,
                permissionManagerProvider,
                navControllerProvider
        );
    }

    /**
     * Argument order mirrors the AddWordDialog constructor; nothing is checked here, and that
     * constructor stores the arguments without checking them either.
     */
    public static AddWordDialog newInstance(
            AppPreferences sharedPreference,
            Context context,
            ExternalLinkViewModel externalLinkViewModel,
            AnalyticsViewModel analyticsViewModel,
            PermissionManager permissionManager,
            MyNavController navController
    ) {
        return new AddWordDialog(
                sharedPreference,
                context,
                externalLinkViewModel,
                analyticsViewModel,
                permissionManager,
                navController
        );
    }

    @Override
    public AddWordDialog get() {
        return newInstance(
                sharedPreferenceProvider.get(),
                contextProvider.get(),
                externalLinkViewModelProvider.get(),
                analyticsViewModelProvider.get(),
                permissionManagerProvider.get(),
                navControllerProvider.get()
        );
    }
}
