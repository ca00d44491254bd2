package galvobex;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.SelectionHandler;
import com.valriza.ielts.util.level.FolderManager;

import org.jetbrains.annotations.NotNull;

/**
 * A provider that creates {@link BulkWordRemover} instances.
 */
public final class DependencyFactory implements javax.inject.Provider<BulkWordRemover> {

	private final javax.inject.Provider<SelectionHandler> selectionHandlerProvider;

	private final javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider;

	private final javax.inject.Provider<FolderManager> folderManagerProvider;

	/**
	 * Creates a new instance with the given dependencies.
	 *
	 * @param selectionHandlerProvider   provides the first constructor argument.
	 * @param liveDataCollectionProvider provides the second constructor argument.
	 * @param folderManagerProvider      provides the third constructor argument.
	 */
	public DependencyFactory(
			@NotNull javax.inject.Provider<SelectionHandler> selectionHandlerProvider,
			@NotNull javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider,
			@NotNull javax.inject.Provider<FolderManager> folderManagerProvider
	) {
		// The providers are only stored here; none is called until get().
		this.selectionHandlerProvider = selectionHandlerProvider;
		this.liveDataCollectionProvider = liveDataCollectionProvider;
		this.folderManagerProvider = folderManagerProvider;
	}

	/**
	 * Creates a factory that builds {@link BulkWordRemover} instances
	 * from the three given providers.
	 *
	 * @param selectionHandlerProvider   provides the first constructor argument.
	 * @param liveDataCollectionProvider provides the second constructor argument.
	 * @param folderManagerProvider      provides the third constructor argument.
	 * @return a factory providing instances of {@link BulkWordRemover}.
	 */
	@NotNull
	public static DependencyFactory create(
			@NotNull javax.inject.Provider<SelectionHandler> selectionHandlerProvider,
			@NotNull javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider,
			@NotNull javax.inject.Provider<FolderManager> folderManagerProvider
	) {
		// Same as the constructor; offered as a static entry point alongside newInstance.
		return new DependencyFactory(
				selectionHandlerProvider, liveDataCollectionProvider, folderManagerProvider);
	}

	/**
	 * Creates a {@link BulkWordRemover} from the given dependencies.
	 *
	 * @param selectionHandler   the first constructor argument.
	 * @param liveDataCollection the second constructor argument.
	 * @param folderManager      the third constructor argument.
	 */
	@NotNull
	public static BulkWordRemover newInstance(
			@NotNull SelectionHandler selectionHandler,
			@NotNull LiveDataCollection liveDataCollection,
			@NotNull FolderManager folderManager
	) {
		// Lets callers that already hold the three dependencies build a remover without going
		// through providers.
		return new BulkWordRemover(selectionHandler, liveDataCollection, folderManager);
	}

	/**
	 * Creates a {@link BulkWordRemover} using the dependencies from the providers passed into the constructor.
	 */
	@NotNull
	@Override
	public BulkWordRemover get() {
		// All three providers are queried anew on every call, in argument order. Whether the
		// values are fresh or shared depends on each provider.
		return newInstance(selectionHandlerProvider.get(), liveDataCollectionProvider.get(), folderManagerProvider.get());
	}

}
