/*
 * Maps TikuDBVersion objects to the four-column TIKU_DBVERSION table for greenDAO's AbstractDao.
 * bindValues fills insert and update statements, readEntity and readKey rebuild objects from a
 * cursor, and updateKeyAfterInsert stores the id SQLite assigns. The id is a nullable Long, so an
 * entity without one is inserted under a row id SQLite chooses, and hasKey reports whether an id
 * is set. Properties, createTable and the bind and read methods all share one column order.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuDBVersion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_DBVERSION".
*/
public class TikuDBVersionDao extends AbstractDao<TikuDBVersion, Long> {

    public static final String TABLENAME = "TIKU_DBVERSION";

    /**
     * Properties of entity TikuDBVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A nullable key: it may be null before insert, and updateKeyAfterInsert fills it in
         * afterwards.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SubjectId = new Property(1, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        /**
         * Ordinal 3 is the last column; bind index 4 and cursor index offset plus 3 both refer to
         * it.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public TikuDBVersionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuDBVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, only PATH may be NULL; SUBJECT_ID and CREATE_TIME are NOT NULL to match
        // their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_DBVERSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 1: subjectId
                "\"PATH\" TEXT," + // 2: path
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_DBVERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuDBVersion entity) {
        // Resets all four parameters to NULL, so an id or path absent from this entity is not
        // carried over from the previous bind.
        stmt.clearBindings();
 
        // With a null id, parameter 1 stays NULL and SQLite picks the row id, which AUTOINCREMENT
        // keeps above every id used before.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSubjectId());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    /**
     * Binds the same values as the overload above, for Android's SQLiteStatement; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuDBVersion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSubjectId());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset, and is null when that column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuDBVersion readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are read as 0 id, 1 subjectId, 2 path and 3 createTime, which
        // is also the constructor's parameter order.
        TikuDBVersion entity = new TikuDBVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getLong(offset + 3) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuDBVersion entity, int offset) {
        // Refills an existing object with the same reads as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.getInt(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuDBVersion entity, long rowId) {
        // Gives the entity the insert's row id, which equals _id for this INTEGER PRIMARY KEY
        // column.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuDBVersion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuDBVersion entity) {
        // Needs a non-null entity, and is true exactly when an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
