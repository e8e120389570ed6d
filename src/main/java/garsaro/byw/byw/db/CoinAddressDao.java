/*
 * greenDAO access class for CoinAddress. createTable defines COIN_ADDRESS, and bindValues writes
 * an entity into a statement. readEntity and readKey rebuild entities from a cursor, and
 * updateKeyAfterInsert stores the assigned row id. All of these share one column order: _id,
 * COIN_ID, SHORT_NAME, CHONGZHI_ADDRESS, at cursor ordinals 0 to 3 and statement parameters 1 to
 * 4.
 */
package garsaro.byw.byw.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COIN_ADDRESS".
 */
public class CoinAddressDao extends AbstractDao<CoinAddress, Long> {

    public static final String TABLENAME = "COIN_ADDRESS";

    /**
     * Properties of entity CoinAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used as the cursor offset; true marks the
         * primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CoinId = new Property(1, int.class, "coinId", false, "COIN_ID");
        public final static Property ShortName = new Property(2, String.class, "shortName", false, "SHORT_NAME");
        public final static Property ChongzhiAddress = new Property(3, String.class, "chongzhiAddress", false, "CHONGZHI_ADDRESS");
    }

    public CoinAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement on an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COIN_ID\" INTEGER NOT NULL ," + // 1: coinId
                "\"SHORT_NAME\" TEXT," + // 2: shortName
                "\"CHONGZHI_ADDRESS\" TEXT);"); // 3: chongzhiAddress
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinAddress entity) {
        // Null fields are skipped below, and a cleared parameter binds as SQL NULL, so clearing
        // first keeps a previous entity's value from being reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key is generated on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCoinId());

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(3, shortName);
        }

        String chongzhiAddress = entity.getChongzhiAddress();
        if (chongzhiAddress != null) {
            stmt.bindString(4, chongzhiAddress);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinAddress entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCoinId());

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(3, shortName);
        }

        String chongzhiAddress = entity.getChongzhiAddress();
        if (chongzhiAddress != null) {
            stmt.bindString(4, chongzhiAddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 3, the key comes
        // from column 3 and the address from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CoinAddress readEntity(Cursor cursor, int offset) {
        // coinId is read without an isNull check because its column is NOT NULL; the nullable
        // columns map SQL NULL to null.
        CoinAddress entity = new CoinAddress( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // coinId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shortName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // chongzhiAddress
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CoinAddress entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoinId(cursor.getInt(offset + 1));
        entity.setShortName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChongzhiAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CoinAddress entity, long rowId) {
        // Writes the rowid back so the inserted entity has its id afterwards; for an INTEGER
        // PRIMARY KEY, the rowid is the _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CoinAddress entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoinAddress entity) {
        // An entity with a null id is treated as not yet stored; unlike getKey, this throws
        // NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
