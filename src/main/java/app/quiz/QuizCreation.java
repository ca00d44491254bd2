/*
 * Pairs a required progress state with any data object, and can write both to the log under a tag
 * the caller supplies.
 */
package app.quiz;

import com.valriza.ielts.util.enums.ProgressState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

// Status of a quiz creation together with its optional data
public final class QuizCreation {
    private final ProgressState status;
    private final Object data;

    /**
     * The status must not be null, since equals, hashCode and logWithStatus use it directly; data
     * may be null.
     */
    public QuizCreation(ProgressState status, Object data) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    public ProgressState getStatus() {
        return this.status;
    }

    /**
     * Writes one line of the form "tag, status: NAME, data: value", using the enum constant's name
     * and the data's own text form, or "null" when there is no data.
     */
    public void logWithStatus(String logTag) {
        Intrinsics.checkNotNullParameter(logTag, "tag");
        Logger.log(logTag + ", status: " + this.status.name() + ", data: " + this.data);
    }

    /**
     * Only bit 2 of mask has an effect: when set, data becomes null; the status is always taken as
     * given.
     */
    public /* synthetic */ QuizCreation(ProgressState status, Object data, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? null : data);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizCreation)) return false;
        QuizCreation quizCreation = (QuizCreation) other;
        if (this.status != quizCreation.status) return false;
        if (!Intrinsics.areEqual(this.data, quizCreation.data)) return false;
        return true;
    }

    public int hashCode() {
        var result = this.status.hashCode();
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    public String toString() {
        return "QuizCreation(status=" + this.status + ", data=" + this.data + ')';
    }
}
