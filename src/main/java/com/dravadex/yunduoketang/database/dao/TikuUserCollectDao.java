/*
 * Reads and writes TikuUserCollect objects as rows of an eleven-column SQLite table keyed by an
 * auto-incremented _id, through greenDAO's AbstractDao. The columns mix required integers, one
 * required 64-bit value (ADD_TIME), two nullable text fields and one nullable integer. createTable
 * and dropTable manage the schema, and bindValues places an entity's fields into statement
 * parameters one past their ordinals. readKey and the two readEntity methods read them back from
 * cursor offsets equal to the ordinals. updateKeyAfterInsert writes the new row id into the entity
 * after an insert.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserCollect;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_COLLECT".
*/
public class TikuUserCollectDao extends AbstractDao<TikuUserCollect, Long> {

    public static final String TABLENAME = "TIKU_USER_COLLECT";

    /**
     * Properties of entity TikuUserCollect.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal below equals the column's cursor offset and is one less than its
         * bind index, so reordering properties means reordering all three.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, int.class, "topicId", false, "TOPIC_ID");
        /**
         * TopicType is a String that may be null, stored in a TEXT column without NOT NULL.
         */
        public final static Property TopicType = new Property(2, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        /**
         * CompanyId is a nullable String and maps to a TEXT column.
         */
        public final static Property CompanyId = new Property(4, String.class, "companyId", false, "COMPANY_ID");
        public final static Property CategoryId = new Property(5, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(6, int.class, "subjectId", false, "SUBJECT_ID");
        /**
         * AddTime is a primitive long, so the full 64-bit value is kept; the cursor reads it with
         * getLong, not getInt.
         */
        public final static Property AddTime = new Property(7, long.class, "addTime", false, "ADD_TIME");
        public final static Property DelFlag = new Property(8, int.class, "delFlag", false, "DEL_FLAG");
        /**
         * RemoteId is an Integer that may be null; SyncFlag, like the other int properties, is
         * always present.
         */
        public final static Property RemoteId = new Property(9, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property SyncFlag = new Property(10, int.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserCollectDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserCollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag only adds IF NOT EXISTS; it does not compare the columns of a table that
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TOPIC_TYPE, COMPANY_ID and REMOTE_ID are the only columns besides the key that accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_COLLECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topicId
                "\"TOPIC_TYPE\" TEXT," + // 2: topicType
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"COMPANY_ID\" TEXT," + // 4: companyId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 5: categoryId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 6: subjectId
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 7: addTime
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 8: delFlag
                "\"REMOTE_ID\" INTEGER," + // 9: remoteId
                "\"SYNC_FLAG\" INTEGER NOT NULL );"); // 10: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists true adds IF EXISTS, so dropping a table that is not there does not
        // raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_COLLECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserCollect entity) {
        // Clearing first matters because the statement is reused: a null field skipped below would
        // otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A new entity with a null id leaves index 1 unbound, and SQLite's AUTOINCREMENT supplies
        // the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopicId());
 
        String topicType = entity.getTopicType();
        // For example, a null topicType leaves index 3 unbound (stored NULL), while topicType "A"
        // would be bound as text at index 3.
        if (topicType != null) {
            stmt.bindString(3, topicType);
        }
        stmt.bindLong(4, entity.getUserId());
 
        String companyId = entity.getCompanyId();
        // companyId is bound as a string at index 5 when present; otherwise the column is NULL.
        if (companyId != null) {
            stmt.bindString(5, companyId);
        }
        stmt.bindLong(6, entity.getCategoryId());
        stmt.bindLong(7, entity.getSubjectId());
        // addTime goes in through bindLong without narrowing, matching the getLong used when
        // reading it back.
        stmt.bindLong(8, entity.getAddTime());
        stmt.bindLong(9, entity.getDelFlag());
 
        Integer remoteId = entity.getRemoteId();
        // remoteId at index 10 follows the same skip-on-null rule; syncFlag at index 11 is always
        // bound.
        if (remoteId != null) {
            stmt.bindLong(10, remoteId);
        }
        stmt.bindLong(11, entity.getSyncFlag());
    }

    /**
     * This is the Android SQLiteStatement twin of the method above and binds identical indexes;
     * edits must be applied to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserCollect entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopicId());
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(3, topicType);
        }
        stmt.bindLong(4, entity.getUserId());
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(5, companyId);
        }
        stmt.bindLong(6, entity.getCategoryId());
        stmt.bindLong(7, entity.getSubjectId());
        stmt.bindLong(8, entity.getAddTime());
        stmt.bindLong(9, entity.getDelFlag());
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(10, remoteId);
        }
        stmt.bindLong(11, entity.getSyncFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read here, at offset plus 0, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserCollect readEntity(Cursor cursor, int offset) {
        // Nullable columns (offsets 0, 2, 4 and 9) are guarded with isNull. Offset 7 uses getLong
        // for addTime, and the rest use getInt on NOT NULL columns.
        TikuUserCollect entity = new TikuUserCollect( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicType
            cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyId
            cursor.getInt(offset + 5), // categoryId
            cursor.getInt(offset + 6), // subjectId
            cursor.getLong(offset + 7), // addTime
            cursor.getInt(offset + 8), // delFlag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // remoteId
            cursor.getInt(offset + 10) // syncFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserCollect entity, int offset) {
        // Overwrites every field of the given instance from the row, with the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getInt(offset + 1));
        // Text columns come back as null rather than an empty string when the row holds NULL.
        entity.setTopicType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setCompanyId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryId(cursor.getInt(offset + 5));
        entity.setSubjectId(cursor.getInt(offset + 6));
        // getLong keeps the whole addTime value; getInt here would cut it to 32 bits.
        entity.setAddTime(cursor.getLong(offset + 7));
        entity.setDelFlag(cursor.getInt(offset + 8));
        entity.setRemoteId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSyncFlag(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserCollect entity, long rowId) {
        // Stores the SQLite-assigned rowId as the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserCollect entity) {
        // getKey tolerates a null entity and answers null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserCollect entity) {
        // hasKey calls getId on its argument, so it must not be given a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity's setters let the base class write into existing instances, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
