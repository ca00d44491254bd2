/*
 * Holds a type string and its AnswerData, with value equality, so two buttons built from equal
 * parts compare and hash alike.
 */
package app.quiz;

import quiz.answer.AnswerData;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerButton {

    private final String type;
    private AnswerData answerData;

    /**
     * Both arguments are rejected when null, which is why equals and hashCode below can call
     * methods on the fields without null checks.
     */
    public AnswerButton(String type, AnswerData answerData) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(answerData, "answerData");
        this.type = type;
        this.answerData = answerData;
    }

    public AnswerData getAnswerData() {
        return this.answerData;
    }

    public String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerButton)) return false;
        AnswerButton answerButton = (AnswerButton) other;
        if (!Intrinsics.areEqual(this.type, answerButton.type)) return false;
        if (!Intrinsics.areEqual(this.answerData, answerButton.answerData)) return false;
        return true;
    }

    public int hashCode() {
        var result = this.type.hashCode();
        // Folds the two field hashes with the multiply-by-31 scheme, in the same order equals
        // compares them.
        result = 31 * result + this.answerData.hashCode();
        return result;
    }

    public String toString() {
        return "AnswerButton(type=" + this.type + ", answerData=" + this.answerData + ')';
    }
}
