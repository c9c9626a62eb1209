/*
 * Fixed set of three constants, compared by identity and ordered as declared.
 */
package app.runtime;

public enum TelemetryChannel {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
