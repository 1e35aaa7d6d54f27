/*
 * Immutable description of one process, holding its name, pid, importance and whether it is the
 * default process, with equality, hash and text form over all four.
 */
package app.sessions;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    /**
     * Constructor order is pid, importance, name, flag, while equals, hashCode and toString start
     * with the name.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Checks run name, pid, importance, flag and return false at the first mismatch.
        if (!z6.d_2.g(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.processName.hashCode() * 31;
        hashCode = androidx.activity.b_2.f(this.pid, hashCode, 31);
        hashCode = androidx.activity.b_2.f(this.importance, hashCode, 31);
        // The flag adds 1 or 0 here, not Boolean.hashCode's 1231 or 1237.
        return hashCode + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
