// Plain stand-in for the Gensee RtSDK live-on-demand item (com.gensee.routine.LiveodItem).
package com.gensee.routine;

public class LiveodItem {
}
