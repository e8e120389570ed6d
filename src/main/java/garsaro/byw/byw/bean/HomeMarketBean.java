/*
 * Jackson model that wraps a list of MarketListBean entries under the list key; the list is null
 * when that key is absent.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeMarketBean {
    @JsonProperty("list")
    private List<MarketListBean> list;

    public List<MarketListBean> getList() {
        return list;
    }
}
