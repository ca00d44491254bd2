/*
 * Builds display text for folders. getFolderTitle maps a folder type to a localized title,
 * getFolderName turns a FolderInfo's name and number into a label according to that type, and
 * getFullFolderTitle joins the two with a space. The constructor also fills a fixed list of 437
 * indexed entries that getFolders hands out.
 */
package com.valriza.ielts.util;

import app.quizcategory.IndexedName;
import android.content.Context;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.extensions.AppStrings;

import java.util.ArrayList;

public final class FolderTitleHelper {
  private final Context context;

  /**
   * Entries 0 through 436, each named by its own index as a string.
   */
  private ArrayList<IndexedName> folders;

  public FolderTitleHelper(Context context) {
    this.context = context;
    folders = new ArrayList<>();
    // The list was just created empty, so this branch always runs during construction.
    if (isFolderListEmpty()) {
      buildFolderList();
    }
  }

  private boolean isFolderListEmpty() {
    return folders.isEmpty();
  }

  private void buildFolderList() {
    folders = new ArrayList<>();
    // Each entry goes in at its own index, so position, index and name always agree: position 5
    // holds index 5 named "5".
    int num = 0;
    do {
      int nextNum = num + 1;
      // The loop runs 437 times: it starts at 0 and stops once num reaches 437.
      folders.add(num, new IndexedName(num, String.valueOf(num)));
      num = nextNum;
    } while (num != 437);
  }

  /**
   * Prefix comes from AppStrings; with number 12 the result is that prefix followed by "12".
   */
  public final String getChapterLabel(int number) {
    return AppStrings.getChapterPrefix() + String.valueOf(number);
  }

  public final CharSequence buildChapterLabel(String numberS) {
    return new StringBuilder()
        .append(AppStrings.getChapterPrefix())
            .append(numberS);
  }

  public final String getFolderName(FolderDao.FolderInfo folderInfo) {
    // Reads strings from the application context rather than the context given to the constructor.
    Context context = WordApp.Companion.getAppContext();
    int type = folderInfo.type;
    String folderNameResult;
    // DATE is tested first, so the smart chapter range check below never applies to a DATE folder.
    if (type == FolderKind.DATE.getFolderType()) {
      if ("allstudiedwords".equals(folderInfo.folderName)) {
        folderNameResult = context.getString(R.string.all_studied_word);
      } else {
        folderNameResult = folderInfo.folderName;
      }
    } else {
      // Matches every type from ALPHA_WRONG's value up to FREQ_CORRECT's value, both ends
      // included.
      boolean isSmartChapter = type <= FolderKind.FREQ_CORRECT.getFolderType() && FolderKind.ALPHA_WRONG.getFolderType() <= type;
      if ( isSmartChapter ) {
        // The name must be an integer string, or parseInt throws NumberFormatException; "6"
        // becomes "6~10".
        String smartChapterNum = folderInfo.folderName;
        String lSmartChapterNum = folderInfo.folderName;
        // shown as a range of five chapters starting at the folder name
        folderNameResult = smartChapterNum + "~" + (Integer.parseInt(lSmartChapterNum) + 4);
      } else {
        boolean isSmartFolder2 = type == FolderKind.TOP10.getFolderType() || type == FolderKind.TOP100.getFolderType();
        if ( isSmartFolder2 ) {
          // Folder numbers 1 to 5 get fixed localized labels; any other number falls back to the
          // stored name.
          switch ( folderInfo.folderNo ) {
            case 1: folderNameResult = context.getString(R.string.smt_fldr_most_studied_word); break;
            case 2: folderNameResult = context.getString(R.string.smt_fldr_most_incorrect_word); break;
            case 3: folderNameResult = context.getString(R.string.smt_fldr_most_saved_word); break;
            case 4: folderNameResult = context.getString(R.string.smt_fldr_most_wrong_among_most_studied); break;
            case 5: folderNameResult = context.getString(R.string.smt_fldr_most_wrong_among_most_saved); break;
            default:
              folderNameResult = folderInfo.folderName;
              break;
          }
        } else if (type == FolderKind.MAGICAL.getFolderType()) {
          // Numbers 1 to 6 get the fixed labels; other numbers keep the stored name.
          switch ( folderInfo.folderNo ) {
            case 1: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_one_ago); break;
            case 2: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_two_ago); break;
            case 3: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_three_ago); break;
            case 4: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_seven_ago); break;
            case 5: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_fifteen_ago); break;
            case 6: folderNameResult = context.getString(R.string.smt_fldr_magical_memory_thirty_ago); break;
            default:
              folderNameResult = folderInfo.folderName;
              break;
          }
        } else if (type == FolderKind.ETC.getFolderType()) {
          // Only folder number 1 is renamed; every other ETC folder keeps its stored name.
          switch ( folderInfo.folderNo ) {
            case 1: folderNameResult = context.getString(R.string.bookmark_list); break;
            default:
              folderNameResult = folderInfo.folderName;
              break;
          }
        } else {
          folderNameResult = folderInfo.folderName;
        }
      }
    }
    return folderNameResult;
  }

  public final String getFolderTitle(int folderType) {
    // If no branch matches, the id stays 0, and getString throws Resources.NotFoundException for
    // it.
    int stringResId = 0;
    if (folderType == FolderKind.MY.getFolderType()) {
      stringResId = FolderKind.MY.getTitleStringId();
    } else if (folderType == FolderKind.DATE.getFolderType()) {
      stringResId = FolderKind.DATE.getTitleStringId();
    } else if (folderType == FolderKind.ALPHA_WRONG.getFolderType()) {
      stringResId = FolderKind.ALPHA_WRONG.getTitleStringId();
    } else if (folderType == FolderKind.FREQ_WRONG.getFolderType()) {
      stringResId = FolderKind.FREQ_WRONG.getTitleStringId();
    } else if (folderType == FolderKind.ALPHA_CORRECT.getFolderType()) {
      stringResId = FolderKind.ALPHA_CORRECT.getTitleStringId();
    } else if (folderType == FolderKind.FREQ_CORRECT.getFolderType()) {
      stringResId = FolderKind.FREQ_CORRECT.getTitleStringId();
    } else if (folderType == FolderKind.TOP10.getFolderType()) {
      stringResId = FolderKind.TOP10.getTitleStringId();
    } else if (folderType == FolderKind.TOP100.getFolderType()) {
      stringResId = FolderKind.TOP100.getTitleStringId();
    } else if (folderType == FolderKind.MAGICAL.getFolderType()) {
      stringResId = FolderKind.MAGICAL.getTitleStringId();
    } else if (folderType == FolderKind.ALPHA_NEW.getFolderType()) {
      stringResId = FolderKind.ALPHA_NEW.getTitleStringId();
    } else if (folderType == FolderKind.FREQ_NEW.getFolderType()) {
      stringResId = FolderKind.FREQ_NEW.getTitleStringId();
    } else if (folderType == FolderKind.WRONG_FRAG.getFolderType()) {
      stringResId = FolderKind.WRONG_FRAG.getTitleStringId();
    } else if (folderType == FolderKind.ALL.getFolderType()) {
      stringResId = FolderKind.ALL.getTitleStringId();
    } else if (folderType == FolderKind.ETC.getFolderType()) {
      stringResId = FolderKind.ETC.getTitleStringId();
    } else if (folderType == FolderKind.ALARM.getFolderType()) {
      stringResId = FolderKind.ALARM.getTitleStringId();
    }

    // Uses the context given to the constructor, unlike getFolderName.
    String sFolderTitle = context.getString(stringResId);

    return sFolderTitle;
  }

  /**
   * Returns the list itself, not a copy, so changes a caller makes are seen by this helper.
   */
  public final ArrayList<IndexedName> getFolders() {
    return folders;
  }

  /**
   * The type title, a space, then the name; for a smart chapter folder named "6" that is the type
   * title followed by " 6~10".
   */
  public final String getFullFolderTitle(FolderDao.FolderInfo folderInfo) {
    return getFolderTitle(folderInfo.type) + " " + getFolderName(folderInfo);
  }
}
