// Plain stand-in for the Gensee RtSDK render modes of GSVideoViewEx (com.gensee.media.RenderMode).
package com.gensee.media;

public enum RenderMode {
    RM_ADPT_XY, RM_FILL_XY, RM_CENTER
}
