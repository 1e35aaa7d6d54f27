/*
 * Immutable value holding the outcome of one command: whether it completed, whether it failed, the
 * command id and an optional WelnomexResponse. equals compares all four fields, and a null
 * response matches only another null.
 */
package app.ble.packet;

import kotlin.jvm.internal.Intrinsics;

public final class CommandResult {
    public final boolean complete;
    public final boolean failed;
    public final int commandId;
    public final WelnomexResponse response;

    /**
     * The no-argument form gives a result that is both complete and failed, with id 0 and no
     * response.
     */
    public CommandResult() {
        this(true, true, 0, null);
    }

    public CommandResult(boolean complete, boolean failed, int commandId, WelnomexResponse response) {
        this.complete = complete;
        this.failed = failed;
        this.commandId = commandId;
        this.response = response;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommandResult)) {
            return false;
        }
        CommandResult commandResult = (CommandResult) o;
        if (this.complete != commandResult.complete) {
            return false;
        }
        if (this.failed != commandResult.failed) {
            return false;
        }
        if (this.commandId != commandResult.commandId) {
            return false;
        }
        return Intrinsics.areEqual(this.response, commandResult.response);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, and a null response
        // adds 0.
        int result = ((Boolean.hashCode(this.complete) * 31) + Boolean.hashCode(this.failed)) * 31;
        result = (result + Integer.hashCode(this.commandId)) * 31;
        WelnomexResponse welnomexResponse = this.response;
        return result + (welnomexResponse == null ? 0 : welnomexResponse.hashCode());
    }

    @Override
    public final String toString() {
        // The label is Result and the booleans print as isComplete and isFailed, not under their
        // field names.
        return "Result(isComplete=" + this.complete + ", isFailed=" + this.failed + ", commandId=" + this.commandId + ", response=" + this.response + ")";
    }
}
