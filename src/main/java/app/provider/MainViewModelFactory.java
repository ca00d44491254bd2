/*
 * Dagger factory for MainViewModel. get() reads a value from four providers on each call and hands
 * the fifth provider over wrapped rather than read. newInstance then builds the view model,
 * casting two of its untyped arguments back to their real types.
 */
package app.provider;

import config.AppConfig;

public final class MainViewModelFactory implements dagger.internal.Factory<MainViewModel> {
    /**
     * Both AppConfig providers share one type, so only their position tells them apart; swapping
     * them at a call site still compiles.
     */
    private final javax.inject.Provider<AppConfig> firstProvider;
    private final javax.inject.Provider<AppConfig> secondProvider;
    private final javax.inject.Provider<MainSettings> handleProvider;
    private final javax.inject.Provider<ContextArgs> settingsProvider;
    private final javax.inject.Provider<String> titleProvider;
    public MainViewModelFactory(javax.inject.Provider<AppConfig> firstProvider, javax.inject.Provider<AppConfig> secondProvider, javax.inject.Provider<MainSettings> handleProvider, javax.inject.Provider<ContextArgs> settingsProvider, javax.inject.Provider<String> titleProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.handleProvider = handleProvider;
        this.settingsProvider = settingsProvider;
        this.titleProvider = titleProvider;
    }
    @Override
    public MainViewModel get() {
        // The title provider itself, not a String from it, goes through y2.a_2.a, so the view
        // model receives an x2.a_2 and the title is not read here.
        return newInstance(firstProvider.get(), secondProvider.get(), handleProvider.get(), settingsProvider.get(), y2.a_2.a(titleProvider));
    }
    public static MainViewModelFactory create(javax.inject.Provider<AppConfig> firstProvider,
                                              javax.inject.Provider<AppConfig> secondProvider,
                                              javax.inject.Provider<MainSettings> handleProvider,
                                              javax.inject.Provider<ContextArgs> settingsProvider,
                                              javax.inject.Provider<String> titleProvider) {
        return new MainViewModelFactory(firstProvider, secondProvider, handleProvider, settingsProvider, titleProvider);
    }
    /**
     * handle and settings arrive as Object and are cast back. Any argument that is not a
     * MainSettings or ContextArgs throws ClassCastException at this point rather than failing at
     * compile time.
     */
    public static MainViewModel newInstance(AppConfig first, AppConfig second,
                                            Object handle, Object settings, x2.a_2<String> title) {
        return new MainViewModel(first, second, (MainSettings) handle, (ContextArgs) settings, title);
    }
}
