// Plain stand-in for the Gensee RtSDK service types (com.gensee.common.ServiceType).
package com.gensee.common;

public enum ServiceType {
    WEBCAST, ST_CASTLINE, ST_MEETING, ST_TRAINING
}
