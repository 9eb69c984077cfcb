/*
 * Maps SysConfigService objects to rows of the SYS_CONFIG_SERVICE table for greenDAO's
 * AbstractDao, which calls these methods whenever it writes, reads or refreshes such an entity.
 * Besides the auto-increment _id key, the table has ten nullable INTEGER columns backed by Integer
 * fields, so a missing value stays NULL through a round trip and is never turned into 0. Writes
 * bind each non-null Integer as a long parameter and store SQLite's new row id back in the entity
 * after an insert; reads turn each column into an Integer, or null when the column is NULL.
 * Ordinals 0 to 10 fix the column order used by createTable, the bind indexes and the cursor
 * offsets, and all four must change together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.SysConfigService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYS_CONFIG_SERVICE".
*/
public class SysConfigServiceDao extends AbstractDao<SysConfigService, Long> {

    public static final String TABLENAME = "SYS_CONFIG_SERVICE";

    /**
     * Properties of entity SysConfigService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key; each of the other ten properties uses the boxed Integer
         * type, which is what lets their columns hold NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal n here is the column's table position, its parameter index is n + 1 and its
         * cursor column is offset + n; for ServiceOpenClass that is position 1, parameter 2 and
         * offset + 1.
         */
        public final static Property ServiceOpenClass = new Property(1, Integer.class, "serviceOpenClass", false, "SERVICE_OPEN_CLASS");
        public final static Property ServiceTiKu = new Property(2, Integer.class, "serviceTiKu", false, "SERVICE_TI_KU");
        public final static Property ServiceClassPackage = new Property(3, Integer.class, "serviceClassPackage", false, "SERVICE_CLASS_PACKAGE");
        public final static Property ServiceTeacher = new Property(4, Integer.class, "serviceTeacher", false, "SERVICE_TEACHER");
        public final static Property ServiceQA = new Property(5, Integer.class, "serviceQA", false, "SERVICE_QA");
        public final static Property ServiceMember = new Property(6, Integer.class, "serviceMember", false, "SERVICE_MEMBER");
        public final static Property ServiceMemberPage = new Property(7, Integer.class, "serviceMemberPage", false, "SERVICE_MEMBER_PAGE");
        public final static Property ServiceVideoDownLoad = new Property(8, Integer.class, "serviceVideoDownLoad", false, "SERVICE_VIDEO_DOWN_LOAD");
        public final static Property ServiceCustomExcel = new Property(9, Integer.class, "serviceCustomExcel", false, "SERVICE_CUSTOM_EXCEL");
        /**
         * ServiceSchoolIndependence is the last column, ordinal 10, so it binds at parameter 11
         * and reads from offset + 10; a new column added after it would take ordinal 11.
         */
        public final static Property ServiceSchoolIndependence = new Property(10, Integer.class, "serviceSchoolIndependence", false, "SERVICE_SCHOOL_INDEPENDENCE");
    }


    public SysConfigServiceDao(DaoConfig config) {
        super(config);
    }
    
    public SysConfigServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every service column is a nullable INTEGER with no default, so a row inserted with only
        // some fields set stores NULL in the rest; a null _id lets AUTOINCREMENT pick a new, never
        // reused key.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_CONFIG_SERVICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVICE_OPEN_CLASS\" INTEGER," + // 1: serviceOpenClass
                "\"SERVICE_TI_KU\" INTEGER," + // 2: serviceTiKu
                "\"SERVICE_CLASS_PACKAGE\" INTEGER," + // 3: serviceClassPackage
                "\"SERVICE_TEACHER\" INTEGER," + // 4: serviceTeacher
                "\"SERVICE_QA\" INTEGER," + // 5: serviceQA
                "\"SERVICE_MEMBER\" INTEGER," + // 6: serviceMember
                "\"SERVICE_MEMBER_PAGE\" INTEGER," + // 7: serviceMemberPage
                "\"SERVICE_VIDEO_DOWN_LOAD\" INTEGER," + // 8: serviceVideoDownLoad
                "\"SERVICE_CUSTOM_EXCEL\" INTEGER," + // 9: serviceCustomExcel
                "\"SERVICE_SCHOOL_INDEPENDENCE\" INTEGER);"); // 10: serviceSchoolIndependence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_CONFIG_SERVICE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the key and the ten Integer fields at parameters 1 to 11; the SQLiteStatement overload
     * below must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SysConfigService entity) {
        // Clearing drops values left from an earlier entity; without it a null field here would be
        // written with the previous entity's value rather than NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer is unboxed and widened to long only after the null check, so a null field
        // leaves parameter 2 unbound and is stored as NULL rather than 0.
        Integer serviceOpenClass = entity.getServiceOpenClass();
        if (serviceOpenClass != null) {
            stmt.bindLong(2, serviceOpenClass);
        }
 
        Integer serviceTiKu = entity.getServiceTiKu();
        if (serviceTiKu != null) {
            stmt.bindLong(3, serviceTiKu);
        }
 
        Integer serviceClassPackage = entity.getServiceClassPackage();
        if (serviceClassPackage != null) {
            stmt.bindLong(4, serviceClassPackage);
        }
 
        Integer serviceTeacher = entity.getServiceTeacher();
        if (serviceTeacher != null) {
            stmt.bindLong(5, serviceTeacher);
        }
 
        // Worked case: serviceQA has ordinal 5, so a value of 1 is bound at parameter 6, and a
        // null serviceQA leaves parameter 6 as NULL.
        Integer serviceQA = entity.getServiceQA();
        if (serviceQA != null) {
            stmt.bindLong(6, serviceQA);
        }
 
        Integer serviceMember = entity.getServiceMember();
        if (serviceMember != null) {
            stmt.bindLong(7, serviceMember);
        }
 
        Integer serviceMemberPage = entity.getServiceMemberPage();
        if (serviceMemberPage != null) {
            stmt.bindLong(8, serviceMemberPage);
        }
 
        Integer serviceVideoDownLoad = entity.getServiceVideoDownLoad();
        if (serviceVideoDownLoad != null) {
            stmt.bindLong(9, serviceVideoDownLoad);
        }
 
        Integer serviceCustomExcel = entity.getServiceCustomExcel();
        if (serviceCustomExcel != null) {
            stmt.bindLong(10, serviceCustomExcel);
        }
 
        // The last binding uses parameter 11, one past ordinal 10, so the index count matches the
        // eleven columns in createTable.
        Integer serviceSchoolIndependence = entity.getServiceSchoolIndependence();
        if (serviceSchoolIndependence != null) {
            stmt.bindLong(11, serviceSchoolIndependence);
        }
    }

    /**
     * Same eleven bindings for Android's SQLiteStatement; an index or null check changed in one
     * overload must be changed in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SysConfigService entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serviceOpenClass = entity.getServiceOpenClass();
        if (serviceOpenClass != null) {
            stmt.bindLong(2, serviceOpenClass);
        }
 
        Integer serviceTiKu = entity.getServiceTiKu();
        if (serviceTiKu != null) {
            stmt.bindLong(3, serviceTiKu);
        }
 
        Integer serviceClassPackage = entity.getServiceClassPackage();
        if (serviceClassPackage != null) {
            stmt.bindLong(4, serviceClassPackage);
        }
 
        Integer serviceTeacher = entity.getServiceTeacher();
        if (serviceTeacher != null) {
            stmt.bindLong(5, serviceTeacher);
        }
 
        Integer serviceQA = entity.getServiceQA();
        if (serviceQA != null) {
            stmt.bindLong(6, serviceQA);
        }
 
        Integer serviceMember = entity.getServiceMember();
        if (serviceMember != null) {
            stmt.bindLong(7, serviceMember);
        }
 
        Integer serviceMemberPage = entity.getServiceMemberPage();
        if (serviceMemberPage != null) {
            stmt.bindLong(8, serviceMemberPage);
        }
 
        Integer serviceVideoDownLoad = entity.getServiceVideoDownLoad();
        if (serviceVideoDownLoad != null) {
            stmt.bindLong(9, serviceVideoDownLoad);
        }
 
        Integer serviceCustomExcel = entity.getServiceCustomExcel();
        if (serviceCustomExcel != null) {
            stmt.bindLong(10, serviceCustomExcel);
        }
 
        Integer serviceSchoolIndependence = entity.getServiceSchoolIndependence();
        if (serviceSchoolIndependence != null) {
            stmt.bindLong(11, serviceSchoolIndependence);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; it is null only if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysConfigService readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 to offset + 10; each service column is checked with isNull, so SQL NULL
        // becomes a null Integer and a stored 0 becomes 0, keeping the two distinct.
        SysConfigService entity = new SysConfigService( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serviceOpenClass
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // serviceTiKu
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // serviceClassPackage
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // serviceTeacher
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // serviceQA
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // serviceMember
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // serviceMemberPage
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // serviceVideoDownLoad
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // serviceCustomExcel
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // serviceSchoolIndependence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysConfigService entity, int offset) {
        // Refills an existing instance with the same eleven-column mapping as the constructor
        // form; both readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceOpenClass(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setServiceTiKu(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setServiceClassPackage(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setServiceTeacher(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setServiceQA(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setServiceMember(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setServiceMemberPage(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setServiceVideoDownLoad(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setServiceCustomExcel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setServiceSchoolIndependence(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysConfigService entity, long rowId) {
        // Writes the id SQLite gave the new row into the entity, so later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysConfigService entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysConfigService entity) {
        // A null id marks an entity not yet inserted; an insert then lets SQLite choose the key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable in place, which the key write-back after
        // insert and the three-argument readEntity depend on.
        return true;
    }
    
}
