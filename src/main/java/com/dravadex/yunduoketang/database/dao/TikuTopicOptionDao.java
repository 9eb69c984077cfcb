/*
 * Maps TikuTopicOption objects to the four-column TIKU_TOPIC_OPTION table for greenDAO. The id and
 * TOPIC_ID are primitive and NOT NULL, while OPTION_NO and OPTION_NAME are nullable text, so only
 * those two get null checks on write and isNull checks on read. bindValues fills positions 1 to 4
 * in column order and the readEntity methods read offset+0 to offset+3. The Properties ordinals,
 * the schema text, the bind positions and the cursor reads therefore have to change together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopicOption;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_TOPIC_OPTION".
*/
public class TikuTopicOptionDao extends AbstractDao<TikuTopicOption, Long> {

    public static final String TABLENAME = "TIKU_TOPIC_OPTION";

    /**
     * Properties of entity TikuTopicOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to cursor position offset+0 and bind position 1. Because the type is
         * primitive long, the id can never be null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Topic_id = new Property(1, int.class, "topic_id", false, "TOPIC_ID");
        public final static Property Option_no = new Property(2, String.class, "option_no", false, "OPTION_NO");
        public final static Property Option_name = new Property(3, String.class, "option_name", false, "OPTION_NAME");
    }


    public TikuTopicOptionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id and TOPIC_ID are NOT NULL, while the two option text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topic_id
                "\"OPTION_NO\" TEXT," + // 2: option_no
                "\"OPTION_NAME\" TEXT);"); // 3: option_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopicOption entity) {
        // Cleared first so that a null option_no or option_name leaves its position as NULL rather
        // than a value bound earlier on the statement.
        stmt.clearBindings();
        // The id is bound unconditionally, so the row's key is the entity's own value. An insert
        // whose id already exists in the table fails on the primary key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTopic_id());
 
        String option_no = entity.getOption_no();
        if (option_no != null) {
            stmt.bindString(3, option_no);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(4, option_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopicOption entity) {
        // Binds the same values as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTopic_id());
 
        String option_no = entity.getOption_no();
        if (option_no != null) {
            stmt.bindString(3, option_no);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(4, option_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuTopicOption readEntity(Cursor cursor, int offset) {
        // With offset 5, for example, id is read from index 5, topic_id from 6, option_no from 7
        // and option_name from 8. Only the two text columns are checked with isNull.
        TikuTopicOption entity = new TikuTopicOption( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // topic_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option_no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // option_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuTopicOption entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setTopic_id(cursor.getInt(offset + 1));
        entity.setOption_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOption_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuTopicOption entity, long rowId) {
        // Writes the SQLite row id back into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuTopicOption entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuTopicOption entity) {
        // Every call throws, because the primitive id has no null state that could separate keyed
        // entities from unkeyed ones.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that entities have setters, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
