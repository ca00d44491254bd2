/*
 * Callbacks that each receive a folder's list index, its folder number and its checked state.
 */
package app.quizcategory;

public interface FolderSelectionListener
{
   void onFolderSelected(int index, int folderNo, boolean isChecked);
   void onFolderToggled(int index, int folderNo, boolean isChecked);
   void onFolderChecked(int index, int folderNo, boolean isChecked);
}
