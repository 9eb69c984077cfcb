/*
 * Maps TikuUserExerciseAnswerNet objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. Seventeen columns are described four times, and each
 * description must keep the same order: the Properties ordinals, the column list in createTable,
 * the 1-based parameter positions in both bindValues overloads, and the 0-based cursor offsets in
 * readKey and the two readEntity methods. Adding, removing or reordering a column therefore means
 * editing all of them together. On insert the base class fills its statement through bindValues,
 * then hands the new row id to updateKeyAfterInsert, which stores it on the entity. getKey and
 * hasKey read that id to tell stored entities from new ones.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_EXERCISE_ANSWER_NET".
*/
public class TikuUserExerciseAnswerNetDao extends AbstractDao<TikuUserExerciseAnswerNet, Long> {

    /**
     * Name of the table; createTable and dropTable write the same name as a literal, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE_ANSWER_NET";

    /**
     * Properties of entity TikuUserExerciseAnswerNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which is also its cursor offset from the
         * entity's first column; Id is the only property flagged as primary key, and it maps to
         * the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserExerciseId = new Property(1, int.class, "userExerciseId", false, "USER_EXERCISE_ID");
        public final static Property TopicId = new Property(2, int.class, "topicId", false, "TOPIC_ID");
        public final static Property ParentId = new Property(3, int.class, "parentId", false, "PARENT_ID");
        public final static Property TopicType = new Property(4, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property UserAnswer = new Property(5, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property CorrectFlag = new Property(6, int.class, "correctFlag", false, "CORRECT_FLAG");
        public final static Property Score = new Property(7, double.class, "score", false, "SCORE");
        public final static Property KeyMarker = new Property(8, int.class, "keyMarker", false, "KEY_MARKER");
        public final static Property UserId = new Property(9, int.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(10, int.class, "companyId", false, "COMPANY_ID");
        public final static Property CategoryId = new Property(11, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(12, int.class, "subjectId", false, "SUBJECT_ID");
        /**
         * RemoteId and ClientId are boxed Integer, so they are the only numeric fields besides Id
         * that can hold null, matching the only INTEGER columns other than _id that lack NOT NULL.
         */
        public final static Property RemoteId = new Property(13, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ClientId = new Property(14, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property IsNet = new Property(15, int.class, "isNet", false, "IS_NET");
        public final static Property SyncFlag = new Property(16, int.class, "syncFlag", false, "SYNC_FLAG");
    }


    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public TikuUserExerciseAnswerNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the owning DaoSession to the base class.
     */
    public TikuUserExerciseAnswerNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it does nothing
        // when the table is already there; with false SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive entity fields map to NOT NULL columns, while String and boxed fields map to
        // nullable ones, the same split bindValues uses when it skips null values; _id receives a
        // fresh value from SQLite whenever it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE_ANSWER_NET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_EXERCISE_ID\" INTEGER NOT NULL ," + // 1: userExerciseId
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 2: topicId
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 3: parentId
                "\"TOPIC_TYPE\" TEXT," + // 4: topicType
                "\"USER_ANSWER\" TEXT," + // 5: userAnswer
                "\"CORRECT_FLAG\" INTEGER NOT NULL ," + // 6: correctFlag
                "\"SCORE\" REAL NOT NULL ," + // 7: score
                "\"KEY_MARKER\" INTEGER NOT NULL ," + // 8: keyMarker
                "\"USER_ID\" INTEGER NOT NULL ," + // 9: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 10: companyId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 11: categoryId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 12: subjectId
                "\"REMOTE_ID\" INTEGER," + // 13: remoteId
                "\"CLIENT_ID\" INTEGER," + // 14: clientId
                "\"IS_NET\" INTEGER NOT NULL ," + // 15: isNet
                "\"SYNC_FLAG\" INTEGER NOT NULL );"); // 16: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE_ANSWER_NET\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused insert or update statement from the entity; each parameter position is the
     * column ordinal plus one, because SQLite parameters start at 1, so userExerciseId (ordinal 1)
     * goes to position 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExerciseAnswerNet entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is written
        // as NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound (NULL), which lets SQLite assign a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserExerciseId());
        stmt.bindLong(3, entity.getTopicId());
        stmt.bindLong(4, entity.getParentId());
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(5, topicType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(6, userAnswer);
        }
        stmt.bindLong(7, entity.getCorrectFlag());
        // SCORE is the only REAL column, so it is the only one bound with bindDouble.
        stmt.bindDouble(8, entity.getScore());
        stmt.bindLong(9, entity.getKeyMarker());
        stmt.bindLong(10, entity.getUserId());
        stmt.bindLong(11, entity.getCompanyId());
        stmt.bindLong(12, entity.getCategoryId());
        stmt.bindLong(13, entity.getSubjectId());
 
        // Bound only when set; the unboxed int widens to the long that bindLong expects.
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(14, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(15, clientId);
        }
        stmt.bindLong(16, entity.getIsNet());
        stmt.bindLong(17, entity.getSyncFlag());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must stay identical or rows would differ depending on which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExerciseAnswerNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserExerciseId());
        stmt.bindLong(3, entity.getTopicId());
        stmt.bindLong(4, entity.getParentId());
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(5, topicType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(6, userAnswer);
        }
        stmt.bindLong(7, entity.getCorrectFlag());
        stmt.bindDouble(8, entity.getScore());
        stmt.bindLong(9, entity.getKeyMarker());
        stmt.bindLong(10, entity.getUserId());
        stmt.bindLong(11, entity.getCompanyId());
        stmt.bindLong(12, entity.getCategoryId());
        stmt.bindLong(13, entity.getSubjectId());
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(14, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(15, clientId);
        }
        stmt.bindLong(16, entity.getIsNet());
        stmt.bindLong(17, entity.getSyncFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, passing columns in constructor order; for example,
     * with offset 4 userAnswer comes from column 9 and remoteId from column 17. Nullable columns
     * are checked with isNull first, so a NULL REMOTE_ID comes back as null rather than 0.
     */
    @Override
    public TikuUserExerciseAnswerNet readEntity(Cursor cursor, int offset) {
        TikuUserExerciseAnswerNet entity = new TikuUserExerciseAnswerNet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userExerciseId
            cursor.getInt(offset + 2), // topicId
            cursor.getInt(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userAnswer
            cursor.getInt(offset + 6), // correctFlag
            cursor.getDouble(offset + 7), // score
            cursor.getInt(offset + 8), // keyMarker
            cursor.getInt(offset + 9), // userId
            cursor.getInt(offset + 10), // companyId
            cursor.getInt(offset + 11), // categoryId
            cursor.getInt(offset + 12), // subjectId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // remoteId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // clientId
            cursor.getInt(offset + 15), // isNet
            cursor.getInt(offset + 16) // syncFlag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor form, so the object can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserExerciseAnswerNet entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserExerciseId(cursor.getInt(offset + 1));
        entity.setTopicId(cursor.getInt(offset + 2));
        entity.setParentId(cursor.getInt(offset + 3));
        entity.setTopicType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCorrectFlag(cursor.getInt(offset + 6));
        entity.setScore(cursor.getDouble(offset + 7));
        entity.setKeyMarker(cursor.getInt(offset + 8));
        entity.setUserId(cursor.getInt(offset + 9));
        entity.setCompanyId(cursor.getInt(offset + 10));
        entity.setCategoryId(cursor.getInt(offset + 11));
        entity.setSubjectId(cursor.getInt(offset + 12));
        entity.setRemoteId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setClientId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setIsNet(cursor.getInt(offset + 15));
        entity.setSyncFlag(cursor.getInt(offset + 16));
     }
    
    /**
     * Receives the row id SQLite assigned on insert and writes it to the entity, so later updates
     * and deletes can find the row; the same value is returned as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserExerciseAnswerNet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserExerciseAnswerNet entity) {
        // A null entity gives a null key rather than an exception; an entity that has never been
        // inserted also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it must not be null; a null id means no row
     * has been stored yet.
     */
    @Override
    public boolean hasKey(TikuUserExerciseAnswerNet entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows the base class to update and refresh entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
