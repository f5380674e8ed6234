// Stand-in for the GroMore ad SDK: native ad request parameters.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {

    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }

        public Builder setAdCount(int count) { return this; }

        /**
         * build() returns an empty slot, unlike GroMore's, which keeps the settings.
         */
        public GMAdSlotNative build() { return new GMAdSlotNative(); }
    }
}
