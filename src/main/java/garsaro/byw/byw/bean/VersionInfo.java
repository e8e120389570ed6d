/*
 * Jackson model of a version reply with two strings, android_version and android_downurl; neither
 * is parsed or validated here.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionInfo {
    @JsonProperty("android_version")
    private String android_version;
    @JsonProperty("android_downurl")
    private String android_downurl;

    public String getAndroid_version() {
        return android_version;
    }

    public String getAndroid_downurl() {
        return android_downurl;
    }
}
