/*
 * Callbacks through which the import controller asks its host to open a file chooser, delivers the
 * imported words with their SynonymAntonymUserCreatedV2 list, or reports an exit with a dialog
 * type.
 */
package app.csvimport;

import android.content.Intent;

import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.UserCreatedWord;
import com.valriza.ielts.util.DialogType;

import java.util.List;

public interface FileExplorerListener {
    void launchFileChooser(Intent intent);

    void onWordsReady(List<? extends UserCreatedWord> userCreatedWordList, List<SynonymAntonymUserCreatedV2> minoToWordList);

    void onSpecialExit(DialogType dialogType);
}
