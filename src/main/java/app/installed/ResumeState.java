/*
 * Mutable pair of a start time and a resume flag, and new instances start with the flag set.
 * equals and hashCode use both fields. toString labels the object BoolObj, not ResumeState.
 */
package app.installed;

public final class ResumeState {

    public long startTime;

    public boolean isResume;

    public ResumeState(long startTime) {
        this.startTime = startTime;
        isResume = true;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResumeState)) {
            return false;
        }
        ResumeState that = (ResumeState) object;
        if (this.startTime != that.startTime) {
            return false;
        }
        return this.isResume == that.isResume;
    }

    public final int hashCode() {
        int hashCode;
        // Start time hash times 31, plus 1 when resumed and 0 otherwise. For example, startTime 0
        // while resumed gives 0*31+1 = 1.
        int hashCode2 = Long.hashCode(this.startTime) * 31;
        hashCode = this.isResume ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }
        return hashCode2 + hashCode;
    }

    public final String toString() {
        return "BoolObj(startTime=" + this.startTime + ", isResume=" + this.isResume + ")";
    }
}
