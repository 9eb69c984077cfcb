/*
 * Maps QaSaveData objects to rows of the QA_SAVE_DATA SQLite table for greenDAO's AbstractDao,
 * which drives every read and write and calls back into these methods. Writes run from the entity
 * through bindValues into statement parameters, and after an insert updateKeyAfterInsert copies
 * the new row id back into the entity; reads run from a cursor row through readEntity. Properties,
 * createTable, the bind indexes and the cursor offsets must stay in step: the column at ordinal n
 * is bound at parameter n + 1 and read at cursor offset + n.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.QaSaveData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QA_SAVE_DATA".
*/
public class QaSaveDataDao extends AbstractDao<QaSaveData, Long> {

    /**
     * Public table name; it must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "QA_SAVE_DATA";

    /**
     * Properties of entity QaSaveData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name,
         * and the ordinal is the column's position in the table and in each cursor read here; only
         * Id is the key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property QuestionTitle = new Property(2, String.class, "questionTitle", false, "QUESTION_TITLE");
        public final static Property QuestionDesc = new Property(3, String.class, "questionDesc", false, "QUESTION_DESC");
        public final static Property Label = new Property(4, String.class, "label", false, "LABEL");
        public final static Property Paths = new Property(5, String.class, "paths", false, "PATHS");
        /**
         * ClassifyId and CourseFlag are primitive ints, so their columns are NOT NULL and are read
         * without a null check, unlike the nullable String fields.
         */
        public final static Property ClassifyId = new Property(6, int.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property CourseFlag = new Property(7, int.class, "courseFlag", false, "COURSE_FLAG");
        public final static Property CourseName = new Property(8, String.class, "courseName", false, "COURSE_NAME");
    }


    public QaSaveDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The two-argument form hands the base class its DaoSession; the one-argument form builds the
     * DAO without one.
     */
    public QaSaveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A row inserted with a null _id gets an id from SQLite's AUTOINCREMENT that is never
        // reused; TYPE is UNIQUE, so a plain insert of a second row with a non-null type already
        // stored fails with a constraint error, while any number of rows may hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"QA_SAVE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT UNIQUE ," + // 1: type
                "\"QUESTION_TITLE\" TEXT," + // 2: questionTitle
                "\"QUESTION_DESC\" TEXT," + // 3: questionDesc
                "\"LABEL\" TEXT," + // 4: label
                "\"PATHS\" TEXT," + // 5: paths
                "\"CLASSIFY_ID\" INTEGER NOT NULL ," + // 6: classifyId
                "\"COURSE_FLAG\" INTEGER NOT NULL ," + // 7: courseFlag
                "\"COURSE_NAME\" TEXT);"); // 8: courseName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QA_SAVE_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity for insert or update; this overload takes greenDAO's DatabaseStatement and
     * the next takes Android's SQLiteStatement, and both must bind the same values at the same
     * 1-based indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QaSaveData entity) {
        // Clearing first matters because a null field leaves its parameter unbound, which SQLite
        // reads as NULL; for example an entity with id null and label null leaves parameters 1 and
        // 5 NULL, so SQLite assigns a fresh _id and stores LABEL as NULL instead of a value left
        // from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String questionTitle = entity.getQuestionTitle();
        if (questionTitle != null) {
            stmt.bindString(3, questionTitle);
        }
 
        String questionDesc = entity.getQuestionDesc();
        if (questionDesc != null) {
            stmt.bindString(4, questionDesc);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
 
        String paths = entity.getPaths();
        if (paths != null) {
            stmt.bindString(6, paths);
        }
        // The two ints are always bound, matching their NOT NULL columns; an entity never set
        // keeps the int default of 0.
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getCourseFlag());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(9, courseName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line; any change to an index or null check
     * has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QaSaveData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String questionTitle = entity.getQuestionTitle();
        if (questionTitle != null) {
            stmt.bindString(3, questionTitle);
        }
 
        String questionDesc = entity.getQuestionDesc();
        if (questionDesc != null) {
            stmt.bindString(4, questionDesc);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
 
        String paths = entity.getPaths();
        if (paths != null) {
            stmt.bindString(6, paths);
        }
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getCourseFlag());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(9, courseName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, larger
        // when other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QaSaveData readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 8 in ordinal order, so with offset 3 classifyId
        // comes from cursor column 9; nullable columns go through isNull so NULL becomes null
        // rather than an empty or zero value.
        QaSaveData entity = new QaSaveData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // questionTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // label
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paths
            cursor.getInt(offset + 6), // classifyId
            cursor.getInt(offset + 7), // courseFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // courseName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QaSaveData entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor form above,
        // so the two readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPaths(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassifyId(cursor.getInt(offset + 6));
        entity.setCourseFlag(cursor.getInt(offset + 7));
        entity.setCourseName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QaSaveData entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later updates and deletes find
        // that row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QaSaveData entity) {
        // Yields null both for a null entity and for an entity whose id is still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QaSaveData entity) {
        // A null id means the entity has no row yet, so an insert will let SQLite choose the key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable in place, which the key write-back after
        // insert and the three-argument readEntity depend on.
        return true;
    }
    
}
