/*
 * Marker event carrying no fields; its class is the message.
 */
package com.dravadex.yunduoketang.view.event;

public class LoginRefreshEvent {
}
