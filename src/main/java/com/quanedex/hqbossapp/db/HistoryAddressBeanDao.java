/*
 * Persists HistoryAddressBean records in an eight-column SQLite table through greenDAO's
 * AbstractDao: an autoincrement id, five optional text columns and two required coordinate
 * columns. bindValues writes the fields into statement parameters 1 to 8, readEntity builds or
 * refreshes an entity from cursor columns offset to offset + 7, and updateKeyAfterInsert stores
 * the new row id on the entity. Each bind parameter is one higher than its column index, so
 * latitude at column 5 binds as parameter 6, and these positions must line up across the CREATE
 * statement, both binders, both readers and the Properties ordinals. Text fields are null-checked
 * on both write and read, while the coordinates are written and read without checks.
 */
package com.quanedex.hqbossapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanedex.hqbossapp.home.model.HistoryAddressBean;

import common.app.core.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 历史地址列表 DAO
 *
 */
public class HistoryAddressBeanDao extends AbstractDao<HistoryAddressBean, Long> {

    /**
     * Table name shared by createTable and dropTable, always quoted in the SQL.
     */
    public static final String TABLENAME = "HISTORY_ADDRESS_BEAN";

    public HistoryAddressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so creation can be repeated on an existing
        // database without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LATITUDE and LONGITUDE are NOT NULL, matching the double.class properties that always
        // bind a value; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUB_TITLE\" TEXT," + // 2: subTitle
                "\"DISTANCE\" TEXT," + // 3: distance
                "\"DISPLAY_TYPE\" TEXT," + // 4: displayType
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"AD_CODE\" TEXT);"); // 7: adCode
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at offset + 0; NULL maps to a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryAddressBean entity) {
        // Clearing old bindings makes each skipped null field bind as SQL NULL rather than a value
        // left from a previous entity on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound so AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(3, subTitle);
        }

        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(4, distance);
        }

        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(5, displayType);
        }
        // Coordinates are bound at parameters 6 and 7 with no null check, which keeps the NOT NULL
        // columns filled on every write.
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());

        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(8, adCode);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryAddressBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(3, subTitle);
        }

        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(4, distance);
        }

        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(5, displayType);
        }
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());

        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(8, adCode);
        }
    }

    @Override
    public HistoryAddressBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; latitude and longitude use getDouble without
        // an isNull test because their columns are declared NOT NULL.
        HistoryAddressBean entity = new HistoryAddressBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subTitle
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // distance
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // displayType
                cursor.getDouble(offset + 5), // latitude
                cursor.getDouble(offset + 6), // longitude
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // adCode
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryAddressBean entity, long rowId) {
        // The generated row id is written back to the entity so later updates and deletes target
        // this row, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryAddressBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, HistoryAddressBean entity, int offset) {
        // Refreshes an existing instance through its setters, with the same offsets and null
        // handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistance(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check here either: coordinates are copied straight from the NOT NULL columns.
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setAdCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public boolean hasKey(HistoryAddressBean entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows changed entities to be written back as updates.
        return true;
    }

    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property SubTitle = new Property(2, String.class, "subTitle", false, "SUB_TITLE");
        public static final Property Distance = new Property(3, String.class, "distance", false, "DISTANCE");
        public static final Property DisplayType = new Property(4, String.class, "displayType", false, "DISPLAY_TYPE");
        /**
         * Primitive double types, unlike the nullable Long and String properties, matching the
         * unconditional bindDouble and getDouble calls.
         */
        public static final Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        public static final Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public static final Property AdCode = new Property(7, String.class, "adCode", false, "AD_CODE");
    }
}
