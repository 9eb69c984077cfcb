// Plain stand-in for the Polyv VOD SDK download failure reason (com.easefun.polyvsdk.PolyvDownloaderErrorReason).
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    private final String cause;

    public PolyvDownloaderErrorReason(String cause) { this.cause = cause; }

    @Override
    public String toString() { return cause; }
}
