/*
 * Jackson model of one market row: id and names, logo, currency symbol, latest deal price, the
 * one-day high, low and total, and the raise rate. HomeMarketBean holds a list of these rows.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketListBean {
    @JsonProperty("id")
    private int id;
    /**
     * cnName and coinName are separate keys; either is null if the reply omits it.
     */
    @JsonProperty("cnName")
    private String cnName;
    @JsonProperty("coinName")
    private String coinName;
    @JsonProperty("logo")
    private String logo;
    @JsonProperty("currencySymbol")
    private String currencySymbol;
    /**
     * All numeric fields here are primitive doubles, so an absent key reads as 0.0 rather than
     * null.
     */
    @JsonProperty("latestDealPrice")
    private double latestDealPrice;
    @JsonProperty("oneDayHighest")
    private double oneDayHighest;
    @JsonProperty("oneDayLowest")
    private double oneDayLowest;
    @JsonProperty("oneDayTotal")
    private double oneDayTotal;
    /**
     * Stored exactly as the server sends it; no scaling is applied here.
     */
    @JsonProperty("priceRaiseRate")
    private double priceRaiseRate;

    public int getId() {
        return id;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getLogo() {
        return logo;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getLatestDealPrice() {
        return latestDealPrice;
    }

    public double getOneDayHighest() {
        return oneDayHighest;
    }

    public double getOneDayLowest() {
        return oneDayLowest;
    }

    public double getOneDayTotal() {
        return oneDayTotal;
    }

    public double getPriceRaiseRate() {
        return priceRaiseRate;
    }
}
