// Replacement for the downloader library's error (not served here): a() a server error, b() a connection error.
package com.b;

public class a_2 {
    private final boolean serverError;
    private final boolean connectionError;

    public a_2(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    public boolean a() {
        return serverError;
    }

    public boolean b() {
        return connectionError;
    }
}
