/*
 * Maps theme modes to integer codes, both ways, and carries a mutable composite-mode flag; the
 * default mode is special-cased so that it resolves to a caller-chosen mode or reports the code of
 * MODE_ONE.
 */
package com.dravadex.yunduoketang.view.typeEnum;

public enum ThemeModeEnum {
    MODE_DEFAULT("MODE_DEFAULT", 0, false),
    MODE_ONE("MODE_ONE", 1, false),
    MODE_TWO("MODE_TWO", 2, false),
    MODE_THREE("MODE_THREE", 3, false);

    private String name;
    private int modeCode;
    private boolean isWrap;//是否是复合模式

    public String getName() {
        return name;
    }

    public int getModeCode() {
        return modeCode;
    }

    /**
     * Enum constants are single shared instances, so this change is seen by every user of that
     * mode for the life of the process.
     */
    public void setWrap(boolean wrap) {
        isWrap = wrap;
    }

    public boolean isWrap() {
        return isWrap;
    }

    ThemeModeEnum(String name, int modeCode, boolean isWrap) {
        this.name = name;
        this.modeCode = modeCode;
        this.isWrap = isWrap;
    }

    /**
     * 通过mode code找 枚举类型
     */
    public static ThemeModeEnum getTypeEnumByCode(int modeCode) {
        for (ThemeModeEnum themeModeEnum : ThemeModeEnum.values()) {
            if (themeModeEnum.getModeCode() == modeCode) {
                return themeModeEnum;
            }
        }
        // Any code outside 0 to 3 resolves to MODE_DEFAULT.
        return ThemeModeEnum.MODE_DEFAULT;
    }

    /**
     * 通过mode code找 枚举类型, 找不到或为MODE_DEFAULT时返回默认类型
     */
    public static ThemeModeEnum getTypeEnumByCodeWithDeafultType(int modeCode, ThemeModeEnum defaultMode) {
        ThemeModeEnum mode = defaultMode;
        for (ThemeModeEnum themeModeEnum : ThemeModeEnum.values()) {
            if (themeModeEnum.getModeCode() == modeCode) {
                mode = themeModeEnum;
                break;
            }
        }
        // Code 0 and code 9 both yield defaultMode, for example MODE_TWO; code 3 yields MODE_THREE
        // whatever the default.
        return mode == ThemeModeEnum.MODE_DEFAULT ? defaultMode : mode;
    }


    /**
     * 通过枚举找mode code值
     */
    public static int getTypeEnumCode(ThemeModeEnum themeModeEnum) {
        int modeCode;
        modeCode = themeModeEnum.getModeCode();
        // MODE_DEFAULT reports 1, so a round trip through getTypeEnumByCode gives MODE_ONE rather
        // than MODE_DEFAULT.
        if (themeModeEnum == MODE_DEFAULT) {
            modeCode = MODE_ONE.getModeCode();
        }
        return modeCode;
    }
}
