/*
 * Persists OpenCourse entities in the OPEN_COURSE table through greenDAO's AbstractDao; the table
 * holds only an auto-incremented _id key. An entity with a null id is inserted with _id unbound,
 * and SQLite assigns the value. updateKeyAfterInsert then copies that value back, so the entity is
 * known by that key afterwards.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.OpenCourse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OPEN_COURSE".
*/
public class OpenCourseDao extends AbstractDao<OpenCourse, Long> {

    public static final String TABLENAME = "OPEN_COURSE";

    /**
     * Properties of entity OpenCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the primary key and the only column, stored as _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public OpenCourseDao(DaoConfig config) {
        super(config);
    }
    
    public OpenCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, which is the rowId later handed to
        // updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"OPEN_COURSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPEN_COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OpenCourse entity) {
        // Clearing old bindings keeps a previous entity's id from being reused when this entity's
        // id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Android SQLiteStatement counterpart of the overload above; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OpenCourse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OpenCourse readEntity(Cursor cursor, int offset) {
        // A NULL _id at the offset gives a null id, the same rule readKey uses.
        OpenCourse entity = new OpenCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OpenCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OpenCourse entity, long rowId) {
        // Writing rowId into the entity makes hasKey true, so a later save updates this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OpenCourse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OpenCourse entity) {
        // Expects a non-null entity; getKey is the variant that tolerates null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
