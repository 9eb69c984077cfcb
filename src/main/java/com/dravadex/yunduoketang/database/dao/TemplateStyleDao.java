/*
 * Maps TemplateStyle objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's three ints into statement parameters 1 to 3, and the readEntity methods copy cursor
 * columns offset to offset+2 back out. The CREATE TABLE column order, the Property ordinals, the
 * bind indexes and the cursor offsets must stay in step. The table has no key column and the key
 * type is Void, so every key hook returns null or false.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TemplateStyle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEMPLATE_STYLE".
*/
public class TemplateStyleDao extends AbstractDao<TemplateStyle, Void> {

    public static final String TABLENAME = "TEMPLATE_STYLE";

    /**
     * Properties of entity TemplateStyle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, which is the cursor offset used
         * in readEntity and one less than the bind index; for example, WrapFlag is 2, so it is
         * read at offset+2 and bound at parameter 3.
         */
        public final static Property IndexTemplateStyle = new Property(0, int.class, "indexTemplateStyle", false, "INDEX_TEMPLATE_STYLE");
        public final static Property PersonalCenterTemplateStyle = new Property(1, int.class, "personalCenterTemplateStyle", false, "PERSONAL_CENTER_TEMPLATE_STYLE");
        public final static Property WrapFlag = new Property(2, int.class, "wrapFlag", false, "WRAP_FLAG");
    }


    public TemplateStyleDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateStyleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_STYLE\" (" + //
                "\"INDEX_TEMPLATE_STYLE\" INTEGER NOT NULL ," + // 0: indexTemplateStyle
                "\"PERSONAL_CENTER_TEMPLATE_STYLE\" INTEGER NOT NULL ," + // 1: personalCenterTemplateStyle
                "\"WRAP_FLAG\" INTEGER NOT NULL );"); // 2: wrapFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_STYLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateStyle entity) {
        // Resets every parameter so none keeps a value from an earlier call on the same statement.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getIndexTemplateStyle());
        stmt.bindLong(2, entity.getPersonalCenterTemplateStyle());
        stmt.bindLong(3, entity.getWrapFlag());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the platform
     * SQLiteStatement, so the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateStyle entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getIndexTemplateStyle());
        stmt.bindLong(2, entity.getPersonalCenterTemplateStyle());
        stmt.bindLong(3, entity.getWrapFlag());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is no key to read.
        return null;
    }    

    @Override
    public TemplateStyle readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from three consecutive int columns starting at offset.
        TemplateStyle entity = new TemplateStyle( //
            cursor.getInt(offset + 0), // indexTemplateStyle
            cursor.getInt(offset + 1), // personalCenterTemplateStyle
            cursor.getInt(offset + 2) // wrapFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateStyle entity, int offset) {
        // Overwrites an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setIndexTemplateStyle(cursor.getInt(offset + 0));
        entity.setPersonalCenterTemplateStyle(cursor.getInt(offset + 1));
        entity.setWrapFlag(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(TemplateStyle entity, long rowId) {
        // The SQLite row id is discarded because the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(TemplateStyle entity) {
        return null;
    }

    @Override
    public boolean hasKey(TemplateStyle entity) {
        // Reports that no entity carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
