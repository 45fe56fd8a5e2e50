package com.quanedex.hqbossapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeState;

import common.app.core.db.DaoSession;

import x.a.b.a;
import x.a.b.f_2;
import x.a.b.h.c_2;

/**
 * 评论点赞状态 DAO
 *
 */
public class EvaluationLikeStateDao extends a<EvaluationLikeState, Long> {

    /**
     * Table name shared by createTable, dropTable and the quoted SQL built here.
     */
    public static final String TABLENAME = "EVALUATION_LIKE_STATE";

    public EvaluationLikeStateDao(x.a.b.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(x.a.b.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"AVATAR\" TEXT);"); // 2: avatar
    }

    public static void dropTable(x.a.b.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.a(sql);
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // The key is the _id column at offset+0. A SQL NULL gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void a(c_2 stmt, EvaluationLikeState entity) {
        // Bindings are cleared first so that a slot whose field is null now stays NULL instead of
        // keeping a value bound earlier.
        stmt.a();

        Long id = entity.getId();
        if (id != null) {
            // Bind slots start at 1 and follow column order: id 1, imageUrl 2, avatar 3. A null id
            // leaves slot 1 NULL, so AUTOINCREMENT picks the row id.
            stmt.a(1, id);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.a(2, imageUrl);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.a(3, avatar);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, EvaluationLikeState entity) {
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
    public EvaluationLikeState a(Cursor cursor, int offset) {
        EvaluationLikeState entity = new EvaluationLikeState( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // avatar
        );
        return entity;
    }

    @Override
    public final Long a(EvaluationLikeState entity, long rowId) {
        // Writes the rowid from the insert back into the entity, so later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long d(EvaluationLikeState entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the cursor offsets in a(Cursor,
         * int).
         */
        public static final f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public static final f_2 ImageUrl = new f_2(1, String.class, "imageUrl", false, "IMAGE_URL");
        public static final f_2 Avatar = new f_2(2, String.class, "avatar", false, "AVATAR");
    }
}
