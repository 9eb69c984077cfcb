// Stand-in for JsBridge's BridgeWebView: a WebView whose page and app call each other's named handlers with string data and answers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page sees window.WebViewJavascriptBridge (registerHandler, callHandler, init for the default
 * handler) once the document event "WebViewJavascriptBridgeReady" fires; it is injected when the
 * page has loaded. Messages from the app sent earlier wait for it.
 */
public class BridgeWebView extends WebView {
    /**
     * The bridge script is inline here, and the page's messages arrive through a JavaScript
     * interface. The JsBridge library instead loads its script from an asset file and passes
     * messages by intercepted URL loads.
     */
    private static final String JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},cbs={},uid=0,def=null;"
            + "function send(m){AndroidJsBridge.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={init:function(h){def=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){m.callbackId='js_'+(++uid);cbs[m.callbackId]=cb;}send(m);},"
            + "send:function(d,cb){this.callHandler(null,d,cb);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=cbs[m.responseId];delete cbs[m.responseId];"
            + "if(f)f(m.responseData);return;}"
            + "var r=function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:d});};"
            + "var h=(m.handlerName&&handlers[m.handlerName])||def;if(h)h(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> waiting = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean ready;
    private long uid;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidJsBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page makes later calls wait again. The library queues calls only until
                // its first page finishes and sends them at once after that.
                ready = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(JS, null);
                ready = true;
                for (String m : waiting) dispatch(m);
                waiting.clear();
            }
        });
    }

    public class JsInterface {
        @JavascriptInterface
        public void send(final String message) {
            post(new Runnable() {
                @Override
                public void run() {
                    receive(message);
                }
            });
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler with data; its answer goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            m.put("data", data);
            if (callback != null) {
                String id = "java_" + (++uid);
                callbacks.put(id, callback);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (ready) dispatch(m.toString());
        else waiting.add(m.toString());
    }

    private void dispatch(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    /** A message from the page: an answer to callHandler, or a call of a registered handler. */
    void receive(String message) {
        final JSONObject m;
        try {
            m = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction f = callbacks.remove(responseId);
            if (f != null) f.onCallBack(m.optString("responseData", null));
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        BridgeHandler h = handlers.get(m.optString("handlerName", null));
        if (h == null) h = defaultHandler;
        if (h == null) return;
        h.handler(m.optString("data", null), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) return;
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    r.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dispatch(r.toString());
            }
        });
    }
}
