/*
 * Static helpers for insert, delete, update and query on the favourites table, which holds
 * CoinAddress rows. They keep no state. Each call fetches the session from BaseApp.getDaoInstant()
 * and works through its CoinAddressDao, so the application must set that session up before any of
 * them runs.
 */
package garsaro.byw.byw.db;

import garsaro.byw.byw.base.BaseApp;
import garsaro.byw.util.L;

import java.util.List;

/*********************
 * 描述：收藏表的增删改查方法
 ********************/
public class LoveDao {

    //插入收藏对象
    public static void insertLove(CoinAddress coinAddress) {
        // insertOrReplace overwrites an existing row with the same key instead of failing on the
        // duplicate.
        BaseApp.getDaoInstant().getCoinAddressDao().insertOrReplace(coinAddress);
        L.e("=============插入数据库成功=========" + coinAddress.toString());
    }

    //删除收藏对象
    public static void deleteLove(long id) {
        BaseApp.getDaoInstant().getCoinAddressDao().deleteByKey(id);
    }

    //更新收藏对象
    public static void updataLove(CoinAddress coinAddress) {
        BaseApp.getDaoInstant().getCoinAddressDao().update(coinAddress);
    }

    //查询收藏表
    public static List<CoinAddress> queryLove(int coinId) {
        L.e("=============查询数据库成功=========" + coinId);
        // Only rows whose CoinId equals the argument are returned; if none match, the list is
        // empty.
        return BaseApp.getDaoInstant()
                .getCoinAddressDao()
                .queryBuilder()
                .where(CoinAddressDao.Properties.CoinId.eq(coinId))
                .list();
    }

    //查询所有
    public static List<CoinAddress> queryAll() {
        return BaseApp.getDaoInstant()
                .getCoinAddressDao()
                .loadAll();
    }

}
