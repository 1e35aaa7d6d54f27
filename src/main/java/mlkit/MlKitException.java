/*
 * Wraps an exception raised while running ML Kit tasks in a checked exception with a fixed
 * message.
 */
package mlkit;

import fe.Preconditions;

/**
 * ML Kit 核心异常
 */
public final class MlKitException extends Exception {
    public MlKitException(Exception exception) {
        super("Internal error has occurred when executing ML Kit tasks", exception);
        // Checks the same fixed literal passed to super, not any caller input.
        Preconditions.checkNotEmpty("Internal error has occurred when executing ML Kit tasks", "Provided message must not be empty.");
    }
}
