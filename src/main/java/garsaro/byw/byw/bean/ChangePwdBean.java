/*
 * Jackson model of a reply holding a numeric code and a value string, the same shape as
 * CommonBean; unknown fields are ignored.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePwdBean {
    @JsonProperty("code")
    private int code;
    @JsonProperty("value")
    private String value;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
