/*
 * Turns a list of words into four-option synonym and antonym questions. For each word,
 * buildQuestion picks one criterion that the word's synonym and antonym counts allow,
 * fillQuestionOptions puts the answer in slot 0 of questionWords and distractors in slots 1 to 3,
 * and these become a QuizQuestion whose expected answer is slot 0's English. currentWord,
 * selectedCriteria, qualifiedCriteriaPerWord and questionWords are instance fields overwritten for
 * every word, so one builder handles one word at a time. Word lookups go through the
 * AllWordListRandomPicker and random choices through the LetterPicker.
 */
package quiz2;

import android.annotation.SuppressLint;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.Word;

import quiz.answer.AnswerData;
import app.letters.LetterPicker;
import app.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AntonymSynonymQuizBuilder {
    private LetterPicker randomManager;

    private AllWordListRandomPicker allWordListRandomPicker;

    /**
     * Reused for every word: collectQualifiedCriteria clears and refills it and returns this same
     * list, so a returned value changes on the next call.
     */
    private final ArrayList<Integer> qualifiedCriteriaPerWord;

    // 1: synonym, 2: antonym, 3: not a synonym, 4: not an antonym
    private int selectedCriteria;

    /**
     * The word being turned into a question; buildQuestions sets it before buildQuestion, and
     * every pick and fill step reads synonyms and antonyms from here.
     */
    private Word currentWord;

    // Placeholder marking an option slot that is not filled yet
    private final Word emptyWord;

    /**
     * The four option slots of the question in progress, with the answer in slot 0; buildQuestion
     * hands a toMutableList copy to the QuizQuestion because the next word clears and refills this
     * list.
     */
    private List<Word> questionWords;

    /**
     * The Kotlin checks throw at construction if either collaborator is null.
     */
    public AntonymSynonymQuizBuilder(LetterPicker randomManager, AllWordListRandomPicker allWordListRandomPicker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomManager, "randomManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allWordListRandomPicker, "allWordListRandomPicker");
        this.randomManager = randomManager;
        this.allWordListRandomPicker = allWordListRandomPicker;
        this.qualifiedCriteriaPerWord = new ArrayList<>();
        this.emptyWord = new Word(0, 0, "", "", "", false, 0, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), "", "", 0, 0, 0, 0, false, 0, 0);
        this.currentWord = this.emptyWord;
        this.questionWords = new ArrayList();
    }

    /**
     * Words with empty English give no question, yet progress keeps each word's input position:
     * with five words and the second skipped, the kept questions read 1 / 5, 3 / 5, 4 / 5 and 5 /
     * 5.
     */
    public final List<QuizQuestion> buildQuestions(List<Word> userSelectedWords) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedWords, "userSelectedWords");
        List<QuizQuestion> questions = new ArrayList<>();
        final List<Word> words = userSelectedWords;
        int nextIndex = 0;
        for (Object item : words) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            Word word = (Word) item;
            this.currentWord = this.emptyWord;
            this.currentWord = word;
            QuizQuestion quizQuestion = buildQuestion(word);
            if (quizQuestion != null) {
                QuizQuestion question = quizQuestion;
                question.setProgress(((index + 1) + " / ") + userSelectedWords.size());
                questions.add(question);
            }
        }
        return questions;
    }

    /**
     * A synonym or antonym question needs at least one of them; a not-synonym or not-antonym
     * question needs three, so that slots 1 to 3 can all hold real ones. For example, 4 synonyms
     * and 1 antonym give [1, 3, 2]. A word with neither, or the placeholder, gives a new empty
     * list.
     */
    private final ArrayList<Integer> collectQualifiedCriteria() {
        this.qualifiedCriteriaPerWord.clear();
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.currentWord, this.emptyWord)) {
            return new ArrayList<>();
        }
        int antonymCount = this.currentWord.getAnt().size();
        int synonymCount = this.currentWord.getSyn().size();
        if (antonymCount == 0 && synonymCount == 0) {
            return new ArrayList<>();
        }
        if (synonymCount >= 1) {
            this.qualifiedCriteriaPerWord.add(Integer.valueOf(1));
        }
        if (synonymCount >= 3) {
            this.qualifiedCriteriaPerWord.add(Integer.valueOf(3));
        }
        if (antonymCount >= 1) {
            this.qualifiedCriteriaPerWord.add(Integer.valueOf(2));
        }
        if (antonymCount >= 3) {
            this.qualifiedCriteriaPerWord.add(Integer.valueOf(4));
        }
        return this.qualifiedCriteriaPerWord;
    }

    private final void selectCriteria() {
        ArrayList<Integer> criteriaOfCurrentWord = collectQualifiedCriteria();
        this.selectedCriteria = pickRandomCriteria(criteriaOfCurrentWord);
    }

    /**
     * Returns the criterion at a random position below the list size; with [1, 3, 2] a drawn
     * position of 2 selects the antonym question.
     */
    @SuppressLint("BinaryOperationInTimber")
    private final int pickRandomCriteria(ArrayList<Integer> qualifiedCriteria) {
        int selectedPosition = this.randomManager.randomIndexBelow(qualifiedCriteria.size());
        Integer integer = qualifiedCriteria.get(selectedPosition);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(integer, "qualifiedCriteriaPerWord[selectedPosition]");
        return integer.intValue();
    }

    /**
     * selectCriteria must run before fillQuestionOptions, which branches on selectedCriteria. The
     * prompt is the English followed by the criterion label. A word with empty English returns
     * null, but only after both steps have run.
     */
    private final QuizQuestion buildQuestion(Word word) {
        selectCriteria();
        fillQuestionOptions();
        QuizQuestion quizQuestion = new QuizQuestion(word, this.selectedCriteria, word.getEng() + criteriaLabel(), word.getPronunciation(), "", new AnswerData("", this.questionWords.get(0).getEng(), -1, -1), kotlin.collections.CollectionsKt.toMutableList(this.questionWords), null, "");
        return word.getEng().length() == 0 ? null : quizQuestion;
    }

    /**
     * Any value outside 1 to 4 gives an empty label.
     */
    private final String criteriaLabel() {
        switch (this.selectedCriteria) {
            case 1:
                return WordApp.Companion.getString(R.string.find_synonym);
            case 2:
                return WordApp.Companion.getString(R.string.find_antonym);
            case 3:
                return WordApp.Companion.getString(R.string.find_not_synonym);
            case 4:
                return WordApp.Companion.getString(R.string.find_not_antonym);
            default:
                return "";
        }
    }

    /**
     * Each of the four slots gets the placeholder; the fill steps treat any slot equal to
     * emptyWord as still open.
     */
    private final void resetQuestionWords() {
        this.questionWords.clear();
        this.questionWords.add(this.emptyWord);
        this.questionWords.add(this.emptyWord);
        this.questionWords.add(this.emptyWord);
        this.questionWords.add(this.emptyWord);
    }

    // The answer goes to slot 0, the remaining slots get distractors
    private final void fillQuestionOptions() {
        // For criteria 3 and 4 the answer is the odd one out: the current English plus all its
        // synonyms or antonyms, joined with commas like big,large,huge, goes to the avoiding
        // lookup, and the real synonyms or antonyms become the wrong options.
        String rightWordKors;
        resetQuestionWords();
        switch (this.selectedCriteria) {
            case 0:
                return;
            case 1:
                this.questionWords.set(0, pickSynonymWord());
                break;
            case 2:
                this.questionWords.set(0, pickAntonymWord());
                break;
            case 3:
                rightWordKors = this.currentWord.getEng() + "," + kotlin.collections.CollectionsKt.joinToString(this.currentWord.getSyn(), ",", "", "", -1, "...", null);
                this.questionWords.set(0, toSynonymWord(rightWordKors));
                break;
            case 4:
                rightWordKors = this.currentWord.getEng() + "," + kotlin.collections.CollectionsKt.joinToString(this.currentWord.getAnt(), ",", "", "", -1, "...", null);
                this.questionWords.set(0, toAntonymWord(rightWordKors));
                break;
        }
        // Second pass fills slots 1 to 3: criteria 1 and 2 draw other words from the lookup, while
        // 3 and 4 use the word's own synonyms or antonyms.
        switch (this.selectedCriteria) {
            case 1:
            case 2:
                fillDistractorsForMode(this.selectedCriteria);
                return;
            case 3:
                fillWithSynonyms();
                return;
            case 4:
                fillWithAntonyms();
                return;
            default:
                return;
        }
    }

    /**
     * Looks up every antonym by its English, shuffles them and places them in the open slots; with
     * more than three antonyms, only the first three after shuffling are used.
     */
    private final void fillWithAntonyms() {
        if (this.currentWord.getAnt().isEmpty()) {
            return;
        }
        List<Word> mutableList = new ArrayList<>();
        List<String> ant = this.currentWord.getAnt();
        Iterator<String> it = ant.iterator();
        while (it.hasNext()) {
            String eng = it.next();
            Word findWordByEng = this.allWordListRandomPicker.findWordByEng(eng);
            mutableList.add(findWordByEng);
        }
        Collections.shuffle(mutableList);
        replaceDistractors(mutableList);
    }

    /**
     * Like fillWithAntonyms, but looks up at most the first four synonyms, because the loop stops
     * at index 4, and logs the list before and after shuffling.
     */
    private final void fillWithSynonyms() {
        if (this.currentWord.getSyn().isEmpty()) {
            return;
        }
        List<Word> mutableList = new ArrayList<>();
        final Iterable<String> synonyms = this.currentWord.getSyn();
        int nextIndex = 0;
        for (String eng : synonyms) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            if (index == 4) {
                break;
            }
            Word findWordByEng = this.allWordListRandomPicker.findWordByEng(eng);
            mutableList.add(findWordByEng);
        }
        timber.log.Timber.d("fillInEmptyListPosWithSyn, mutableList before shuffle: " + mutableList);
        Collections.shuffle(mutableList);
        timber.log.Timber.d("fillInEmptyListPosWithSyn, mutableList after shuffle: " + mutableList);
        replaceDistractors(mutableList);
    }

    /**
     * Fills open slots one at a time and rebuilds the comma string of the current English and
     * every slot's English before each fill, so later picks see earlier ones. With current word
     * happy and only slot 0 set to glad, the first fill passes happy,,glad,,, because open slots
     * add empty entries.
     */
    private final void fillDistractorsForMode(int mode) {
        if (!this.questionWords.contains(this.emptyWord)) {
            return;
        }
        Iterable<Word> words = this.questionWords;
        int nextIndex = 0;
        for (Word it : words) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(it, this.emptyWord)) {
                Iterable<Word> concatenatedWords = this.questionWords;
                String rightWordKors = "";
                for (Word word : concatenatedWords) {
                    rightWordKors = rightWordKors + ("," + word.getEng());
                }
                String usedWordKorsAndAnswerKors = this.currentWord.getEng() + ("," + rightWordKors);
                switch (mode) {
                    case 0:
                    case 1:
                        this.questionWords.set(index, toSynonymWord(usedWordKorsAndAnswerKors));
                        break;
                    case 2:
                        this.questionWords.set(index, toAntonymWord(usedWordKorsAndAnswerKors));
                        break;
                    case 3:
                        this.questionWords.set(index, toSynonymWord(usedWordKorsAndAnswerKors));
                        break;
                    case 4:
                        this.questionWords.set(index, toAntonymWord(usedWordKorsAndAnswerKors));
                        break;
                }
            }
        }
    }

    /**
     * Copies items in order into the open slots and stops when the list runs out; with fewer items
     * than open slots, the rest keep the placeholder.
     */
    private final void replaceDistractors(List<Word> friendsIterator) {
        Iterable<Word> words = this.questionWords;
        int nextIndex = 0;
        int friendsIndex = 0;
        for (Word word : words) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            if (friendsIndex == friendsIterator.size()) {
                return;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(word, this.emptyWord)) {
                this.questionWords.set(index, friendsIterator.get(friendsIndex));
                friendsIndex++;
            }
        }
    }

    /**
     * Criterion 1 is only chosen when at least one synonym exists, so the random index is always
     * valid here.
     */
    private final Word pickSynonymWord() {
        int index = this.randomManager.randomIndexBelow(this.currentWord.getSyn().size());
        Word findWordByEng = this.allWordListRandomPicker.findWordByEng(this.currentWord.getSyn().get(index));
        return findWordByEng;
    }

    /**
     * Passes the comma-joined English words already in use to pickWordAvoidingSyn.
     */
    private final Word toSynonymWord(String usedWordKors) {
        Word findWordBySyn = this.allWordListRandomPicker.pickWordAvoidingSyn(usedWordKors);
        return findWordBySyn;
    }

    private final Word pickAntonymWord() {
        Word findWordByEng = this.allWordListRandomPicker.findWordByEng(this.currentWord.getAnt().get(this.randomManager.randomIndexBelow(this.currentWord.getAnt().size())));
        return findWordByEng;
    }

    private final Word toAntonymWord(String usedWordKors) {
        Word findWordByAnt = this.allWordListRandomPicker.pickWordAvoidingAnt(usedWordKors);
        return findWordByAnt;
    }
}
