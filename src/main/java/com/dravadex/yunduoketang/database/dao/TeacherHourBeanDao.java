/*
 * Maps TeacherHourBean objects to rows of the TEACHER_HOUR_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls these methods from its own insert, update, query and load logic. Three
 * things share one column order and must stay in step: the Properties ordinals, the CREATE TABLE
 * column list, and the positions used in bindValues and readEntity. The bind index is the ordinal
 * plus one, and the cursor index is the offset plus the ordinal. On insert the base class binds
 * fields with bindValues and then passes the new SQLite row id to updateKeyAfterInsert. On load it
 * builds or refills entities with readEntity. The id is a nullable Long, so a new entity can be
 * inserted without one.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TeacherHourBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEACHER_HOUR_BEAN".
*/
public class TeacherHourBeanDao extends AbstractDao<TeacherHourBean, Long> {

    /**
     * The SQL strings below repeat this name literally instead of reading the constant, so
     * renaming the table means changing both.
     */
    public static final String TABLENAME = "TEACHER_HOUR_BEAN";

    /**
     * Properties of entity TeacherHourBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, flagged true, and maps to the _id column; as a Long it may
         * be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each later ordinal equals the column's position in createTable and readEntity; a new
         * property must take the next free ordinal and be added to every bind and read method at
         * the same time.
         */
        public final static Property TeacherId = new Property(1, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property Teachername = new Property(2, String.class, "teachername", false, "TEACHERNAME");
        public final static Property HeadpicUrl = new Property(3, String.class, "headpicUrl", false, "HEADPIC_URL");
        public final static Property TimeDate = new Property(4, long.class, "timeDate", false, "TIME_DATE");
        public final static Property TimeBegin = new Property(5, String.class, "timeBegin", false, "TIME_BEGIN");
        public final static Property TimeEnd = new Property(6, String.class, "timeEnd", false, "TIME_END");
        public final static Property TimeLenth = new Property(7, int.class, "timeLenth", false, "TIME_LENTH");
        public final static Property StuId = new Property(8, int.class, "stuId", false, "STU_ID");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property IsHasMeetHour = new Property(10, int.class, "isHasMeetHour", false, "IS_HAS_MEET_HOUR");
        public final static Property ErrorType = new Property(11, int.class, "errorType", false, "ERROR_TYPE");
        public final static Property ErrorMsg = new Property(12, String.class, "errorMsg", false, "ERROR_MSG");
    }


    public TeacherHourBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TeacherHourBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "TEACHER_HOUR_BEAN", so running it on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL because readEntity reads them without an isNull check,
        // while String columns and the id stay nullable; AUTOINCREMENT stops SQLite from handing
        // out a deleted row's id again.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_HOUR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 1: teacherId
                "\"TEACHERNAME\" TEXT," + // 2: teachername
                "\"HEADPIC_URL\" TEXT," + // 3: headpicUrl
                "\"TIME_DATE\" INTEGER NOT NULL ," + // 4: timeDate
                "\"TIME_BEGIN\" TEXT," + // 5: timeBegin
                "\"TIME_END\" TEXT," + // 6: timeEnd
                "\"TIME_LENTH\" INTEGER NOT NULL ," + // 7: timeLenth
                "\"STU_ID\" INTEGER NOT NULL ," + // 8: stuId
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"IS_HAS_MEET_HOUR\" INTEGER NOT NULL ," + // 10: isHasMeetHour
                "\"ERROR_TYPE\" INTEGER NOT NULL ," + // 11: errorType
                "\"ERROR_MSG\" TEXT);"); // 12: errorMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_HOUR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherHourBean entity) {
        // The statement is reused, so clearing first matters: every nullable field skipped below
        // is then bound as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite chooses the row id on insert; a set id
        // is stored exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are the property ordinal plus one, e.g. teacherId (ordinal 1) goes to
        // parameter 2 and errorMsg (ordinal 12) to parameter 13.
        stmt.bindLong(2, entity.getTeacherId());
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(3, teachername);
        }
 
        String headpicUrl = entity.getHeadpicUrl();
        if (headpicUrl != null) {
            stmt.bindString(4, headpicUrl);
        }
        stmt.bindLong(5, entity.getTimeDate());
 
        String timeBegin = entity.getTimeBegin();
        if (timeBegin != null) {
            stmt.bindString(6, timeBegin);
        }
 
        String timeEnd = entity.getTimeEnd();
        if (timeEnd != null) {
            stmt.bindString(7, timeEnd);
        }
        // These int fields widen to long for bindLong; their columns are NOT NULL, so they are
        // bound with no null check.
        stmt.bindLong(8, entity.getTimeLenth());
        stmt.bindLong(9, entity.getStuId());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getIsHasMeetHour());
        stmt.bindLong(12, entity.getErrorType());
 
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(13, errorMsg);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for Android's own SQLiteStatement;
     * a column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherHourBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTeacherId());
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(3, teachername);
        }
 
        String headpicUrl = entity.getHeadpicUrl();
        if (headpicUrl != null) {
            stmt.bindString(4, headpicUrl);
        }
        stmt.bindLong(5, entity.getTimeDate());
 
        String timeBegin = entity.getTimeBegin();
        if (timeBegin != null) {
            stmt.bindString(6, timeBegin);
        }
 
        String timeEnd = entity.getTimeEnd();
        if (timeEnd != null) {
            stmt.bindString(7, timeEnd);
        }
        stmt.bindLong(8, entity.getTimeLenth());
        stmt.bindLong(9, entity.getStuId());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getIsHasMeetHour());
        stmt.bindLong(12, entity.getErrorType());
 
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(13, errorMsg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them, and a NULL _id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TeacherHourBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, each read at offset plus its
        // ordinal; with offset 5, for example, timeDate is read from cursor column 9. Only the
        // nullable columns are checked with isNull, and the NOT NULL ones are read directly.
        TeacherHourBean entity = new TeacherHourBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // teacherId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teachername
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headpicUrl
            cursor.getLong(offset + 4), // timeDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timeBegin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // timeEnd
            cursor.getInt(offset + 7), // timeLenth
            cursor.getInt(offset + 8), // stuId
            cursor.getInt(offset + 9), // status
            cursor.getInt(offset + 10), // isHasMeetHour
            cursor.getInt(offset + 11), // errorType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // errorMsg
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeacherHourBean entity, int offset) {
        // Refills an existing entity instead of creating one, using the same column order as the
        // two-argument readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeacherId(cursor.getInt(offset + 1));
        entity.setTeachername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadpicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeDate(cursor.getLong(offset + 4));
        entity.setTimeBegin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeEnd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeLenth(cursor.getInt(offset + 7));
        entity.setStuId(cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setIsHasMeetHour(cursor.getInt(offset + 10));
        entity.setErrorType(cursor.getInt(offset + 11));
        entity.setErrorMsg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TeacherHourBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so it now has a key; because _id is an
        // INTEGER PRIMARY KEY, it is that row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TeacherHourBean entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeacherHourBean entity) {
        // Unlike getKey, this needs a non-null entity; a null id means the entity has no row key
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write fields into existing entities, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
