// Plain stand-in for the Polyv VOD SDK bit rates (com.easefun.polyvsdk.PolyvBitRate).
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0), liuChang(1), gaoQing(2), chaoQing(3);

    private final int num;

    PolyvBitRate(int num) { this.num = num; }

    public int getNum() { return num; }
}
