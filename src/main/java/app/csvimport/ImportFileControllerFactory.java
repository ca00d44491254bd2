/*
 * A javax.inject Provider that builds an ImportFileController from the activity supplied by the
 * wrapped provider. get asks that provider again on every call, so each call yields a separate
 * controller.
 */
package app.csvimport;

public final class ImportFileControllerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> provider;

    public ImportFileControllerFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        this.provider = provider;
    }

    public static ImportFileControllerFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        return new ImportFileControllerFactory(provider);
    }

    public static ImportFileController newInstance(androidx.appcompat.app.AppCompatActivity activity) {
        return new ImportFileController(activity);
    }

    @Override
    public ImportFileController get() {
        return newInstance(provider.get());
    }
}
