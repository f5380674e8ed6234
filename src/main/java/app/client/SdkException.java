/*
 * Unchecked exception for SDK errors; the crash handler skips reporting any crash whose cause
 * chain contains one.
 */
package app.client;

public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }
    public SdkException(Throwable cause) {
        super(cause);
    }
}
