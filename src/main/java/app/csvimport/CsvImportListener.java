/*
 * Receives the result of a CSV import: either the word list with its SynonymAntonymUserCreatedV2
 * list, or an error string.
 */
package app.csvimport;

import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.UserCreatedWord;

import java.util.List;

public interface CsvImportListener {
    void onWordsImported(List<? extends UserCreatedWord> userCreatedWordList, List<SynonymAntonymUserCreatedV2> minoToWordList);

    void onImportFailed(String errorString);
}
