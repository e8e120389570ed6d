/*
 * Jackson model of a trade account: a list of coin balances, each with an id, cnName, shortName,
 * logo, and total and frozen amounts. UserAssetsBean embeds it under asset.tradeAccount.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// coins[0] is the CNY account.
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeAccountBean {
    /**
     * An empty list has no coins[0], so reading the first entry needs a size check.
     */
    @JsonProperty("coins")
    private List<CoinsBean> coins;

    public List<CoinsBean> getCoins() {
        return coins;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CoinsBean {
        @JsonProperty("id")
        private int id;
        @JsonProperty("cnName")
        private String cnName;
        @JsonProperty("shortName")
        private String shortName;
        @JsonProperty("logo")
        private String logo;
        /**
         * Boxed Double: an absent total or frozen stays null, so unboxing it without a null check
         * throws NullPointerException.
         */
        @JsonProperty("total")
        private Double total;
        @JsonProperty("frozen")
        private Double frozen;

        public int getId() {
            return id;
        }

        public String getCnName() {
            return cnName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLogo() {
            return logo;
        }

        public Double getTotal() {
            return total;
        }

        public Double getFrozen() {
            return frozen;
        }
    }
}
