// Plain stand-in for the Gensee RtSDK network node entry (com.gensee.routine.IDCInfo).
package com.gensee.routine;

public class IDCInfo {
    private final String id, name;

    public IDCInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
