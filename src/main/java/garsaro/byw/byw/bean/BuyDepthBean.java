/*
 * Jackson model of one buy-side depth level; price and amount are kept as the strings sent, so
 * callers must parse them.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyDepthBean {
    @JsonProperty("price")
    private String price;
    @JsonProperty("amount")
    private String amount;

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }
}
