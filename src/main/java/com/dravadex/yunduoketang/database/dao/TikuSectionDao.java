/*
 * Maps TikuSection objects to the TIKU_SECTION SQLite table for greenDAO, using nine columns in a
 * fixed order from index 0 to 8. createTable and dropTable manage the schema, the two bindValues
 * methods copy an entity's fields into a prepared statement, and readKey and the readEntity
 * methods rebuild entities from a cursor. Column order must agree in four places: the Properties
 * ordinals, the CREATE TABLE text, the bind positions (ordinal plus one) and the cursor reads
 * (offset plus ordinal). Every column except SECTION_NAME is NOT NULL and maps to a primitive, so
 * only the name needs null handling.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuSection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_SECTION".
*/
public class TikuSectionDao extends AbstractDao<TikuSection, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TIKU_SECTION";

    /**
     * Properties of entity TikuSection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal: the cursor position relative to offset,
         * and one less than its bind position. Changing one ordinal without the other methods
         * misaligns every read and write.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Remote_id = new Property(1, int.class, "remote_id", false, "REMOTE_ID");
        public final static Property Chapter_id = new Property(2, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Section_name = new Property(3, String.class, "section_name", false, "SECTION_NAME");
        public final static Property Section_order = new Property(4, int.class, "section_order", false, "SECTION_ORDER");
        public final static Property Del_flag = new Property(5, int.class, "del_flag", false, "DEL_FLAG");
        public final static Property Company_id = new Property(6, int.class, "company_id", false, "COMPANY_ID");
        public final static Property Tiku_category_id = new Property(7, int.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        public final static Property Tiku_subject_id = new Property(8, int.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
    }


    public TikuSectionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuSectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_SECTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"REMOTE_ID\" INTEGER NOT NULL ," + // 1: remote_id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapter_id
                "\"SECTION_NAME\" TEXT," + // 3: section_name
                "\"SECTION_ORDER\" INTEGER NOT NULL ," + // 4: section_order
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 5: del_flag
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 6: company_id
                "\"TIKU_CATEGORY_ID\" INTEGER NOT NULL ," + // 7: tiku_category_id
                "\"TIKU_SUBJECT_ID\" INTEGER NOT NULL );"); // 8: tiku_subject_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_SECTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuSection entity) {
        // Bindings are cleared first so that a null section_name leaves position 4 as SQL NULL
        // rather than a value bound earlier on the same statement.
        stmt.clearBindings();
        // The primitive id is always bound, so the stored _id is the entity's own value and SQLite
        // does not pick one. A plain insert whose id already exists fails on the primary key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
        stmt.bindLong(3, entity.getChapter_id());
 
        String section_name = entity.getSection_name();
        // Skipping the bind leaves position 4 unbound, which SQLite stores as NULL in the nullable
        // SECTION_NAME column.
        if (section_name != null) {
            stmt.bindString(4, section_name);
        }
        stmt.bindLong(5, entity.getSection_order());
        stmt.bindLong(6, entity.getDel_flag());
        stmt.bindLong(7, entity.getCompany_id());
        stmt.bindLong(8, entity.getTiku_category_id());
        stmt.bindLong(9, entity.getTiku_subject_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuSection entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw Android
        // SQLiteStatement. The two must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
        stmt.bindLong(3, entity.getChapter_id());
 
        String section_name = entity.getSection_name();
        if (section_name != null) {
            stmt.bindString(4, section_name);
        }
        stmt.bindLong(5, entity.getSection_order());
        stmt.bindLong(6, entity.getDel_flag());
        stmt.bindLong(7, entity.getCompany_id());
        stmt.bindLong(8, entity.getTiku_category_id());
        stmt.bindLong(9, entity.getTiku_subject_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuSection readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset. With offset 3, for example, id
        // is read from cursor index 3 and section_name from index 6. Only section_name is checked
        // with isNull, because the other columns are NOT NULL.
        TikuSection entity = new TikuSection( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // remote_id
            cursor.getInt(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section_name
            cursor.getInt(offset + 4), // section_order
            cursor.getInt(offset + 5), // del_flag
            cursor.getInt(offset + 6), // company_id
            cursor.getInt(offset + 7), // tiku_category_id
            cursor.getInt(offset + 8) // tiku_subject_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuSection entity, int offset) {
        // Refills an existing instance through its setters, reading the same positions as the
        // constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.getInt(offset + 1));
        entity.setChapter_id(cursor.getInt(offset + 2));
        entity.setSection_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSection_order(cursor.getInt(offset + 4));
        entity.setDel_flag(cursor.getInt(offset + 5));
        entity.setCompany_id(cursor.getInt(offset + 6));
        entity.setTiku_category_id(cursor.getInt(offset + 7));
        entity.setTiku_subject_id(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuSection entity, long rowId) {
        // Copies the row id SQLite reports back into the entity, so the object matches its stored
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuSection entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuSection entity) {
        // Every call throws. The primitive id always holds a value, so there is no key-absent
        // state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that entities have setters, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
