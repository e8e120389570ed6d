/*
 * Jackson model of the depth reply: the coin name, the user's balances, the latest deal price, and
 * the sell and buy depth lists. The nested static classes map the asset and quotation objects.
 * Each one ignores unknown fields, so extra server keys don't break parsing.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// Depth reply shared by the buy and sell screens; asset is null when logged out.
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyInBean {
    @JsonProperty("coinName")
    private String coinName;
    @JsonProperty("asset")
    private AssetBean asset;
    @JsonProperty("quotation")
    private QuotationBean quotation;
    /**
     * The levels are SellDepthBean and BuyDepthBean, whose price and amount are strings, unlike
     * the doubles used elsewhere in this class.
     */
    @JsonProperty("sellDepth")
    private List<SellDepthBean> sellDepth;
    @JsonProperty("buyDepth")
    private List<BuyDepthBean> buyDepth;

    public String getCoinName() {
        return coinName;
    }

    public AssetBean getAsset() {
        return asset;
    }

    public QuotationBean getQuotation() {
        return quotation;
    }

    public List<SellDepthBean> getSellDepth() {
        return sellDepth;
    }

    public List<BuyDepthBean> getBuyDepth() {
        return buyDepth;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AssetBean {
        /**
         * rmb carries canBuy, total and frozen; coin carries canSell and total but has no frozen
         * field.
         */
        @JsonProperty("rmb")
        private RmbBean rmb;
        @JsonProperty("coin")
        private CoinBean coin;

        public RmbBean getRmb() {
            return rmb;
        }

        public CoinBean getCoin() {
            return coin;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RmbBean {
        /**
         * Primitive doubles read as 0.0 when the key is absent, so a missing balance looks the
         * same as a zero balance.
         */
        @JsonProperty("canBuy")
        private double canBuy;
        @JsonProperty("total")
        private double total;
        @JsonProperty("frozen")
        private double frozen;

        public double getCanBuy() {
            return canBuy;
        }

        public double getTotal() {
            return total;
        }

        public double getFrozen() {
            return frozen;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CoinBean {
        @JsonProperty("canSell")
        private double canSell;
        @JsonProperty("total")
        private double total;

        public double getCanSell() {
            return canSell;
        }

        public double getTotal() {
            return total;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class QuotationBean {
        /**
         * A missing quotation object makes getQuotation return null; check it before reading this
         * price.
         */
        @JsonProperty("latestDealPrice")
        private double latestDealPrice;

        public double getLatestDealPrice() {
            return latestDealPrice;
        }
    }
}
