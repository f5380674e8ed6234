// Stand-in for the GroMore ad SDK: its constants (the audience's age group).
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum ADULT_STATE {
        AGE_ADULT
    }
}
