/*
 * Maps TikuUserWrong objects to rows of the TIKU_USER_WRONG SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long _id. createTable and dropTable manage the schema,
 * bindValues writes an entity into statement positions 1 to 14, and readKey and readEntity read
 * columns offset+0 to offset+13 back from a cursor. The Properties ordinals, the CREATE TABLE
 * column list, the bind positions and the cursor offsets are each written out by hand, so adding
 * or reordering a column means changing all of them together. After an insert,
 * updateKeyAfterInsert copies SQLite's row id into the entity, and getKey and hasKey then see it.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserWrong;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_WRONG".
*/
public class TikuUserWrongDao extends AbstractDao<TikuUserWrong, Long> {

    /**
     * The same table name is also hard-coded in quotes in createTable and dropTable, so renaming
     * the table means editing all three.
     */
    public static final String TABLENAME = "TIKU_USER_WRONG";

    /**
     * Properties of entity TikuUserWrong.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the primary key. It is read from cursor
         * offset+0 and bound at statement position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int property goes with a NOT NULL column. It is bound unconditionally and
         * read with getInt without a null check.
         */
        public final static Property TopicId = new Property(1, int.class, "topicId", false, "TOPIC_ID");
        public final static Property ParentId = new Property(2, int.class, "parentId", false, "PARENT_ID");
        public final static Property TopicType = new Property(3, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property UserAnswer = new Property(4, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property UserId = new Property(5, int.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(6, int.class, "companyId", false, "COMPANY_ID");
        public final static Property CategoryId = new Property(7, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(8, int.class, "subjectId", false, "SUBJECT_ID");
        /**
         * addTime is a long, so it uses getLong on read rather than getInt, which keeps values
         * beyond int range intact.
         */
        public final static Property AddTime = new Property(9, long.class, "addTime", false, "ADD_TIME");
        public final static Property DelFlag = new Property(10, int.class, "delFlag", false, "DEL_FLAG");
        /**
         * A boxed Integer makes remoteId nullable. A null value is not bound, leaving NULL in the
         * column, and it reads back as null rather than 0.
         */
        public final static Property RemoteId = new Property(11, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ClientId = new Property(12, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(13, int.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserWrongDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserWrongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table leaves that table and its rows unchanged.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When _id is inserted as NULL, INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign the
        // key, and SQLite does not reuse the ids of deleted rows. The NOT NULL columns match the
        // primitive properties.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_WRONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topicId
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 2: parentId
                "\"TOPIC_TYPE\" TEXT," + // 3: topicType
                "\"USER_ANSWER\" TEXT," + // 4: userAnswer
                "\"USER_ID\" INTEGER NOT NULL ," + // 5: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 6: companyId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 7: categoryId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 8: subjectId
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 9: addTime
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 10: delFlag
                "\"REMOTE_ID\" INTEGER," + // 11: remoteId
                "\"CLIENT_ID\" INTEGER," + // 12: clientId
                "\"SYNC_FLAG\" INTEGER NOT NULL );"); // 13: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail with an
        // SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_WRONG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserWrong entity) {
        // Bindings are cleared first because null fields below are skipped; without this, a reused
        // statement would keep the previous entity's value at that position.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each position is the property ordinal plus one: topicId has ordinal 1 and binds at
        // position 2.
        stmt.bindLong(2, entity.getTopicId());
        stmt.bindLong(3, entity.getParentId());
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(4, topicType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(5, userAnswer);
        }
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getCompanyId());
        stmt.bindLong(8, entity.getCategoryId());
        stmt.bindLong(9, entity.getSubjectId());
        stmt.bindLong(10, entity.getAddTime());
        stmt.bindLong(11, entity.getDelFlag());
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            // The Integer is unboxed and widened to long for bindLong. For example, remoteId 5
            // binds as 5L at position 12.
            stmt.bindLong(12, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(13, clientId);
        }
        stmt.bindLong(14, entity.getSyncFlag());
    }

    /**
     * This overload does the same binding against Android's SQLiteStatement. Both bodies must
     * change together, or the two write paths would store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserWrong entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopicId());
        stmt.bindLong(3, entity.getParentId());
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(4, topicType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(5, userAnswer);
        }
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getCompanyId());
        stmt.bindLong(8, entity.getCategoryId());
        stmt.bindLong(9, entity.getSubjectId());
        stmt.bindLong(10, entity.getAddTime());
        stmt.bindLong(11, entity.getDelFlag());
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(12, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(13, clientId);
        }
        stmt.bindLong(14, entity.getSyncFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at the given offset is read, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserWrong readEntity(Cursor cursor, int offset) {
        // Fourteen consecutive columns are read, starting at offset. With offset 3, for example,
        // topicType (offset+3) comes from cursor column 6.
        TikuUserWrong entity = new TikuUserWrong( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // topicId
            cursor.getInt(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topicType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userAnswer
            cursor.getInt(offset + 5), // userId
            cursor.getInt(offset + 6), // companyId
            cursor.getInt(offset + 7), // categoryId
            cursor.getInt(offset + 8), // subjectId
            cursor.getLong(offset + 9), // addTime
            cursor.getInt(offset + 10), // delFlag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // remoteId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // clientId
            cursor.getInt(offset + 13) // syncFlag
        );
        return entity;
    }
     
    /**
     * An existing instance is filled in place using the same offsets as the constructing form.
     * Every setter runs, so a NULL nullable column overwrites an earlier value with null.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserWrong entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getInt(offset + 1));
        entity.setParentId(cursor.getInt(offset + 2));
        entity.setTopicType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.getInt(offset + 5));
        entity.setCompanyId(cursor.getInt(offset + 6));
        entity.setCategoryId(cursor.getInt(offset + 7));
        entity.setSubjectId(cursor.getInt(offset + 8));
        entity.setAddTime(cursor.getLong(offset + 9));
        entity.setDelFlag(cursor.getInt(offset + 10));
        entity.setRemoteId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setClientId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSyncFlag(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserWrong entity, long rowId) {
        // For example, if SQLite assigns row id 42 to an entity inserted with a null id, getId
        // then returns 42 and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserWrong entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserWrong entity) {
        // The entity is dereferenced without a null check, so callers must pass a non-null
        // instance. A null id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities can be changed after creation,
        // which the setter-based readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
