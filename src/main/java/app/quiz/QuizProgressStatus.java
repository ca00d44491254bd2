/*
 * Records whether a quiz has finished and, optionally, the current question, and can log both. The
 * no-argument constructor yields an unfinished status with no question.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class QuizProgressStatus {
    private final boolean isQuizFinished;
    private final QuizQuestion dataQuizModel;

    public QuizProgressStatus(boolean isQuizFinished, QuizQuestion dataQuizModel) {
        this.isQuizFinished = isQuizFinished;
        this.dataQuizModel = dataQuizModel;
    }

    /**
     * May be null when no question is attached.
     */
    public final QuizQuestion getDataQuizModel() {
        return this.dataQuizModel;
    }

    public final boolean isQuizFinished() {
        return this.isQuizFinished;
    }

    /**
     * For a finished quiz with a question, the final line reads "tag, isQuizFinished: true,
     * dataQuizModel: kotlin.Unit"; without a question the last part reads null.
     */
    public final void logProgress(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        boolean finished = this.isQuizFinished;
        QuizQuestion quizQuestion = this.dataQuizModel;
        // Logs the question's state first; the line below only shows whether a question was present
        Unit logState;
        if (quizQuestion == null) {
            logState = null;
        } else {
            quizQuestion.logState();
            logState = Unit.INSTANCE;
        }

        Logger.log(tag + ", isQuizFinished: " + finished + ", dataQuizModel: " + logState);
    }

    public QuizProgressStatus() {
        // Mask 3 sets both bits, so the false and null passed here are replaced by the same
        // defaults.
        this(false, null, 3, null);
    }

    public /* synthetic */ QuizProgressStatus(boolean isQuizFinished, QuizQuestion quizQuestion, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isQuizFinished, (mask & 2) != 0 ? null : quizQuestion);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizProgressStatus)) {
            return false;
        }
        QuizProgressStatus quizProgressStatus = (QuizProgressStatus) obj;
        if (this.isQuizFinished != quizProgressStatus.isQuizFinished) {
            return false;
        }
        return Intrinsics.areEqual(this.dataQuizModel, quizProgressStatus.dataQuizModel);
    }

    public int hashCode() {
        // The flag contributes 31 when true and 0 when false, and a missing question adds 0, so a
        // finished status with no question hashes to 31.
        return ((this.isQuizFinished ? 1 : 0) * 31) + (this.dataQuizModel == null ? 0 : this.dataQuizModel.hashCode());
    }

    public String toString() {
        return "QuizProgressStatus(isQuizFinished=" + this.isQuizFinished + ", dataQuizModel=" + this.dataQuizModel + ')';
    }
}
