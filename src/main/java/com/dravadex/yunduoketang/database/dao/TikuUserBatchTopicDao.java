/*
 * Maps TikuUserBatchTopic objects to and from rows of a three-column SQLite table keyed by an
 * auto-incremented _id, on top of greenDAO's AbstractDao. The static createTable and dropTable
 * methods manage the schema. bindValues writes an entity into an insert or update statement, and
 * readKey and the two readEntity methods turn cursor rows back into entities. One column order is
 * shared by the Properties ordinals, the CREATE TABLE list, the bind indexes (ordinal plus one)
 * and the cursor offsets, so all four must change together. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_BATCH_TOPIC".
*/
public class TikuUserBatchTopicDao extends AbstractDao<TikuUserBatchTopic, Long> {

    public static final String TABLENAME = "TIKU_USER_BATCH_TOPIC";

    /**
     * Properties of entity TikuUserBatchTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Long rather than long lets an entity that is not yet stored carry no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchId = new Property(1, int.class, "batchId", false, "BATCH_ID");
        public final static Property TopicId = new Property(2, int.class, "topicId", false, "TOPIC_ID");
    }


    public TikuUserBatchTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserBatchTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH_TOPIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_ID\" INTEGER NOT NULL ," + // 1: batchId
                "\"TOPIC_ID\" INTEGER NOT NULL );"); // 2: topicId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH_TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatchTopic entity) {
        // Statements are reused from entity to entity, so old bindings are cleared first. Any
        // index left unbound afterwards is written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, and SQLite assigns a fresh row id. For example, id
        // null, batchId 5 and topicId 9 binds only index 2 to 5 and index 3 to 9.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchId());
        stmt.bindLong(3, entity.getTopicId());
    }

    /**
     * This overload binds the same values for the Android statement type, so a change to either
     * overload must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatchTopic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchId());
        stmt.bindLong(3, entity.getTopicId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which lets a query put other
        // columns first. The key is at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserBatchTopic readEntity(Cursor cursor, int offset) {
        // batchId and topicId are read with getInt and no null check, which relies on their NOT
        // NULL columns.
        TikuUserBatchTopic entity = new TikuUserBatchTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // batchId
            cursor.getInt(offset + 2) // topicId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserBatchTopic entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchId(cursor.getInt(offset + 1));
        entity.setTopicId(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatchTopic entity, long rowId) {
        // rowId is the id SQLite assigned, for example 12 in the insert traced above. It becomes
        // the entity's id and is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserBatchTopic entity) {
        // A null entity gives a null key here, while hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserBatchTopic entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, which updateKeyAfterInsert and the in-place readEntity use, so
        // it is reported as updatable.
        return true;
    }
    
}
