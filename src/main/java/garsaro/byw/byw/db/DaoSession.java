/*
 * Database session that owns the single CoinAddressDao and hands it out through getCoinAddressDao.
 * The constructor builds that DAO from a config cloned out of the shared map. It registers the DAO
 * so the session's generic entity calls reach CoinAddress rows. clear drops that DAO's cached
 * entities.
 */
package garsaro.byw.byw.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig coinAddressDaoConfig;

    private final CoinAddressDao coinAddressDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays separate from the one in the
        // shared map.
        coinAddressDaoConfig = daoConfigMap.get(CoinAddressDao.class).clone();
        coinAddressDaoConfig.initIdentityScope(type);

        coinAddressDao = new CoinAddressDao(coinAddressDaoConfig, this);

        // Registering under CoinAddress.class lets the session's generic methods find this DAO for
        // that entity.
        registerDao(CoinAddress.class, coinAddressDao);
    }
    
    /**
     * Only the identity-scope cache is emptied, so later loads read rows back from the database;
     * stored rows stay.
     */
    public void clear() {
        coinAddressDaoConfig.clearIdentityScope();
    }

    public CoinAddressDao getCoinAddressDao() {
        return coinAddressDao;
    }

}
