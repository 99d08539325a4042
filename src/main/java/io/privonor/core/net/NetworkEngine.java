/*
 * Declares a network engine's settings access, context-based execution returning a
 * ContextualLogger, header registration and error logging.
 */
package io.privonor.core.net;

public interface NetworkEngine {
    ErrorReporter getSettings();

    ContextualLogger execute(ExtraFields executionEngineContext);

    void addHeader(String name, String value);

    void logError(String tag, String message, Throwable throwable);
}
