/*
 * Jackson model of one saved address: an int id, an address string and a remark. It is top-level,
 * unlike the nested ListBean classes in other beans, so an import must pick the right one.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// A saved coin withdrawal address (element of CoinTiXianAddressBean.list).
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListBean {
    @JsonProperty("id")
    private int id;
    @JsonProperty("address")
    private String address;
    @JsonProperty("remark")
    private String remark;

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
