package quickaction2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.enums.NavItemViewType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A model class, which represents a view item, and its related attributes.
 */
public final class QuickActionNavigationItem {

	/**
	 * The type of the view item.
	 */
	@NotNull
	private final NavItemViewType itemType;

	/**
	 * An optional identifier of the item.
	 */
	@Nullable
	private final String id;

	/**
	 * An optional icon resource of the item.
	 */
	@Nullable
	private final Integer iconRes;

	/**
	 * An optional title resource of the item.
	 */
	@Nullable
	private final Integer title;

	/**
	 * An optional sub-title resource of the item.
	 */
	@Nullable
	private final Integer subTitle;

	/**
	 * An optional extra icon resource of the item.
	 */
	@Nullable
	private final Integer extraIconRes;

	/**
	 * Creates a {@link QuickActionNavigationItem} instance initialized by the given
	 * {@link NavItemViewType} type, id, icon, title, sub-title and extra icon.
	 *
	 * @param itemType     the item type.
	 * @param id           an identifier of the item.
	 * @param iconRes      an icon resource of the item.
	 * @param title        a title resource of the item.
	 * @param subTitle     a sub-title resource of the item.
	 * @param extraIconRes an extra icon resource of the item.
	 */
	public QuickActionNavigationItem(
			@NotNull NavItemViewType itemType,
			@Nullable String id,
			@Nullable Integer iconRes,
			@Nullable Integer title,
			@Nullable Integer subTitle,
			@Nullable Integer extraIconRes) {
		Intrinsics.checkNotNullParameter(itemType, "itemType");
		this.itemType = itemType;
		this.id = id;
		this.iconRes = iconRes;
		this.title = title;
		this.subTitle = subTitle;
		this.extraIconRes = extraIconRes;
	}

	/**
	 * Returns the extra icon resource of the item.
	 *
	 * @return the extra icon resource, or {@code null}.
	 */
	@Nullable
	public final Integer getExtraIconRes() {
		return extraIconRes;
	}

	/**
	 * Returns the icon resource of the item.
	 *
	 * @return the icon resource, or {@code null}.
	 */
	@Nullable
	public final Integer getIconRes() {
		return iconRes;
	}

	/**
	 * Returns the identifier of the item.
	 *
	 * @return the identifier, or {@code null}.
	 */
	@Nullable
	public final String getId() {
		return id;
	}

	/**
	 * Returns the {@link NavItemViewType} of the item.
	 *
	 * @return the item type.
	 */
	@NotNull
	public final NavItemViewType getItemType() {
		return itemType;
	}

	/**
	 * Returns the title resource of the item.
	 *
	 * @return the title resource, or {@code null}.
	 */
	@Nullable
	public final Integer getTitle() {
		return title;
	}

	// Default-arguments constructor: each set bit in the mask replaces the matching argument with null
	public QuickActionNavigationItem(
			@NotNull NavItemViewType itemType,
			@Nullable String id,
			@Nullable Integer iconRes,
			@Nullable Integer title,
			@Nullable Integer subTitle,
			@Nullable Integer extraIconRes,
			int DEFAULT_CONSTRUCTOR_MARKER,
			@Nullable DefaultConstructorMarker defaultArgs) {
		// Mask bits map to arguments: 0x2 id, 0x4 iconRes, 0x8 title, 0x10 subTitle, 0x20
		// extraIconRes. Bit 0x1 is never tested, so itemType is always passed through. For
		// example, mask 0x0C nulls title and iconRes and keeps the rest. defaultArgs is never
		// read.
		this(itemType,
				(DEFAULT_CONSTRUCTOR_MARKER & 2) != 0 ? null : id,
				(DEFAULT_CONSTRUCTOR_MARKER & 4) != 0 ? null : iconRes,
				(DEFAULT_CONSTRUCTOR_MARKER & 8) != 0 ? null : title,
				(DEFAULT_CONSTRUCTOR_MARKER & 0x10) != 0 ? null : subTitle,
				(DEFAULT_CONSTRUCTOR_MARKER & 0x20) == 0 ? extraIconRes : null);
	}

	/**
	 * Returns a {@code String} representation of the {@link QuickActionNavigationItem} properties,
	 * with separators.
	 *
	 * @return a {@code String} representation of the {@link QuickActionNavigationItem} properties.
	 */
	@NotNull
	@Override
	public String toString() {
		return "QuickActionNavigationItem(itemType=" + this.itemType + ", id=" + this.id + ", iconRes=" + this.iconRes + ", title=" + this.title + ", subTitle=" + this.subTitle + ", extraIconRes=" + this.extraIconRes + ")";
	}

	/**
	 * Returns the {@code hashCode} of the {@link QuickActionNavigationItem}, combined from all
	 * its properties; {@code null} properties count as 0.
	 *
	 * @return {@code hashCode} of the {@link QuickActionNavigationItem} object.
	 */
	@Override
	public int hashCode() {
		// Each field is folded in with factor 31, so position matters. A null field still
		// contributes 0 at its step. For example, an item with only id set hashes differently from
		// one with only title set to the same hash value. Keep this field list in step with
		// equals.
		int result = this.itemType.hashCode();
		result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
		result = result * 31 + (this.iconRes == null ? 0 : this.iconRes.hashCode());
		result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
		result = result * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
		result = result * 31 + (this.extraIconRes == null ? 0 : this.extraIconRes.hashCode());
		return result;
	}

	/**
	 * Compares two instances of {@link QuickActionNavigationItem} by the values of their properties.
	 *
	 * @param other a {@link QuickActionNavigationItem} to compare the current instance against.
	 * @return {@code true} in case if both {@link QuickActionNavigationItem} instances contains the same values.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof QuickActionNavigationItem)) return false;
		QuickActionNavigationItem that = (QuickActionNavigationItem) other;

		// itemType is compared by identity. The other five fields go through the same comparison
		// one by one, and the first mismatch stops the check.
		if (this.itemType != that.itemType) return false;
		if (!Intrinsics.areEqual(this.id, that.id)) return false;
		if (!Intrinsics.areEqual(this.iconRes, that.iconRes)) return false;
		if (!Intrinsics.areEqual(this.title, that.title)) return false;
		if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) return false;
		if (!Intrinsics.areEqual(this.extraIconRes, that.extraIconRes)) return false;
		return true;
	}

}
