/*
 * Maps TikuUserExerciseNet objects to rows of a twenty-three-column SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. The first nineteen columns repeat the layout
 * used for TikuUserExercise. Four more follow: remoteId, clientId, isNet and syncFlag. A column's
 * position must agree everywhere it appears: the Properties ordinal, its place in createTable, its
 * bind parameter (ordinal plus one) and its cursor offset (entity offset plus ordinal). The base
 * class writes through bindValues and reads through readKey and readEntity. After each insert,
 * updateKeyAfterInsert copies the generated id onto the entity, which is what hasKey and getKey
 * then report. Unset String and boxed fields are stored as NULL and come back as null, while
 * primitive fields are always stored.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_EXERCISE_NET".
*/
public class TikuUserExerciseNetDao extends AbstractDao<TikuUserExerciseNet, Long> {

    /**
     * createTable and dropTable spell this table name out as a literal, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE_NET";

    /**
     * Properties of entity TikuUserExerciseNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset relative to
         * the entity's first column; Id alone is the primary key and lives in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExerciseId = new Property(1, int.class, "exerciseId", false, "EXERCISE_ID");
        public final static Property ExerciseName = new Property(2, String.class, "exerciseName", false, "EXERCISE_NAME");
        public final static Property ExerciseType = new Property(3, String.class, "exerciseType", false, "EXERCISE_TYPE");
        public final static Property UserId = new Property(4, int.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(5, int.class, "companyId", false, "COMPANY_ID");
        public final static Property CategoryId = new Property(6, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(7, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property ChapterId = new Property(8, int.class, "chapterId", false, "CHAPTER_ID");
        /**
         * SectionId is a Long, and TopicMode an Integer, so both may be null, matching their
         * columns that have no NOT NULL constraint.
         */
        public final static Property SectionId = new Property(9, Long.class, "sectionId", false, "SECTION_ID");
        public final static Property TopicMode = new Property(10, Integer.class, "topicMode", false, "TOPIC_MODE");
        public final static Property TotalTopic = new Property(11, int.class, "totalTopic", false, "TOTAL_TOPIC");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        /**
         * StartTime is a primitive long and always present; EndTime through ExerciseScore are
         * boxed and may be null.
         */
        public final static Property StartTime = new Property(13, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(14, Long.class, "endTime", false, "END_TIME");
        public final static Property UseTime = new Property(15, Integer.class, "useTime", false, "USE_TIME");
        public final static Property CorrectTopic = new Property(16, Integer.class, "correctTopic", false, "CORRECT_TOPIC");
        public final static Property ErrorTopic = new Property(17, Integer.class, "errorTopic", false, "ERROR_TOPIC");
        public final static Property ExerciseScore = new Property(18, Double.class, "exerciseScore", false, "EXERCISE_SCORE");
        /**
         * The four trailing properties (ordinals 19 to 22) are the columns this table has beyond
         * the plain exercise table; RemoteId and ClientId are nullable Integer, while IsNet and
         * SyncFlag are primitive int and always stored.
         */
        public final static Property RemoteId = new Property(19, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ClientId = new Property(20, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property IsNet = new Property(21, int.class, "isNet", false, "IS_NET");
        public final static Property SyncFlag = new Property(22, int.class, "syncFlag", false, "SYNC_FLAG");
    }


    /**
     * Creates the DAO from its configuration alone.
     */
    public TikuUserExerciseNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also gives the base class the DaoSession that owns this DAO.
     */
    public TikuUserExerciseNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, a no-op when the table already exists; false
        // makes a repeated call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL is set exactly on the columns backed by primitive fields: _id is left nullable
        // so SQLite can fill it, and for example IS_NET and SYNC_FLAG are NOT NULL while REMOTE_ID
        // and CLIENT_ID are not.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE_NET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXERCISE_ID\" INTEGER NOT NULL ," + // 1: exerciseId
                "\"EXERCISE_NAME\" TEXT," + // 2: exerciseName
                "\"EXERCISE_TYPE\" TEXT," + // 3: exerciseType
                "\"USER_ID\" INTEGER NOT NULL ," + // 4: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 5: companyId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 6: categoryId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 7: subjectId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 8: chapterId
                "\"SECTION_ID\" INTEGER," + // 9: sectionId
                "\"TOPIC_MODE\" INTEGER," + // 10: topicMode
                "\"TOTAL_TOPIC\" INTEGER NOT NULL ," + // 11: totalTopic
                "\"STATUS\" TEXT," + // 12: status
                "\"START_TIME\" INTEGER NOT NULL ," + // 13: startTime
                "\"END_TIME\" INTEGER," + // 14: endTime
                "\"USE_TIME\" INTEGER," + // 15: useTime
                "\"CORRECT_TOPIC\" INTEGER," + // 16: correctTopic
                "\"ERROR_TOPIC\" INTEGER," + // 17: errorTopic
                "\"EXERCISE_SCORE\" REAL," + // 18: exerciseScore
                "\"REMOTE_ID\" INTEGER," + // 19: remoteId
                "\"CLIENT_ID\" INTEGER," + // 20: clientId
                "\"IS_NET\" INTEGER NOT NULL ," + // 21: isNet
                "\"SYNC_FLAG\" INTEGER NOT NULL );"); // 22: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE_NET\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused insert or update statement; each column is bound at its ordinal plus one,
     * because SQLite parameters start at 1, so remoteId (ordinal 19) goes to 20 and syncFlag
     * (ordinal 22) to 23.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExerciseNet entity) {
        // Clearing first resets every parameter to NULL, so any nullable field that is skipped
        // below is stored as NULL instead of carrying over the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound _id is inserted as NULL, and SQLite then assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getExerciseId());
 
        String exerciseName = entity.getExerciseName();
        if (exerciseName != null) {
            stmt.bindString(3, exerciseName);
        }
 
        String exerciseType = entity.getExerciseType();
        if (exerciseType != null) {
            stmt.bindString(4, exerciseType);
        }
        stmt.bindLong(5, entity.getUserId());
        stmt.bindLong(6, entity.getCompanyId());
        stmt.bindLong(7, entity.getCategoryId());
        stmt.bindLong(8, entity.getSubjectId());
        stmt.bindLong(9, entity.getChapterId());
 
        Long sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindLong(10, sectionId);
        }
 
        Integer topicMode = entity.getTopicMode();
        if (topicMode != null) {
            stmt.bindLong(11, topicMode);
        }
        stmt.bindLong(12, entity.getTotalTopic());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
        // startTime is a primitive long, so it is always bound.
        stmt.bindLong(14, entity.getStartTime());
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(15, endTime);
        }
 
        Integer useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(16, useTime);
        }
 
        Integer correctTopic = entity.getCorrectTopic();
        if (correctTopic != null) {
            stmt.bindLong(17, correctTopic);
        }
 
        Integer errorTopic = entity.getErrorTopic();
        if (errorTopic != null) {
            stmt.bindLong(18, errorTopic);
        }
 
        Double exerciseScore = entity.getExerciseScore();
        if (exerciseScore != null) {
            // EXERCISE_SCORE is the only REAL column in this table, so it is the only one bound
            // with bindDouble.
            stmt.bindDouble(19, exerciseScore);
        }
 
        // The Integer is bound only when present; after unboxing it widens to the long that
        // bindLong takes.
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(20, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(21, clientId);
        }
        // isNet and syncFlag are primitive ints, so they are always bound, filling the last two
        // parameters.
        stmt.bindLong(22, entity.getIsNet());
        stmt.bindLong(23, entity.getSyncFlag());
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, for the platform SQLiteStatement;
     * the two must change together so both write paths produce the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExerciseNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getExerciseId());
 
        String exerciseName = entity.getExerciseName();
        if (exerciseName != null) {
            stmt.bindString(3, exerciseName);
        }
 
        String exerciseType = entity.getExerciseType();
        if (exerciseType != null) {
            stmt.bindString(4, exerciseType);
        }
        stmt.bindLong(5, entity.getUserId());
        stmt.bindLong(6, entity.getCompanyId());
        stmt.bindLong(7, entity.getCategoryId());
        stmt.bindLong(8, entity.getSubjectId());
        stmt.bindLong(9, entity.getChapterId());
 
        Long sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindLong(10, sectionId);
        }
 
        Integer topicMode = entity.getTopicMode();
        if (topicMode != null) {
            stmt.bindLong(11, topicMode);
        }
        stmt.bindLong(12, entity.getTotalTopic());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
        stmt.bindLong(14, entity.getStartTime());
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(15, endTime);
        }
 
        Integer useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(16, useTime);
        }
 
        Integer correctTopic = entity.getCorrectTopic();
        if (correctTopic != null) {
            stmt.bindLong(17, correctTopic);
        }
 
        Integer errorTopic = entity.getErrorTopic();
        if (errorTopic != null) {
            stmt.bindLong(18, errorTopic);
        }
 
        Double exerciseScore = entity.getExerciseScore();
        if (exerciseScore != null) {
            stmt.bindDouble(19, exerciseScore);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(20, remoteId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(21, clientId);
        }
        stmt.bindLong(22, entity.getIsNet());
        stmt.bindLong(23, entity.getSyncFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column in the row; with offset 0 that is column 0, and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, passing columns in constructor order. For example,
     * with offset 3, remoteId is read from column 22 and syncFlag from column 25. Every nullable
     * column is checked with isNull first, because a numeric getter on NULL returns 0 and would
     * turn a missing remoteId into 0.
     */
    @Override
    public TikuUserExerciseNet readEntity(Cursor cursor, int offset) {
        TikuUserExerciseNet entity = new TikuUserExerciseNet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // exerciseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // exerciseName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // exerciseType
            cursor.getInt(offset + 4), // userId
            cursor.getInt(offset + 5), // companyId
            cursor.getInt(offset + 6), // categoryId
            cursor.getInt(offset + 7), // subjectId
            cursor.getInt(offset + 8), // chapterId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // sectionId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // topicMode
            cursor.getInt(offset + 11), // totalTopic
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.getLong(offset + 13), // startTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // endTime
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // useTime
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // correctTopic
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // errorTopic
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // exerciseScore
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // remoteId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // clientId
            cursor.getInt(offset + 21), // isNet
            cursor.getInt(offset + 22) // syncFlag
        );
        return entity;
    }
     
    /**
     * Overwrites all twenty-three fields of an existing entity from the row, with the same offsets
     * and null handling as the constructor form, so an object can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserExerciseNet entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExerciseId(cursor.getInt(offset + 1));
        entity.setExerciseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExerciseType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.getInt(offset + 4));
        entity.setCompanyId(cursor.getInt(offset + 5));
        entity.setCategoryId(cursor.getInt(offset + 6));
        entity.setSubjectId(cursor.getInt(offset + 7));
        entity.setChapterId(cursor.getInt(offset + 8));
        entity.setSectionId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setTopicMode(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTotalTopic(cursor.getInt(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStartTime(cursor.getLong(offset + 13));
        entity.setEndTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUseTime(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCorrectTopic(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setErrorTopic(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setExerciseScore(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setRemoteId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setClientId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setIsNet(cursor.getInt(offset + 21));
        entity.setSyncFlag(cursor.getInt(offset + 22));
     }
    
    /**
     * Writes the row id SQLite generated on insert back to the entity and returns it as the key,
     * so later updates and deletes find that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserExerciseNet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserExerciseNet entity) {
        // A null entity yields a null key instead of an exception; so does an entity whose id was
        // never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, since it reads the id directly; it is false until an id has been
     * set, for example by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(TikuUserExerciseNet entity) {
        return entity.getId() != null;
    }

    /**
     * true lets the base class run updates and in-place refreshes for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
