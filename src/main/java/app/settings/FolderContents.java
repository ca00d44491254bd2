/*
 * Pairs a folder's info with its list of TtsCard questions. Only the constructor sets the folder
 * info, while setQuestions can replace the list. getQuestions returns the held list itself, so
 * every caller shares it.
 */
package app.settings;

import app.tts.TtsCard;

import com.valriza.ielts.data.room.dao.FolderDao;

import java.util.ArrayList;

public final class FolderContents {

    private FolderDao.FolderInfo folderInfo;
    private ArrayList<TtsCard> questions;

    public FolderContents(FolderDao.FolderInfo folderInfo, ArrayList<TtsCard> questions) {
        this.folderInfo = folderInfo;
        this.questions = questions;
    }

    public final FolderDao.FolderInfo getFolderInfo() {
        return folderInfo;
    }

    public final ArrayList<TtsCard> getQuestions() {
        return questions;
    }

    public final void setQuestions(ArrayList<TtsCard> questions) {
        this.questions = questions;
    }
}
