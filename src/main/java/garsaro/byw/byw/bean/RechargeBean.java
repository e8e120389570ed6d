/*
 * Jackson model of a reply with code, result and msg status fields and an address string, which
 * stays null when omitted.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// Error text comes in msg, not value.
@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeBean {
    @JsonProperty("code")
    private int code;
    @JsonProperty("msg")
    private String msg;
    /**
     * result and code are separate keys; when absent they read as false and 0.
     */
    @JsonProperty("result")
    private boolean result;
    @JsonProperty("address")
    private String address;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public String getAddress() {
        return address;
    }
}
