/*
 * Picks letters from a word and builds sets of candidate letters for them. After setWord, nextHint
 * returns one position and its letter, choosing among the vowels when the word has any.
 * getLetterChoices returns the given letter together with others of the same class, taken from
 * vowel and consonant lists that it reshuffles on each call. A four-slot table lets callers draw
 * the indices 0 to 3 in random order without repeats until resetUsedPositions clears it. Vowel
 * tests match only lowercase letters, so uppercase letters are treated as consonants.
 */
package app.letters;

import kotlin.text.Regex;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class LetterPicker {
    /**
     * Six entries, with y counted as a vowel; the regex checks elsewhere use the same set.
     */
    private final List<Character> vowels = CollectionsKt.listOf(new Character[]{
            'a', 'e', 'i', 'o', 'u',
            'y'});

    /**
     * Nineteen letters, with neither w nor y. A w passed to getLetterChoices therefore goes down
     * the consonant branch, skips nothing in the loop, and gets three other consonants.
     */
    private final List<Character> consonants = CollectionsKt.listOf(new Character[]{
            'b','c','d','f','g','h','j',
            'k','l','m','n','p','q','r',
            's','t','v','x','z'});
    /**
     * An empty word makes nextHint return the placeholder instead of drawing a random position.
     */
    private String word = "";

    // One flag per answer slot; 1 marks a slot already handed out by nextUnusedIndex.
    private int[] usedPositions = {0,0,0,0}; private final Pair<Integer, Character> placeholder = new Pair<>(Integer.valueOf(-1), Character.valueOf('a'));

    /**
     * A null word, for example from setWord(null), throws NullPointerException here.
     */
    private boolean isEmpty() {
        if (word.length() == 0) {
            return true;
        }

        return false;
    }

    private boolean hasVowel() {
        String currentWord = this.word;
        return (new Regex("[aeiouy]")).containsMatchIn(currentWord);
    }

    /**
     * Requires a non-empty word, because nextInt(0) throws; nextHint checks isEmpty before calling
     * this.
     */
    private Pair<Integer, Character> randomLetterPosition() {
        Random random = new Random();
        int randomInt = random.nextInt(word.length());

        return new Pair<>(randomInt, word.charAt(randomInt));
    }

    /**
     * Collects the index and letter of every vowel, then picks one pair at random. For "cat" the
     * only candidate is (1, 'a'). For "rhythm" it is (2, 'y'). A word with no vowels makes
     * nextInt(0) throw, which is why nextHint checks hasVowel first.
     */
    private Pair<Integer, Character> randomVowelPosition() {
        ArrayList<Integer> vowelPositionArrayList = new ArrayList();
        ArrayList<Character> vowelCharacterArrayList = new ArrayList();
        String currentWord = this.word;
        int lastIndex = currentWord.length() - 1;
        if (lastIndex >= 0) {
            int nextIndex = 0;

            while(true) {
                int index = nextIndex++;
                String letter = String.valueOf(this.word.charAt(index));
                if ((new Regex("[aeiouy]")).containsMatchIn(letter)) {
                    vowelPositionArrayList.add(index);
                    vowelCharacterArrayList.add(this.word.charAt(index));
                }

                if (nextIndex > lastIndex) {
                    break;
                }
            }
        }

        Random random = new Random();
        int randomInt = random.nextInt(vowelPositionArrayList.size());

        Integer vowelPosition = vowelPositionArrayList.get(randomInt);
        Character vowelCharacter = vowelCharacterArrayList.get(randomInt);

        return new Pair<>(vowelPosition, vowelCharacter);
    }

    /**
     * Returns 0 or 1 with equal chance. The final return 0 can only be reached if nextInt(2)
     * returned something other than 0 or 1.
     */
    public final int randomBinary() {
        Random random = new Random();
        int randomInt = random.nextInt(2);

        if (randomInt == 0) {
            return 0;
        }
        if (randomInt == 1) {
            return 1;
        }

        return 0;
    }

    // Returns the given letter followed by up to three other letters of the same kind (vowel or consonant).
    public final ArrayList<Character> getLetterChoices(char character) {
        // The result in practice always has exactly four letters, with the given letter at index
        // 0. The vowel list has six entries and the consonant list nineteen, and at most one entry
        // is skipped as equal to the input. For 'e' the result is 'e' plus the first three other
        // vowels after shuffling.
        ArrayList<Character> letterChoiceArrayList = new ArrayList(4);

        String letter = String.valueOf(character);
        // Anything not matching a lowercase vowel, including uppercase letters and digits, takes
        // the consonant branch.
        if ((new Regex("[aeiouy]")).containsMatchIn(letter)) {
            // Vowel
            Collections.shuffle(this.vowels);

            letterChoiceArrayList.add(Character.valueOf(character));
            Iterator iterator = this.vowels.iterator();

            while(iterator.hasNext()) {
                Character vowelCharacter = (Character)iterator.next();
                char vowelChar = vowelCharacter;
                if (vowelChar != character) {
                    letterChoiceArrayList.add(Character.valueOf(vowelChar));
                    if (letterChoiceArrayList.size() == 4) {
                        break;
                    }
                }
            }
        } else {
            // Consonant
            Collections.shuffle(this.consonants);
            letterChoiceArrayList.add(Character.valueOf(character));
            Iterator iterator = this.consonants.iterator();

            while(iterator.hasNext()) {
                Character consonantCharacter = (Character)iterator.next();
                char consonantChar = consonantCharacter;
                if (consonantChar != character) {
                    letterChoiceArrayList.add(Character.valueOf(consonantChar));
                    if (letterChoiceArrayList.size() == 4) {
                        break;
                    }
                }
            }
        }

        return letterChoiceArrayList;
    }

    /**
     * Always returns the same shared instance, (-1, 'a'), which nextHint also returns for an empty
     * word. Callers can recognise it by the -1 index.
     */
    public final Pair<Integer, Character> getPlaceholder() {
        return this.placeholder;
    }

    /**
     * Draws again until the letter differs from excluded. Since there are nineteen consonants this
     * always ends. If excluded is not in the list, the first draw is returned.
     */
    public final char randomDifferentConsonant(char excluded) {
        char picked;
        do {
            Random random = new Random();
            int index = random.nextInt(this.consonants.size());

            Character candidate = (Character)this.consonants.get(index);
            picked = candidate;
        } while(picked == excluded);

        return picked;
    }

    /**
     * Marks the returned slot as used. At most four calls are allowed between resetUsedPositions
     * calls, because a fifth finds every slot at 1 and the loop never exits.
     */
    public final int nextUnusedIndex() {
        int rand;
        do {
            Random random = new Random();
            rand = random.nextInt(4);

        } while(usedPositions[rand] != 0);

        usedPositions[rand] = 1;

        return rand;
    }

    /**
     * Sets all four slots back to 0 so that nextUnusedIndex can hand out 0 to 3 again.
     */
    public final void resetUsedPositions() {
        int length = usedPositions.length - 1;
        if (length < 0) {
            return;
        }
        int counter = 0;
        while(true) {
            usedPositions[counter++] = 0;
            if (counter > length) {
                return;
            }
        }
    }

    /**
     * A limit of 0 returns 0 instead of letting nextInt throw. A negative limit still throws
     * IllegalArgumentException.
     */
    public final int randomIndexBelow(int limit) {
        if (limit == 0) {
            return 0;
        }
        Random random = new Random();
        return random.nextInt(limit);
    }

    /**
     * The choice follows this order: an empty word gives the placeholder, a word with a lowercase
     * vowel gives a random vowel, and any other word gives a random letter. For example, "sky"
     * gives (2, 'y') and "psst" gives any one of its four positions.
     */
    public final Pair<Integer, Character> nextHint() {
        if (isEmpty()) {
            return placeholder;
        }
        return hasVowel() ? randomVowelPosition() : randomLetterPosition();
    }

    /**
     * The value is stored as given, with no null check or lowercasing, so uppercase vowels will
     * not count as vowels in later calls.
     */
    public final void setWord(String engWord) {
        this.word = engWord;
    }
}
