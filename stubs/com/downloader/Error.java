// Replacement for the downloader library's error (not served here): a server error or a connection error.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;

    public Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
