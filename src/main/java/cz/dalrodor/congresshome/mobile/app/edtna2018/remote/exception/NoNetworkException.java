package cz.dalrodor.congresshome.mobile.app.edtna2018.remote.exception;

import java.io.IOException;

/**
 * A server call was not made because the device has no network.
 */
public class NoNetworkException extends IOException {

    /**
     * Extends IOException, so code that handles IOException also catches a missing network.
     */
    public NoNetworkException() {
        super("No network connection");
    }
}
