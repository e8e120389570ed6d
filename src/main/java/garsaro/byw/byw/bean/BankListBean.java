/*
 * Jackson model of a bank-list reply: a list of id and name pairs, with unknown fields skipped at
 * both levels.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// GetWithdrawBankList reply: the banks a card can be added for.
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankListBean {
    /**
     * Stays null when the reply has no list key, so check it before iterating.
     */
    @JsonProperty("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean {
        @JsonProperty("id")
        private int id;
        @JsonProperty("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
