/*
 * greenDAO entity with one address per row: an autoincrement Long id, an int coinId, a shortName
 * and the address string. CoinAddressDao maps it to the COIN_ADDRESS table and reads rows back
 * through the four-argument constructor.
 */
package garsaro.byw.byw.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/*********************
 * 描述：充值地址表，每个币种的充值地址
 ********************/
@Entity
public class CoinAddress {
    /**
     * Long rather than long, because a null id lets SQLite assign the key on insert;
     * updateKeyAfterInsert then writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private int coinId;
    private String shortName;
    private String chongzhiAddress;

    public CoinAddress(Long id, int coinId, String shortName, String chongzhiAddress) {
        this.id = id;
        this.coinId = coinId;
        this.shortName = shortName;
        this.chongzhiAddress = chongzhiAddress;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCoinId() {
        return this.coinId;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getChongzhiAddress() {
        return this.chongzhiAddress;
    }

    public void setChongzhiAddress(String chongzhiAddress) {
        this.chongzhiAddress = chongzhiAddress;
    }
}
