/*
 * Maps School objects to rows of the three-column SCHOOL table for greenDAO's AbstractDao, which
 * calls these methods whenever it writes, reads or refreshes a School. Each write binds the
 * entity's fields as statement parameters and, after an insert, stores the new row id back into
 * the entity; each read builds or refills an entity from a cursor row starting at a given offset.
 * Column order in Properties, createTable, bindValues and readEntity must stay the same.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.School;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCHOOL".
*/
public class SchoolDao extends AbstractDao<School, Long> {

    public static final String TABLENAME = "SCHOOL";

    /**
     * Properties of entity School.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the positions of _id, SCHOOL_NAME and COMPANY_IDENTIFICATION in the
         * table and in each cursor; only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SchoolName = new Property(1, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property CompanyIdentification = new Property(2, String.class, "companyIdentification", false, "COMPANY_IDENTIFICATION");
    }


    public SchoolDao(DaoConfig config) {
        super(config);
    }
    
    public SchoolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained; a null _id on insert lets AUTOINCREMENT pick a new id that is
        // never reused, and both text columns accept NULL and duplicates.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHOOL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCHOOL_NAME\" TEXT," + // 1: schoolName
                "\"COMPANY_IDENTIFICATION\" TEXT);"); // 2: companyIdentification
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is ordinal + 1, so schoolName goes to 2 and companyIdentification to 3; the
     * SQLiteStatement overload below must bind identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, School entity) {
        // Clearing removes values from an earlier entity, so a null field that is skipped is
        // stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String companyIdentification = entity.getCompanyIdentification();
        if (companyIdentification != null) {
            stmt.bindString(3, companyIdentification);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload for Android's own statement type; keep both
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, School entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String companyIdentification = entity.getCompanyIdentification();
        if (companyIdentification != null) {
            stmt.bindString(3, companyIdentification);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public School readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 to offset + 2, mapping SQL NULL to null; with offset 4 the company
        // identification comes from cursor column 6.
        School entity = new School( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schoolName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // companyIdentification
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, School entity, int offset) {
        // Refills an existing School with the same mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSchoolName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyIdentification(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(School entity, long rowId) {
        // Writes the id SQLite assigned to the new row into the entity, so later updates and
        // deletes can find that row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(School entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(School entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
