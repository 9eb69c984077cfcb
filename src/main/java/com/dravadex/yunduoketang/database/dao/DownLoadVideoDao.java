/*
 * Maps DownLoadVideo entities to and from the DOWN_LOAD_VIDEO SQLite table through greenDAO's
 * AbstractDao, keyed by the auto-incremented _id column. The Properties ordinals, the column order
 * in createTable, the bind indexes in both bindValues overloads and the cursor offsets in
 * readEntity all follow one layout: a field at ordinal n is bound at index n + 1 and read at
 * offset + n. Writes go through bindValues and reads through readEntity. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, so later saves update that row.
 * Adding or reordering a column means changing every one of these places together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.DownLoadVideo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWN_LOAD_VIDEO".
*/
public class DownLoadVideoDao extends AbstractDao<DownLoadVideo, Long> {

    public static final String TABLENAME = "DOWN_LOAD_VIDEO";

    /**
     * Properties of entity DownLoadVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked true, and maps to the _id column; being a Long, it
         * can stay null until the database assigns a value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(2, String.class, "courseName", false, "COURSE_NAME");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        /**
         * lessonId, userId and companyId are primitive long, so createTable declares them NOT
         * NULL, and they are bound and read without a null check.
         */
        public final static Property LessonId = new Property(4, long.class, "lessonId", false, "LESSON_ID");
        public final static Property VideoName = new Property(5, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property Vid = new Property(6, String.class, "vid", false, "VID");
        public final static Property StorageType = new Property(7, String.class, "storageType", false, "STORAGE_TYPE");
        /**
         * Bitrate is an Integer, but it is written with bindLong and read back with getInt.
         */
        public final static Property Bitrate = new Property(8, Integer.class, "bitrate", false, "BITRATE");
        public final static Property State = new Property(9, String.class, "state", false, "STATE");
        public final static Property UserId = new Property(10, long.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(11, long.class, "companyId", false, "COMPANY_ID");
        public final static Property Createdate = new Property(12, Long.class, "createdate", false, "CREATEDATE");
    }


    public DownLoadVideoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from its table configuration and also attaches it to the given DaoSession.
     */
    public DownLoadVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because those ordinals are also
        // the cursor offsets used by readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"COURSE_NAME\" TEXT," + // 2: courseName
                "\"COVER\" TEXT," + // 3: cover
                "\"LESSON_ID\" INTEGER NOT NULL ," + // 4: lessonId
                "\"VIDEO_NAME\" TEXT," + // 5: videoName
                "\"VID\" TEXT," + // 6: vid
                "\"STORAGE_TYPE\" TEXT," + // 7: storageType
                "\"BITRATE\" INTEGER," + // 8: bitrate
                "\"STATE\" TEXT," + // 9: state
                "\"USER_ID\" INTEGER NOT NULL ," + // 10: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 11: companyId
                "\"CREATEDATE\" INTEGER);"); // 12: createdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadVideo entity) {
        // The statement can be reused across entities, so old bindings are cleared first; a
        // parameter left unbound because its field is null is then written as SQL NULL rather than
        // as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert SQLite assigns the next AUTOINCREMENT
        // value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(3, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        // lessonId is primitive and its column is NOT NULL, so it is bound unconditionally with no
        // null branch.
        stmt.bindLong(5, entity.getLessonId());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(6, videoName);
        }
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(7, vid);
        }
 
        String storageType = entity.getStorageType();
        if (storageType != null) {
            stmt.bindString(8, storageType);
        }
 
        Integer bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindLong(9, bitrate);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(10, state);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyId());
 
        Long createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindLong(13, createdate);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to a raw Android
     * SQLiteStatement; both must use identical indexes, or rows written through the two paths will
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadVideo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(3, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        stmt.bindLong(5, entity.getLessonId());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(6, videoName);
        }
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(7, vid);
        }
 
        String storageType = entity.getStorageType();
        if (storageType != null) {
            stmt.bindString(8, storageType);
        }
 
        Integer bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindLong(9, bitrate);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(10, state);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyId());
 
        Long createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindLong(13, createdate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id at the given offset, or null when the column is NULL; the offset lets
        // the row's columns start anywhere in the cursor, so offset 5 reads the key from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownLoadVideo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; with offset 0, column 4 is lessonId and
        // column 12 is createdate. Nullable columns are checked with isNull so they come back as
        // null rather than a primitive default, while the three NOT NULL columns are read
        // directly.
        DownLoadVideo entity = new DownLoadVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
            cursor.getLong(offset + 4), // lessonId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // storageType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // bitrate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // state
            cursor.getLong(offset + 10), // userId
            cursor.getLong(offset + 11), // companyId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // createdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownLoadVideo entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructing
        // readEntity; keep both in step when columns change.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLessonId(cursor.getLong(offset + 4));
        entity.setVideoName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStorageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBitrate(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setState(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.getLong(offset + 10));
        entity.setCompanyId(cursor.getLong(offset + 11));
        entity.setCreatedate(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownLoadVideo entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it in the entity makes hasKey
        // return true afterwards, so a later save updates this row instead of inserting a copy.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownLoadVideo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadVideo entity) {
        // A null id means the row has not been inserted yet; unlike getKey, this dereferences the
        // entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity type.
        return true;
    }
    
}
