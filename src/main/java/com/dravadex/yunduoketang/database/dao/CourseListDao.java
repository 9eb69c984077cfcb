/*
 * Maps CourseList objects to the three-column COURSE_LIST table through greenDAO. The columns are
 * 0 id, 1 itemName and 2 parentId, and that order is shared by the Properties constants, the
 * CREATE TABLE text, the statement bindings and the cursor reads. bindValues writes an object
 * before insert or update, readEntity and readKey read rows back, and updateKeyAfterInsert stores
 * the generated id in the object.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.CourseList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_LIST".
*/
public class CourseListDao extends AbstractDao<CourseList, Long> {

    public static final String TABLENAME = "COURSE_LIST";

    /**
     * Properties of entity CourseList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemName = new Property(1, String.class, "itemName", false, "ITEM_NAME");
        /**
         * parentId is a plain Long in an INTEGER column; the CREATE TABLE text puts no foreign-key
         * or NOT NULL constraint on it.
         */
        public final static Property ParentId = new Property(2, Long.class, "parentId", false, "PARENT_ID");
    }


    public CourseListDao(DaoConfig config) {
        super(config);
    }
    
    public CourseListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between CREATE TABLE IF NOT EXISTS, which is harmless on an existing
        // table, and a plain CREATE TABLE, which then fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_NAME\" TEXT," + // 1: itemName
                "\"PARENT_ID\" INTEGER);"); // 2: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseList entity) {
        // Clearing first means each null field skipped below is stored as NULL, not the value left
        // over from an earlier use of the statement. A null id leaves parameter 1 unbound, so
        // AUTOINCREMENT picks the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(2, itemName);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseList entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(2, itemName);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 4 the key is read from column 4; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseList readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, so a NULL parentId becomes null rather than the 0
        // that getLong would return.
        CourseList entity = new CourseList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseList entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseList entity, long rowId) {
        // After an insert the row id is stored in the object, so a later update through this
        // object reaches the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseList entity) {
        // Returns null for a null entity; hasKey below has no such check and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseList entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
