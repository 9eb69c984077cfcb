/*
 * Maps MeetNumInfo entities to the MEET_NUM_INFO table through greenDAO's AbstractDao: an
 * auto-incremented _id key plus two nullable integer columns. bindValues turns entity fields into
 * statement parameters at index ordinal + 1, and readEntity reads them back at offset + ordinal.
 * After an insert, updateKeyAfterInsert stores the database-assigned id in the entity. Nullable
 * fields round-trip as null because both directions check for null.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MeetNumInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEET_NUM_INFO".
*/
public class MeetNumInfoDao extends AbstractDao<MeetNumInfo, Long> {

    public static final String TABLENAME = "MEET_NUM_INFO";

    /**
     * Properties of entity MeetNumInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both counts are Integer rather than int, so their columns have no NOT NULL constraint
         * and may hold NULL.
         */
        public final static Property TotalClassHour = new Property(1, Integer.class, "totalClassHour", false, "TOTAL_CLASS_HOUR");
        public final static Property LessonPlan = new Property(2, Integer.class, "lessonPlan", false, "LESSON_PLAN");
    }


    public MeetNumInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MeetNumInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay id, TOTAL_CLASS_HOUR, LESSON_PLAN, matching the ordinals the bind
        // and read code relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"MEET_NUM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOTAL_CLASS_HOUR\" INTEGER," + // 1: totalClassHour
                "\"LESSON_PLAN\" INTEGER);"); // 2: lessonPlan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEET_NUM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetNumInfo entity) {
        // Clears parameters left over from the last entity bound to this statement, so a null
        // field here is stored as NULL rather than as the previous value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer totalClassHour = entity.getTotalClassHour();
        if (totalClassHour != null) {
            // The Integer is widened to long for binding; SQLite stores it as INTEGER either way.
            stmt.bindLong(2, totalClassHour);
        }
 
        Integer lessonPlan = entity.getLessonPlan();
        if (lessonPlan != null) {
            stmt.bindLong(3, lessonPlan);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; the bind indexes in the two must
     * match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetNumInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer totalClassHour = entity.getTotalClassHour();
        if (totalClassHour != null) {
            stmt.bindLong(2, totalClassHour);
        }
 
        Integer lessonPlan = entity.getLessonPlan();
        if (lessonPlan != null) {
            stmt.bindLong(3, lessonPlan);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the offset yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeetNumInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0, 1 and 2 become id, totalClassHour and lessonPlan; a NULL in
        // column 1 gives a null totalClassHour, not 0.
        MeetNumInfo entity = new MeetNumInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // totalClassHour
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // lessonPlan
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetNumInfo entity, int offset) {
        // Overwrites all three fields of the given entity, using the same column mapping as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalClassHour(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLessonPlan(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetNumInfo entity, long rowId) {
        // rowId is the id SQLite assigned to the new row; once it is stored, hasKey returns true
        // for this entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetNumInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetNumInfo entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
