// Plain stand-in for the CC (bokecc) video SDK error (com.bokecc.sdk.mobile.exception.DreamwinException).
package com.bokecc.sdk.mobile.exception;

public class DreamwinException extends Exception {
    public DreamwinException(String message) { super(message); }
}
