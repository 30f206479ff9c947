/*
 * Immutable pair of a question string and its integer answer, compared by value. Two problems with
 * the same text and answer are equal and hash alike. For example, question "2+3" with answer 5
 * prints as MathProblem(question=2+3, answer=5).
 */
package app.blockscreen;

import kotlin.jvm.internal.Intrinsics;

public final class MathProblem {
    public final String question;
    public final int answer;

    public MathProblem(String question, int answer) {
        // A null question throws at construction, so equals, hashCode and toString always see a
        // non-null one.
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MathProblem)) {
            return false;
        }
        MathProblem mathProblem = (MathProblem) other;
        return Intrinsics.areEqual(this.question, mathProblem.question) && this.answer == mathProblem.answer;
    }

    @Override
    public final int hashCode() {
        return (this.question.hashCode() * 31) + Integer.hashCode(this.answer);
    }

    @Override
    public final String toString() {
        return "MathProblem(question=" + this.question + ", answer=" + this.answer + ')';
    }
}
