// Stand-in for JsBridge's BridgeHandler: handles a message the page sends, answering through the callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
