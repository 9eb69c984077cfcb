// Plain stand-in for the Polyv VOD SDK bit rates (com.easefun.polyvsdk.BitRateEnum).
package com.easefun.polyvsdk;

import java.util.Arrays;

public enum BitRateEnum {
    liuChang(1, "流畅"), gaoQing(2, "高清"), chaoQing(3, "超清");

    private final int num;
    private final String name;

    BitRateEnum(int num, String name) { this.num = num; this.name = name; }

    public int getNum() { return num; }

    /** The names of the first dfNum rates, e.g. 2 gives {流畅, 高清}. */
    public static String[] getBitRateNameArray(int dfNum) {
        String[] names = new String[values().length];
        for (BitRateEnum e : values()) names[e.num - 1] = e.name;
        return Arrays.copyOf(names, Math.max(0, Math.min(dfNum, names.length)));
    }
}
