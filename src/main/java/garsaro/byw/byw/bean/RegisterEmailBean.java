/*
 * Jackson model of a mail reply with an int result and value text; an absent result reads as 0,
 * the same as success.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// The mail reply reports its status in result (0 = success), not in code.
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterEmailBean {
    @JsonProperty("result")
    private int result;
    @JsonProperty("value")
    private String value;

    public int getResult() {
        return result;
    }

    public String getValue() {
        return value;
    }
}
