// Plain stand-in for the BaijiaYun (BJY) live core constants (com.baijiahulian.livecore.context.LPConstants).
package com.baijiahulian.livecore.context;

public class LPConstants {
    public enum LPDeployType { Test, Beta, Product }

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor;

        public static LPUserType from(Integer type) {
            return type == null || type < 0 || type >= values().length ? Student : values()[type];
        }
    }
}
