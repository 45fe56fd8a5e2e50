/*
 * Stores HistoryCityBean records in a two-column SQLite table, an autoincrement id and a nullable
 * city text, through greenDAO's AbstractDao. bindValues fills parameters 1 and 2, readEntity reads
 * columns offset and offset + 1, and updateKeyAfterInsert writes the generated id back onto the
 * entity; these positions must match the CREATE statement and the Properties ordinals.
 */
package com.quanedex.hqbossapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;

import common.app.core.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 历史城市列表
 *
 */
public class HistoryCityBeanDao extends AbstractDao<HistoryCityBean, Long> {

    public static final String TABLENAME = "HISTORY_CITY_BEAN";

    public HistoryCityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS is included only when requested, so the call can be repeated on a database
        // that already has the table.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CITY\" TEXT);"); // 1: city
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id lives at offset + 0; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryCityBean entity) {
        // Clearing first makes a skipped null city bind as SQL NULL instead of a value left from
        // an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound for a null id lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryCityBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
    }

    @Override
    public HistoryCityBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order id, city, with isNull checks so NULL columns come back as
        // null.
        HistoryCityBean entity = new HistoryCityBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // city
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryCityBean entity, long rowId) {
        // The new row id is stored on the entity and returned as its key so later updates find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryCityBean entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, HistoryCityBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Refreshes an existing instance; the city is assigned to the field directly while the id
        // uses its setter.
        entity.city = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public boolean hasKey(HistoryCityBean entity) {
        // An entity without an id is treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 and column CITY must match the second column of createTable and the offset + 1
         * reads.
         */
        public static final Property City = new Property(1, String.class, "city", false, "CITY");
    }
}
