/*
 * Maps EvaluationLikeState entities to rows of a three-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into statement parameters 1 to 3 for writes, readEntity and readKey read them back from a cursor
 * starting at a caller-given offset, and updateKeyAfterInsert copies the generated row id onto the
 * entity. Column order in the CREATE statement, parameter indexes in bindValues, cursor offsets in
 * readEntity and ordinals in Properties all have to agree, so a column change means editing all
 * four.
 */
package com.quanedex.hqbossapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeState;

import common.app.core.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 评论点赞状态 DAO
 *
 */
public class EvaluationLikeStateDao extends AbstractDao<EvaluationLikeState, Long> {

    /**
     * Table name shared by createTable and dropTable, always written inside double quotes in the
     * SQL.
     */
    public static final String TABLENAME = "EVALUATION_LIKE_STATE";

    public EvaluationLikeStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"AVATAR\" TEXT);"); // 2: avatar
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, at offset + 0; a NULL there
        // gives a null key instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EvaluationLikeState entity) {
        // Clearing first means a parameter skipped for a null field binds as SQL NULL instead of
        // keeping a value left from an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the AUTOINCREMENT primary key assigns a new id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, EvaluationLikeState entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
    }

    @Override
    public EvaluationLikeState readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order id, imageUrl, avatar; each column is checked
        // with isNull first so a NULL comes back as null rather than 0 or an empty value.
        EvaluationLikeState entity = new EvaluationLikeState( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // avatar
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(EvaluationLikeState entity, long rowId) {
        // The row id from the insert is stored on the entity so later updates and deletes can find
        // the row, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EvaluationLikeState entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, EvaluationLikeState entity, int offset) {
        // Refreshes an existing instance in place; imageUrl and avatar are assigned to the fields
        // directly while the id goes through its setter.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.imageUrl = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.avatar = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    public boolean hasKey(EvaluationLikeState entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated from changed entities.
        return true;
    }

    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the cursor offsets in readEntity(Cursor,
         * int).
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ImageUrl is column 1 and Avatar column 2.
         */
        public static final Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public static final Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
    }
}
