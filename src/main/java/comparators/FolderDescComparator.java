/*
 * Orders folder records by folder number, largest first, for sorting.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.dao.FolderDao;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * Sorts folders by folder number, highest first.
 */
public final class FolderDescComparator implements Comparator<FolderDao.FolderInfo> {
	@Override
	public int compare(@NotNull FolderDao.FolderInfo left, @NotNull FolderDao.FolderInfo right) {
		Intrinsics.checkNotNullParameter(left, "left");
		Intrinsics.checkNotNullParameter(right, "right");

		int lVal = left.folderNo;
		int rVal = right.folderNo;
		// Right minus left reverses the order: folder 7 against folder 3 gives -4, so 7 sorts
		// first.
		return rVal - lVal;
	}
}
