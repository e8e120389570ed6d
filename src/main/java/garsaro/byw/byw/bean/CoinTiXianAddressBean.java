/*
 * Jackson model of a reply with a success flag, saved addresses as top-level ListBean items, and
 * fees as FeeListBean items under fee_list; either list is null when its key is missing.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinTiXianAddressBean {
    @JsonProperty("result")
    private boolean result;
    @JsonProperty("list")
    private List<ListBean> list;
    @JsonProperty("fee_list")
    private List<FeeListBean> fee_list;

    public boolean isResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<FeeListBean> getFee_list() {
        return fee_list;
    }
}
