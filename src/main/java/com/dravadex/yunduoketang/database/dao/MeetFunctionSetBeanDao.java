/*
 * Stores MeetFunctionSetBean entities in the MEET_FUNCTION_SET_BEAN table through greenDAO's
 * AbstractDao; the table's only column is the auto-incremented _id key. bindValues writes that key
 * when the entity already has one, and readEntity rebuilds entities from a cursor. After an
 * insert, updateKeyAfterInsert puts the database-assigned id back into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEET_FUNCTION_SET_BEAN".
*/
public class MeetFunctionSetBeanDao extends AbstractDao<MeetFunctionSetBean, Long> {

    public static final String TABLENAME = "MEET_FUNCTION_SET_BEAN";

    /**
     * Properties of entity MeetFunctionSetBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The sole property: ordinal 0, primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public MeetFunctionSetBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MeetFunctionSetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so the id of a
        // deleted row is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"MEET_FUNCTION_SET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEET_FUNCTION_SET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetFunctionSetBean entity) {
        // Clearing first means an entity with a null id is inserted with _id left NULL, so SQLite
        // picks the value; the first insert into an empty table gets 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetFunctionSetBean entity) {
        // Same binding as the overload above, but for Android's SQLiteStatement; the two must stay
        // identical.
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
    public MeetFunctionSetBean readEntity(Cursor cursor, int offset) {
        // Reads the key at offset; a NULL column gives a null id.
        MeetFunctionSetBean entity = new MeetFunctionSetBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetFunctionSetBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetFunctionSetBean entity, long rowId) {
        // Copies the new row id into the entity, so hasKey becomes true and later saves update the
        // row instead of inserting another.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetFunctionSetBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetFunctionSetBean entity) {
        // Needs a non-null entity, unlike getKey, which returns null when given a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
