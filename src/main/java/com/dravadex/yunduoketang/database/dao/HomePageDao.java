/*
 * Maps HomePage objects to the HOME_PAGE SQLite table through greenDAO's AbstractDao, keyed by a
 * Long. createTable and dropTable manage the schema, the two bindValues overloads copy an entity's
 * eight fields into statement parameters for writes, and readKey and the readEntity overloads copy
 * cursor columns back into objects. One column order is shared by the Properties ordinals, the
 * CREATE TABLE list, the bind positions (ordinal + 1) and the cursor reads (offset + ordinal).
 * Adding or reordering a field means changing all four together. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.HomePage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_PAGE".
 */
public class HomePageDao extends AbstractDao<HomePage, Long> {

    /**
     * greenDAO uses this name, but the SQL strings below spell the table name out literally, so
     * both must change together.
     */
    public static final String TABLENAME = "HOME_PAGE";

    /**
     * Properties of entity HomePage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id; each property's ordinal equals the cursor
         * offset readEntity reads it from.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cycle = new Property(1, String.class, "cycle", false, "CYCLE");
        public final static Property RecomCourse = new Property(2, String.class, "recomCourse", false, "RECOM_COURSE");
        public final static Property HotCourse = new Property(3, String.class, "hotCourse", false, "HOT_COURSE");
        public final static Property VipCourse = new Property(4, String.class, "vipCourse", false, "VIP_COURSE");
        public final static Property RecomClassPackage = new Property(5, String.class, "recomClassPackage", false, "RECOM_CLASS_PACKAGE");
        public final static Property Teachers = new Property(6, String.class, "teachers", false, "TEACHERS");
        public final static Property OpenCourse = new Property(7, String.class, "openCourse", false, "OPEN_COURSE");
    }


    /**
     * Both constructors hand their arguments straight to AbstractDao; the second also ties the DAO
     * to a DaoSession.
     */
    public HomePageDao(DaoConfig config) {
        super(config);
    }
    
    public HomePageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when HOME_PAGE already exists; with
        // false, SQLite reports an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite choose a fresh _id, above any it has used for this table,
        // when a row is inserted with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_PAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CYCLE\" TEXT," + // 1: cycle
                "\"RECOM_COURSE\" TEXT," + // 2: recomCourse
                "\"HOT_COURSE\" TEXT," + // 3: hotCourse
                "\"VIP_COURSE\" TEXT," + // 4: vipCourse
                "\"RECOM_CLASS_PACKAGE\" TEXT," + // 5: recomClassPackage
                "\"TEACHERS\" TEXT," + // 6: teachers
                "\"OPEN_COURSE\" TEXT);"); // 7: openCourse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist fails; with it the call does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_PAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomePage entity) {
        // Statements are reused and a null field skips its bind, so without clearing, that
        // parameter would keep the previous entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert the column is NULL and SQLite assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cycle = entity.getCycle();
        if (cycle != null) {
            // Positions are the ordinal plus one because statement parameters start at 1: cycle,
            // ordinal 1, binds to 2, and openCourse, ordinal 7, binds to 8.
            stmt.bindString(2, cycle);
        }
 
        String recomCourse = entity.getRecomCourse();
        if (recomCourse != null) {
            stmt.bindString(3, recomCourse);
        }
 
        String hotCourse = entity.getHotCourse();
        if (hotCourse != null) {
            stmt.bindString(4, hotCourse);
        }
 
        String vipCourse = entity.getVipCourse();
        if (vipCourse != null) {
            stmt.bindString(5, vipCourse);
        }
 
        String recomClassPackage = entity.getRecomClassPackage();
        if (recomClassPackage != null) {
            stmt.bindString(6, recomClassPackage);
        }
 
        String teachers = entity.getTeachers();
        if (teachers != null) {
            stmt.bindString(7, teachers);
        }
 
        String openCourse = entity.getOpenCourse();
        if (openCourse != null) {
            stmt.bindString(8, openCourse);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay identical so both write paths store the same columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomePage entity) {
        // Needed here for the same reason, so a null field in this entity does not inherit a value
        // bound for an earlier one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindString(2, cycle);
        }
 
        String recomCourse = entity.getRecomCourse();
        if (recomCourse != null) {
            stmt.bindString(3, recomCourse);
        }
 
        String hotCourse = entity.getHotCourse();
        if (hotCourse != null) {
            stmt.bindString(4, hotCourse);
        }
 
        String vipCourse = entity.getVipCourse();
        if (vipCourse != null) {
            stmt.bindString(5, vipCourse);
        }
 
        String recomClassPackage = entity.getRecomClassPackage();
        if (recomClassPackage != null) {
            stmt.bindString(6, recomClassPackage);
        }
 
        String teachers = entity.getTeachers();
        if (teachers != null) {
            stmt.bindString(7, teachers);
        }
 
        String openCourse = entity.getOpenCourse();
        if (openCourse != null) {
            stmt.bindString(8, openCourse);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor; the key is the
        // first of them, so with offset 3 it is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomePage readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, so SQL NULL becomes a Java null instead of
        // whatever getLong or getString returns for NULL.
        HomePage entity = new HomePage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cycle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recomCourse
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hotCourse
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipCourse
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recomClassPackage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teachers
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // openCourse
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomePage entity, int offset) {
        // Overwrites every field from the row, NULL columns included, so nothing from the entity's
        // earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCycle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecomCourse(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHotCourse(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipCourse(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecomClassPackage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTeachers(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOpenCourse(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomePage entity, long rowId) {
        // Copies the id SQLite assigned into the entity, so hasKey becomes true and later updates
        // or deletes of this object target the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomePage entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomePage entity) {
        // An entity counts as keyed as soon as its id is set, whether or not a row with that id
        // exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that existing rows may be rewritten in place by update calls.
        return true;
    }
    
}
