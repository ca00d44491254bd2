/*
 * Builds WordListDialogHelper objects for dependency injection. It keeps three providers and, on
 * each get(), pulls a context, a question view model and a folder manager from them to build a new
 * helper. The static create() just wraps the constructor, while newInstance() builds a helper
 * straight from ready values, so both paths end in the same constructor.
 */
package app.dialogs;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class WordListDialogHelperFactory implements Provider<WordListDialogHelper>
{
	private final Provider<Context> contextProvider;
	private final Provider<QuestionViewModel> questionViewModelProvider;
	private final Provider<FolderManager> folderManagerProvider;

	public WordListDialogHelperFactory(
			Provider<Context> contextProvider,
			Provider<QuestionViewModel> questionViewModelProvider,
			Provider<FolderManager> folderManagerProvider
	) {
		this.contextProvider = contextProvider;
		this.questionViewModelProvider = questionViewModelProvider;
		this.folderManagerProvider = folderManagerProvider;
	}

	public static WordListDialogHelperFactory create(
			Provider<Context> contextProvider,
			Provider<QuestionViewModel> questionViewModelProvider,
			Provider<FolderManager> folderManagerProvider
	) {
		return new WordListDialogHelperFactory(
				contextProvider,
				questionViewModelProvider,
				folderManagerProvider
		);
	}

	public static WordListDialogHelper newInstance(
			Context context,
			QuestionViewModel questionViewModel,
			FolderManager folderManager
	)
	{
		return new WordListDialogHelper(context, questionViewModel, folderManager);
	}

	@Override
	public WordListDialogHelper get()
	{
		// Providers are queried in argument order on each call; whether they return shared or
		// fresh objects is up to each provider, such as a ScopedProvider returning its cached
		// value.
		return newInstance(
				contextProvider.get(),
				questionViewModelProvider.get(),
				folderManagerProvider.get()
		);
	}
}
