/*
 * Gson-mapped set of four string flags. The JSON key "switch" is a Java keyword and cannot be a
 * field name, so it maps onto the field value; the other three fields share their key names.
 */
package com.calsalix.lib_track.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchBean {

        @SerializedName("switch")
        public String value;
        @SerializedName("splashStatus")
        public String splashStatus;

        @SerializedName("reportStatus")
        public String reportStatus;

        @SerializedName("reportIdStatus")
        public String reportIdStatus;
    
    
        /**
         * The switch flag is printed under its field name value, not under its JSON key.
         */
        @Override
        public String toString() {
            return "SwitchBean{" +
                    "value='" + value + '\'' +
                    ", splashStatus='" + splashStatus + '\'' +
                    ", reportStatus='" + reportStatus + '\'' +
                    ", reportIdStatus='" + reportIdStatus + '\'' +
                    '}';
        }
    }
