package com.quanedex.hqbossapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;

import common.app.core.db.DaoSession;

import x.a.b.a;
import x.a.b.f_2;
import x.a.b.h.c_2;

/**
 * 历史城市列表
 *
 */
public class HistoryCityBeanDao extends a<HistoryCityBean, Long> {

    public static final String TABLENAME = "HISTORY_CITY_BEAN";

    public HistoryCityBeanDao(x.a.b.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(x.a.b.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table holds only an auto-increment key and a nullable CITY text.
        db.a("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CITY\" TEXT);"); // 1: city
    }

    public static void dropTable(x.a.b.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.a(sql);
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void a(c_2 stmt, HistoryCityBean entity) {
        // Bindings are cleared so that a null city is stored as NULL rather than as a value bound
        // earlier.
        stmt.a();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, so SQLite assigns the key. Slot 2 is CITY.
            stmt.a(1, id);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.a(2, city);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, HistoryCityBean entity) {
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
    public HistoryCityBean a(Cursor cursor, int offset) {
        // Offsets 0 and 1 follow the column order of createTable. NULL becomes a Java null.
        HistoryCityBean entity = new HistoryCityBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // city
        );
        return entity;
    }

    @Override
    public final Long a(HistoryCityBean entity, long rowId) {
        // Copies the inserted rowid into the entity for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long d(HistoryCityBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public static class Properties {
        /**
         * Ordinals must match the column positions in createTable.
         */
        public static final f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public static final f_2 City = new f_2(1, String.class, "city", false, "CITY");
    }
}
