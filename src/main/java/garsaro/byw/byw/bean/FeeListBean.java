/*
 * Jackson model of one fee_list entry; the fee is kept as the string sent, not parsed.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeeListBean {
    @JsonProperty("fee")
    private String fee;

    public String getFee() {
        return fee;
    }
}
