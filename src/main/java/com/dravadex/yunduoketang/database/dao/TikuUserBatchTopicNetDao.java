/*
 * Stores TikuUserBatchTopicNet objects in a seven-column SQLite table keyed by an auto-incremented
 * _id. The table holds the batch and topic pair plus two nullable integer ids and two required
 * integer fields. createTable and dropTable handle the schema, bindValues copies an entity into a
 * prepared statement, and readKey and the two readEntity methods rebuild entities from a cursor. A
 * column's position is fixed in four places: its Properties ordinal, its slot in CREATE TABLE, its
 * bind index (ordinal plus one) and its cursor offset. Nullable fields go in as unbound parameters
 * and come back out through isNull checks.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_BATCH_TOPIC_NET".
*/
public class TikuUserBatchTopicNetDao extends AbstractDao<TikuUserBatchTopicNet, Long> {

    public static final String TABLENAME = "TIKU_USER_BATCH_TOPIC_NET";

    /**
     * Properties of entity TikuUserBatchTopicNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the _id column. The Long type
         * allows an absent key before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchId = new Property(1, int.class, "batchId", false, "BATCH_ID");
        public final static Property TopicId = new Property(2, int.class, "topicId", false, "TOPIC_ID");
        /**
         * RemoteId and ClientId use Integer so they can be null, which matches their columns
         * having no NOT NULL constraint.
         */
        public final static Property RemoteId = new Property(3, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ClientId = new Property(4, Integer.class, "clientId", false, "CLIENT_ID");
        /**
         * IsNet and SyncFlag are primitive ints, so they always hold a number and map to NOT NULL
         * columns.
         */
        public final static Property IsNet = new Property(5, int.class, "isNet", false, "IS_NET");
        public final static Property SyncFlag = new Property(6, int.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserBatchTopicNetDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserBatchTopicNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // REMOTE_ID and CLIENT_ID are declared without NOT NULL; each other column except the key
        // must always be bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH_TOPIC_NET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_ID\" INTEGER NOT NULL ," + // 1: batchId
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 2: topicId
                "\"REMOTE_ID\" INTEGER," + // 3: remoteId
                "\"CLIENT_ID\" INTEGER," + // 4: clientId
                "\"IS_NET\" INTEGER NOT NULL ," + // 5: isNet
                "\"SYNC_FLAG\" INTEGER NOT NULL );"); // 6: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; true adds IF
        // EXISTS to avoid that.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH_TOPIC_NET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatchTopicNet entity) {
        // Bindings left over from the previous entity are cleared, so an index skipped below
        // really becomes NULL rather than an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, index 1 stays unbound and SQLite chooses the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchId());
        stmt.bindLong(3, entity.getTopicId());
 
        Integer remoteId = entity.getRemoteId();
        // Example: remoteId null and clientId 3 leave index 4 unbound, so REMOTE_ID is stored as
        // NULL, and bind 3 at index 5.
        if (remoteId != null) {
            stmt.bindLong(4, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(5, clientId);
        }
        // isNet and syncFlag are bound unconditionally at indexes 6 and 7, one past their ordinals
        // 5 and 6.
        stmt.bindLong(6, entity.getIsNet());
        stmt.bindLong(7, entity.getSyncFlag());
    }

    /**
     * This overload mirrors the DatabaseStatement one for Android's SQLiteStatement, so both must
     * be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatchTopicNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchId());
        stmt.bindLong(3, entity.getTopicId());
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(4, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(5, clientId);
        }
        stmt.bindLong(6, entity.getIsNet());
        stmt.bindLong(7, entity.getSyncFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is read at offset plus 0 and turned into null when the stored value is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserBatchTopicNet readEntity(Cursor cursor, int offset) {
        // The two nullable ids are checked with isNull before getInt, because getInt would not
        // report a NULL. The NOT NULL columns are read directly.
        TikuUserBatchTopicNet entity = new TikuUserBatchTopicNet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // batchId
            cursor.getInt(offset + 2), // topicId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // remoteId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // clientId
            cursor.getInt(offset + 5), // isNet
            cursor.getInt(offset + 6) // syncFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserBatchTopicNet entity, int offset) {
        // Fills an existing instance column by column, at the same offsets the constructor path
        // uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchId(cursor.getInt(offset + 1));
        entity.setTopicId(cursor.getInt(offset + 2));
        // Restores null for REMOTE_ID and CLIENT_ID when the row holds NULL, keeping the round
        // trip with bindValues exact.
        entity.setRemoteId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setClientId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIsNet(cursor.getInt(offset + 5));
        entity.setSyncFlag(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatchTopicNet entity, long rowId) {
        // Writes the assigned row id into the entity so a later update or delete can find the same
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserBatchTopicNet entity) {
        // getKey returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserBatchTopicNet entity) {
        // hasKey is true only once an id is present, either set by the caller or assigned by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reported as updatable because the entity exposes setters that the in-place readEntity
        // and updateKeyAfterInsert call.
        return true;
    }
    
}
