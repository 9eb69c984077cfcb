/*
 * Maps TikuUserBatch objects to the eight-column TIKU_USER_BATCH table for greenDAO. The id,
 * BATCH_NAME and BATCH_TYPE are nullable and held in a Long or String, while the five int fields
 * after them sit in NOT NULL columns. A null id is left unbound on insert so SQLite assigns the
 * row id, and updateKeyAfterInsert copies it back into the entity, after which hasKey returns
 * true. The Properties ordinals, the CREATE TABLE column order, the bind positions (ordinal plus
 * one) and the cursor reads (offset plus ordinal) must stay aligned.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_BATCH".
*/
public class TikuUserBatchDao extends AbstractDao<TikuUserBatch, Long> {

    public static final String TABLENAME = "TIKU_USER_BATCH";

    /**
     * Properties of entity TikuUserBatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uses the boxed Long type so an entity that has not been inserted can carry a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchName = new Property(1, String.class, "batchName", false, "BATCH_NAME");
        public final static Property BatchType = new Property(2, String.class, "batchType", false, "BATCH_TYPE");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(4, int.class, "companyId", false, "COMPANY_ID");
        public final static Property CategoryId = new Property(5, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(6, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property TotalTopic = new Property(7, int.class, "totalTopic", false, "TOTAL_TOPIC");
    }


    public TikuUserBatchDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserBatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no NOT NULL, so an insert with NULL there receives a new row id from SQLite. The
        // last five columns reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_NAME\" TEXT," + // 1: batchName
                "\"BATCH_TYPE\" TEXT," + // 2: batchType
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 4: companyId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 5: categoryId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 6: subjectId
                "\"TOTAL_TOPIC\" INTEGER NOT NULL );"); // 7: totalTopic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatch entity) {
        // Cleared first because id, batchName and batchType are bound only when non-null. An
        // unbound position is NULL, but without this call it would keep a value from an earlier
        // bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 as NULL, so SQLite generates the key.
            stmt.bindLong(1, id);
        }
 
        String batchName = entity.getBatchName();
        if (batchName != null) {
            stmt.bindString(2, batchName);
        }
 
        String batchType = entity.getBatchType();
        if (batchType != null) {
            stmt.bindString(3, batchType);
        }
        // The int fields are bound unconditionally, which matches their NOT NULL columns.
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getCompanyId());
        stmt.bindLong(6, entity.getCategoryId());
        stmt.bindLong(7, entity.getSubjectId());
        stmt.bindLong(8, entity.getTotalTopic());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatch entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String batchName = entity.getBatchName();
        if (batchName != null) {
            stmt.bindString(2, batchName);
        }
 
        String batchType = entity.getBatchType();
        if (batchType != null) {
            stmt.bindString(3, batchType);
        }
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getCompanyId());
        stmt.bindLong(6, entity.getCategoryId());
        stmt.bindLong(7, entity.getSubjectId());
        stmt.bindLong(8, entity.getTotalTopic());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, matching the Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserBatch readEntity(Cursor cursor, int offset) {
        // Positions run from offset+0 to offset+7. With offset 4, for example, userId is read from
        // index 7 and totalTopic from index 11. Only the first three columns are checked with
        // isNull, since the rest are NOT NULL.
        TikuUserBatch entity = new TikuUserBatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // batchName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // batchType
            cursor.getInt(offset + 3), // userId
            cursor.getInt(offset + 4), // companyId
            cursor.getInt(offset + 5), // categoryId
            cursor.getInt(offset + 6), // subjectId
            cursor.getInt(offset + 7) // totalTopic
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserBatch entity, int offset) {
        // Refills an existing instance through its setters, using the same positions and null
        // checks as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBatchType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setCompanyId(cursor.getInt(offset + 4));
        entity.setCategoryId(cursor.getInt(offset + 5));
        entity.setSubjectId(cursor.getInt(offset + 6));
        entity.setTotalTopic(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatch entity, long rowId) {
        // Stores the generated row id so the entity refers to its own row after an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserBatch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserBatch entity) {
        // Any non-null id counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that the entity has setters, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
