package app.csvimport;

/**
 * Each get() builds a new controller. Nothing is cached between calls.
 */
public final class ImportFileControllerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<f.b_2> provider;

    public ImportFileControllerFactory(javax.inject.Provider<f.b_2> provider) {
        this.provider = provider;
    }

    public static ImportFileControllerFactory create(javax.inject.Provider<f.b_2> provider) {
        return new ImportFileControllerFactory(provider);
    }

    public static ImportFileController newInstance(f.b_2 activity) {
        return new ImportFileController(activity);
    }

    @Override
    public ImportFileController get() {
        return newInstance(provider.get());
    }
}
