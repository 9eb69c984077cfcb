// Plain stand-in for the Polyv VOD SDK demo play modes (com.easefun.polyvsdk.enums.BlvsPlayMode).
package com.easefun.polyvsdk.enums;

public enum BlvsPlayMode {
    landScape, portrait
}
