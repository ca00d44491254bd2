/*
 * Holds one navigation list item: a view type, an optional id, icon resources, a title, a subtitle
 * and a checked flag. itemType and title must be non-null and the other fields may be null; only
 * the subtitle and checked flag have setters. equals, hashCode and toString cover all seven
 * fields, so changing the subtitle or checked flag changes the hash of an item already stored in a
 * hash set or map.
 */
package app.quickaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.enums.NavItemViewType;

public final class FolderItem {
    private final NavItemViewType itemType;
    private final String id;
    private final Integer iconRes;
    private String title;
    private String subTitle;
    private final Integer extraIconRes;
    private Boolean checked;

    public final String getId() {
        return this.id;
    }

    public final NavItemViewType getItemType() {
        return this.itemType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final Integer getExtraIconRes() {
        return this.extraIconRes;
    }

    public final Boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public FolderItem(
            NavItemViewType itemType,
            String id,
            Integer iconRes, String title,
            String subTitle,
            Integer extraIconRes,
            Boolean checked
    ) {
        // Only these two are checked; every other argument may be null and is stored as given.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.itemType = itemType;
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
        this.extraIconRes = extraIconRes;
        this.checked = checked;
    }

    public FolderItem(
            NavItemViewType itemType, String id, Integer iconRes, String title, String subTitle, Integer extraIconRes, Boolean checked, int defaultsMask, DefaultConstructorMarker marker
    ) {
        // Each set bit in defaultsMask turns one argument into null: 2 for id, 4 for iconRes, 0x10
        // for subTitle, 0x20 for extraIconRes and 0x40 for checked. Bits 1 and 8 are never tested,
        // so itemType and title are always passed through. For example, a mask of 0x24 nulls
        // iconRes and extraIconRes; marker is not read.
        this(itemType, (defaultsMask & 2) != 0 ? null : id, (defaultsMask & 4) != 0 ? null : iconRes, title, (defaultsMask & 0x10) != 0 ? null : subTitle, (defaultsMask & 0x20) != 0 ? null : extraIconRes, (defaultsMask & 0x40) != 0 ? null : checked);
    }

    /**
     * Compares itemType by identity and the other fields null-safely through Intrinsics.areEqual,
     * returning false at the first difference.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FolderItem)) {
            return false;
        }
        FolderItem folderItem = (FolderItem)object;
        if (this.itemType != folderItem.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, folderItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRes, folderItem.iconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, folderItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, folderItem.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraIconRes, folderItem.extraIconRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.checked, folderItem.checked);
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and uses 0 for null fields; title
     * is not null-checked because the constructor requires it. With every nullable field null the
     * result is 887503681 × itemType hash + 29791 × title hash, wrapping on int overflow.
     */
    public int hashCode() {
        int result = this.itemType.hashCode();
        String id = this.id;
        int checkedHash = 0;
        result = (31 * result + (id == null ? 0 : id.hashCode())) * 31;
        Integer iconRes = this.iconRes;
        result = (result + (iconRes == null ? 0 : iconRes.hashCode())) * 31 + this.title.hashCode();
        String subTitle = this.subTitle;
        result = (result * 31 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Integer extraIconRes = this.extraIconRes;
        result = (result + (extraIconRes == null ? 0 : extraIconRes.hashCode())) * 31;
        Boolean checked = this.checked;
        if (checked != null) {
            checkedHash = checked.hashCode();
        }
        return result + checkedHash;
    }

    public String toString() {
        NavItemViewType itemType = this.itemType;
        String id = this.id;
        Integer iconRes = this.iconRes;
        String title = this.title;
        String subTitle = this.subTitle;
        Integer extraIconRes = this.extraIconRes;
        Boolean checked = this.checked;
        // The text is labelled ItemGroupTitleSubtitle, checked prints as isChecked, and null
        // fields print as null.
        return "ItemGroupTitleSubtitle(itemType=" + itemType + ", id=" + id + ", iconRes=" + iconRes + ", title=" + title + ", subTitle=" + subTitle + ", extraIconRes=" + extraIconRes + ", isChecked=" + checked + ")";
    }
}
