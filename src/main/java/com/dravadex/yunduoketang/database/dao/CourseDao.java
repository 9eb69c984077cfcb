/*
 * Maps Course objects to the 17-column COURSE table through greenDAO. On the write side,
 * bindValues copies each field into a statement parameter. On the read side, readEntity either
 * builds a new Course or overwrites an existing one from a cursor row, and readKey reads only the
 * key. Each column has one fixed index. That index is the Property ordinal and the cursor offset
 * step, and it is one less than the statement parameter number. After an insert, the generated row
 * id is written back into the object through updateKeyAfterInsert.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.Course;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE".
*/
public class CourseDao extends AbstractDao<Course, Long> {

    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 16 match the column positions used below. For example, meetFlag is ordinal
         * 16, cursor column offset + 16 and bind parameter 17.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Long field kept in an INTEGER column, read back with getLong, so the full 64-bit range
         * survives.
         */
        public final static Property ClassTypeId = new Property(1, Long.class, "classTypeId", false, "CLASS_TYPE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Both prices are Double fields in REAL columns; a null price is stored as NULL, not 0.0.
         */
        public final static Property OriginalPrice = new Property(3, Double.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property RealPrice = new Property(4, Double.class, "realPrice", false, "REAL_PRICE");
        /**
         * The Integer fields from here on are kept in INTEGER columns. They are written with
         * bindLong after widening to long, and read back with getInt.
         */
        public final static Property ItemOneId = new Property(5, Integer.class, "itemOneId", false, "ITEM_ONE_ID");
        public final static Property ItemSecondId = new Property(6, Integer.class, "itemSecondId", false, "ITEM_SECOND_ID");
        public final static Property Cover = new Property(7, String.class, "cover", false, "COVER");
        public final static Property BuyNum = new Property(8, Integer.class, "buyNum", false, "BUY_NUM");
        public final static Property FaceFlag = new Property(9, Integer.class, "faceFlag", false, "FACE_FLAG");
        public final static Property LiveFlag = new Property(10, Integer.class, "liveFlag", false, "LIVE_FLAG");
        public final static Property VideoFlag = new Property(11, Integer.class, "videoFlag", false, "VIDEO_FLAG");
        public final static Property RemoteFlag = new Property(12, Integer.class, "remoteFlag", false, "REMOTE_FLAG");
        public final static Property CourseNum = new Property(13, Integer.class, "courseNum", false, "COURSE_NUM");
        public final static Property ComId = new Property(14, Integer.class, "comId", false, "COM_ID");
        public final static Property MemberFlag = new Property(15, Integer.class, "memberFlag", false, "MEMBER_FLAG");
        public final static Property MeetFlag = new Property(16, Integer.class, "meetFlag", false, "MEET_FLAG");
    }


    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so a repeated call with true is harmless, while a
        // call with false fails if COURSE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_TYPE_ID\" INTEGER," + // 1: classTypeId
                "\"NAME\" TEXT," + // 2: name
                "\"ORIGINAL_PRICE\" REAL," + // 3: originalPrice
                "\"REAL_PRICE\" REAL," + // 4: realPrice
                "\"ITEM_ONE_ID\" INTEGER," + // 5: itemOneId
                "\"ITEM_SECOND_ID\" INTEGER," + // 6: itemSecondId
                "\"COVER\" TEXT," + // 7: cover
                "\"BUY_NUM\" INTEGER," + // 8: buyNum
                "\"FACE_FLAG\" INTEGER," + // 9: faceFlag
                "\"LIVE_FLAG\" INTEGER," + // 10: liveFlag
                "\"VIDEO_FLAG\" INTEGER," + // 11: videoFlag
                "\"REMOTE_FLAG\" INTEGER," + // 12: remoteFlag
                "\"COURSE_NUM\" INTEGER," + // 13: courseNum
                "\"COM_ID\" INTEGER," + // 14: comId
                "\"MEMBER_FLAG\" INTEGER," + // 15: memberFlag
                "\"MEET_FLAG\" INTEGER);"); // 16: meetFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // Because every null field is skipped below, clearing first is what makes those parameters
        // NULL. For example, a Course with only name "Maths" and realPrice 9.5 binds parameter 3
        // and parameter 5, and the other 15 parameters end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTypeId = entity.getClassTypeId();
        if (classTypeId != null) {
            stmt.bindLong(2, classTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Double originalPrice = entity.getOriginalPrice();
        // Unboxes the Double for bindDouble; the null check just above is what keeps this from
        // throwing.
        if (originalPrice != null) {
            stmt.bindDouble(4, originalPrice);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }
 
        Integer itemOneId = entity.getItemOneId();
        // The Integer is unboxed and widened to long for bindLong, so an itemOneId of 7 is bound
        // as 7L at parameter 6.
        if (itemOneId != null) {
            stmt.bindLong(6, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(7, itemSecondId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
 
        Integer buyNum = entity.getBuyNum();
        if (buyNum != null) {
            stmt.bindLong(9, buyNum);
        }
 
        Integer faceFlag = entity.getFaceFlag();
        if (faceFlag != null) {
            stmt.bindLong(10, faceFlag);
        }
 
        Integer liveFlag = entity.getLiveFlag();
        if (liveFlag != null) {
            stmt.bindLong(11, liveFlag);
        }
 
        Integer videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindLong(12, videoFlag);
        }
 
        Integer remoteFlag = entity.getRemoteFlag();
        if (remoteFlag != null) {
            stmt.bindLong(13, remoteFlag);
        }
 
        Integer courseNum = entity.getCourseNum();
        if (courseNum != null) {
            stmt.bindLong(14, courseNum);
        }
 
        Integer comId = entity.getComId();
        if (comId != null) {
            stmt.bindLong(15, comId);
        }
 
        Integer memberFlag = entity.getMemberFlag();
        if (memberFlag != null) {
            stmt.bindLong(16, memberFlag);
        }
 
        Integer meetFlag = entity.getMeetFlag();
        if (meetFlag != null) {
            // Parameter 17 is the last one, matching the 17 columns declared in createTable.
            stmt.bindLong(17, meetFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        // This is the same binding as the DatabaseStatement overload, written against Android's
        // SQLiteStatement. The two must list the same fields at the same parameter numbers, or
        // rows written through one would not match the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTypeId = entity.getClassTypeId();
        if (classTypeId != null) {
            stmt.bindLong(2, classTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Double originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindDouble(4, originalPrice);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }
 
        Integer itemOneId = entity.getItemOneId();
        if (itemOneId != null) {
            stmt.bindLong(6, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(7, itemSecondId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
 
        Integer buyNum = entity.getBuyNum();
        if (buyNum != null) {
            stmt.bindLong(9, buyNum);
        }
 
        Integer faceFlag = entity.getFaceFlag();
        if (faceFlag != null) {
            stmt.bindLong(10, faceFlag);
        }
 
        Integer liveFlag = entity.getLiveFlag();
        if (liveFlag != null) {
            stmt.bindLong(11, liveFlag);
        }
 
        Integer videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindLong(12, videoFlag);
        }
 
        Integer remoteFlag = entity.getRemoteFlag();
        if (remoteFlag != null) {
            stmt.bindLong(13, remoteFlag);
        }
 
        Integer courseNum = entity.getCourseNum();
        if (courseNum != null) {
            stmt.bindLong(14, courseNum);
        }
 
        Integer comId = entity.getComId();
        if (comId != null) {
            stmt.bindLong(15, comId);
        }
 
        Integer memberFlag = entity.getMemberFlag();
        if (memberFlag != null) {
            stmt.bindLong(16, memberFlag);
        }
 
        Integer meetFlag = entity.getMeetFlag();
        if (meetFlag != null) {
            stmt.bindLong(17, meetFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first of the entity's columns, at offset + 0; a NULL there gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // Arguments go to the Course constructor by position. Their order must match that
        // constructor's parameter order, and because many neighbouring arguments are Integers, a
        // mismatch would still compile. With offset 3, for instance, the fields are read from
        // columns 3 to 19.
        Course entity = new Course( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // originalPrice
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // realPrice
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // itemOneId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // itemSecondId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // buyNum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // faceFlag
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // liveFlag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // videoFlag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // remoteFlag
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // courseNum
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // comId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // memberFlag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // meetFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        // Overwrites every field of the given object, including id. A NULL column sets its field
        // to null instead of leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassTypeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginalPrice(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setRealPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setItemOneId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setItemSecondId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBuyNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFaceFlag(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLiveFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVideoFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRemoteFlag(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCourseNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setComId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMemberFlag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMeetFlag(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Course entity, long rowId) {
        // greenDAO passes in the row id of the new row, which becomes the object's id and is also
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Course entity) {
        // Null-safe: a null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Course entity) {
        // Unlike getKey, this calls entity.getId() directly, so entity must not be null. It
        // returns false for a Course that has not yet been inserted and has no id set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
