/*
 * Jackson model of a register reply: code and value report the outcome, plus loginToken and fid;
 * LoginBean has these same fields and two more flags.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterBean {
    @JsonProperty("code")
    private int code;
    @JsonProperty("value")
    private String value;
    @JsonProperty("loginToken")
    private String loginToken;
    @JsonProperty("fid")
    private int fid;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public int getFid() {
        return fid;
    }
}
