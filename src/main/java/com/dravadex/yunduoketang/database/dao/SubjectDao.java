/*
 * Maps Subject objects to rows of the SUBJECT table for greenDAO's AbstractDao, which calls these
 * methods to write, read and refresh entities. Unlike the other tables here, the key column is
 * REAL_ID rather than _id, and SUBJECT_ID and TIKU_ID are ordinary NOT NULL numbers with no key
 * role. Writes bind the fields as statement parameters and store SQLite's new REAL_ID back into
 * the entity after an insert; reads take columns in ordinal order from a cursor offset.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.Subject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SUBJECT".
*/
public class SubjectDao extends AbstractDao<Subject, Long> {

    public static final String TABLENAME = "SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * RealId is the only primary key; SubjectId and TikuId are plain data columns, so two rows
         * may share the same subjectId or tikuId.
         */
        public final static Property RealId = new Property(0, Long.class, "realId", true, "REAL_ID");
        /**
         * SubjectId is a primitive int and TikuId a primitive long, so both are stored NOT NULL
         * and default to 0 when never set.
         */
        public final static Property SubjectId = new Property(1, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property SubjectName = new Property(2, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property TikuId = new Property(3, long.class, "tikuId", false, "TIKU_ID");
    }


    public SubjectDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null realId on insert lets AUTOINCREMENT choose a new, never reused value; subjectName
        // is the only nullable data column.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT\" (" + //
                "\"REAL_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: realId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 1: subjectId
                "\"SUBJECT_NAME\" TEXT," + // 2: subjectName
                "\"TIKU_ID\" INTEGER NOT NULL );"); // 3: tikuId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT\"";
        db.execSQL(sql);
    }

    /**
     * Binds realId at 1, subjectId at 2, subjectName at 3 and tikuId at 4; the SQLiteStatement
     * overload below must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Subject entity) {
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        if (realId != null) {
            stmt.bindLong(1, realId);
        }
        // The int subjectId is widened to long for binding and is always bound, as its column is
        // NOT NULL.
        stmt.bindLong(2, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
        // tikuId is bound unconditionally too; a 0 stays 0, it never becomes NULL.
        stmt.bindLong(4, entity.getTikuId());
    }

    /**
     * Same bindings for Android's SQLiteStatement; a change to one overload needs the same change
     * in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Subject entity) {
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        if (realId != null) {
            stmt.bindLong(1, realId);
        }
        stmt.bindLong(2, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
        stmt.bindLong(4, entity.getTikuId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // Reads realId, subjectId, subjectName and tikuId from offset + 0 to offset + 3; only the
        // key and the name are null-checked, because the other two columns are NOT NULL.
        Subject entity = new Subject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // realId
            cursor.getInt(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectName
            cursor.getLong(offset + 3) // tikuId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        // Refills an existing Subject with the same mapping as the constructor form.
        entity.setRealId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.getInt(offset + 1));
        entity.setSubjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTikuId(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Subject entity, long rowId) {
        // The row id SQLite assigned becomes realId, the key used by later updates and deletes.
        entity.setRealId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Subject entity) {
        if(entity != null) {
            return entity.getRealId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Subject entity) {
        // A null realId marks a Subject with no row yet.
        return entity.getRealId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
