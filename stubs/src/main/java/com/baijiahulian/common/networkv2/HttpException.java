// Plain stand-in for the BaijiaYun (BJY) SDK network error (com.baijiahulian.common.networkv2.HttpException).
package com.baijiahulian.common.networkv2;

public class HttpException extends Exception {
    public HttpException(String message) { super(message); }
}
