package quickaction2;

import com.valriza.ielts.util.enums.ListItemType2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * Holds the predefined lists of quick action menu items.
 */
public final class QuickActionMenus {

	/**
	 * Shared empty list that most menus are built on.
	 */
	private static final List<QuickActionNavigationItem> emptyList = new ArrayList<>();

	/**
	 * Empty list that the question menu is built on.
	 */
	private static final List<QuickActionNavigationItem> baseList;

	static {
		new ArrayList<>();
		// Static fields and blocks run in textual order. baseList must be assigned here, above
		// questionMenu, or questionMenu would be built from null.
		baseList = new ArrayList<>();
		new ArrayList<>();
	}

	/**
	 * Study items followed by word management items.
	 */
	private static final List<QuickActionNavigationItem> defaultMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_STUDY.getV(), ListItemType2.ITEM_READ_ALL_SETTINGS.getV(), ListItemType2.ITEM_FLASH_CARD_SETTINGS.getV(), ListItemType2.DIVIDER.getV(), ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()})));
	/**
	 * Built from the shared empty list only.
	 */
	private static final List<QuickActionNavigationItem> folderMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList));
	/**
	 * Flash card items and the target folder item.
	 */
	private static final List<QuickActionNavigationItem> flashCardMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_FLASH_CARD.getV(), ListItemType2.ITEM_SORT_FLASH_CARD_RANDOM.getV(), ListItemType2.ITEM_AUTO_READ_FLASH_CARD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()})));
	/**
	 * Built from the shared empty list only.
	 */
	private static final List<QuickActionNavigationItem> emptyMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList));

	/**
	 * Built from the shared empty list and another empty list.
	 */
	private static final List<QuickActionNavigationItem> emptyBlankMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, new ArrayList<>()));

	/**
	 * The shared empty list followed by study and word management items.
	 */
	private static final List<QuickActionNavigationItem> settingsMenu;
	/**
	 * Question items and the target folder item.
	 */
	private static final List<QuickActionNavigationItem> questionMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(baseList, CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_QUESTION.getV(), ListItemType2.ITEM_AUTO_READ_QUESTION.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()})));
	/**
	 * Word management title and the target folder item.
	 */
	private static final List<QuickActionNavigationItem> manageMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()})));
	/**
	 * Word management title and the save word item.
	 */
	private static final List<QuickActionNavigationItem> saveWordMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SAVE_WORD.getV()})));
	/**
	 * The shared empty list followed by study and word management items.
	 */
	private static final List<QuickActionNavigationItem> studyMenu;
	/**
	 * The shared empty list followed by study and word management items.
	 */
	private static final List<QuickActionNavigationItem> reviewMenu;

	static {
		// This runs after all fields declared above it, so emptyList is already set. The item list
		// matches defaultMenu's contents but is a separate list, so editing one menu's items does
		// not change the others.
		List<QuickActionNavigationItem> templateMenu = CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_STUDY.getV(), ListItemType2.ITEM_READ_ALL_SETTINGS.getV(), ListItemType2.ITEM_FLASH_CARD_SETTINGS.getV(), ListItemType2.DIVIDER.getV(), ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()});
		settingsMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, templateMenu));
	}

	static {
		// studyMenu gets its own copy of the same template. Keep it in step with settingsMenu and
		// reviewMenu if the study items change.
		List<QuickActionNavigationItem> templateMenu = CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_STUDY.getV(), ListItemType2.ITEM_READ_ALL_SETTINGS.getV(), ListItemType2.ITEM_FLASH_CARD_SETTINGS.getV(), ListItemType2.DIVIDER.getV(), ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()});
		studyMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, templateMenu));
	}

	static {
		// reviewMenu gets its own copy of the same template. Keep it in step with settingsMenu and
		// studyMenu if the study items change.
		List<QuickActionNavigationItem> templateMenu = CollectionsKt.listOf(new QuickActionNavigationItem[]{ListItemType2.TITLE_STUDY.getV(), ListItemType2.ITEM_READ_ALL_SETTINGS.getV(), ListItemType2.ITEM_FLASH_CARD_SETTINGS.getV(), ListItemType2.DIVIDER.getV(), ListItemType2.TITLE_MANAGE_WORD.getV(), ListItemType2.ITEM_SET_TARGET_FOLDER.getV()});
		reviewMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, templateMenu));
	}

	/**
	 * Built from the shared empty list only.
	 */
	private static final List<QuickActionNavigationItem> emptyPlainMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList));
	/**
	 * Built from the shared empty list and another empty list.
	 */
	private static final List<QuickActionNavigationItem> blankMenu = CollectionsKt.flatten(CollectionsKt.<List<QuickActionNavigationItem>>listOf(emptyList, new ArrayList<>()));

	/**
	 * Returns the menu built from the shared empty list only.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getFolderMenu() {
		// Every getter returns the same list instance for the life of the class, so all callers
		// see one shared object.
		return folderMenu;
	}

	/**
	 * Returns the menu built from the shared empty list and another empty list.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getBlankMenu() {
		return blankMenu;
	}

	/**
	 * Returns the flash card items and the target folder item.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getFlashCardMenu() {
		return flashCardMenu;
	}

	/**
	 * Returns the menu built from the shared empty list only.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getEmptyMenu() {
		return emptyMenu;
	}

	/**
	 * Returns the menu built from the shared empty list and another empty list.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getEmptyBlankMenu() {
		return emptyBlankMenu;
	}

	/**
	 * Returns the shared empty list followed by study and word management items.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getSettingsMenu() {
		return settingsMenu;
	}

	/**
	 * Returns the study items followed by word management items.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getDefaultMenu() {
		return defaultMenu;
	}

	/**
	 * Returns the question items and the target folder item.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getQuestionMenu() {
		return questionMenu;
	}

	/**
	 * Returns the word management title and the target folder item.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getManageMenu() {
		return manageMenu;
	}

	/**
	 * Returns the word management title and the save word item.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getSaveWordMenu() {
		return saveWordMenu;
	}

	/**
	 * Returns the shared empty list followed by study and word management items.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getStudyMenu() {
		return studyMenu;
	}

	/**
	 * Returns the menu built from the shared empty list only.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getEmptyPlainMenu() {
		return emptyPlainMenu;
	}

	/**
	 * Returns the shared empty list followed by study and word management items.
	 */
	@NotNull
	public static final List<QuickActionNavigationItem> getReviewMenu() {
		return reviewMenu;
	}

}
