/*
 * Jackson model of an account reply. asset holds a total figure and the TradeAccountBean of
 * per-coin balances. bankCards lists cards, each with an id, account, bank name and address. The
 * nested classes ignore unknown keys, like the top level.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// GetAccountInfo reply: coin balances and the bank cards of the user.
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAssetsBean {
    @JsonProperty("asset")
    private AssetBean asset;
    @JsonProperty("bankCards")
    private List<BankCardsBean> bankCards;

    public AssetBean getAsset() {
        return asset;
    }

    public List<BankCardsBean> getBankCards() {
        return bankCards;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AssetBean {
        /**
         * A primitive double, so a missing totalAsset reads as 0.0, while a missing tradeAccount
         * or bankCards becomes null.
         */
        @JsonProperty("totalAsset")
        private double totalAsset;
        @JsonProperty("tradeAccount")
        private TradeAccountBean tradeAccount;

        public double getTotalAsset() {
            return totalAsset;
        }

        public TradeAccountBean getTradeAccount() {
            return tradeAccount;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankCardsBean {
        @JsonProperty("id")
        private int id;
        /**
         * account is a string, so long digit runs keep every digit and any leading zeros.
         */
        @JsonProperty("account")
        private String account;
        @JsonProperty("bankName")
        private String bankName;
        @JsonProperty("address")
        private String address;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAddress() {
            return address;
        }
    }
}
