/*
 * Maps TikuPaper objects to rows of TIKU_PAPER for greenDAO's AbstractDao. bindValues writes
 * fields into insert and update statements, readEntity builds or refills objects from a cursor,
 * and updateKeyAfterInsert stores the row id after an insert. Besides the Strings, two boxed
 * fields are nullable, exam_time as an Integer and total_score as a Double. They are bound only
 * when set and read back with an isNull check. The id is a primitive long that is always bound,
 * and hasKey throws rather than answering.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuPaper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_PAPER".
*/
public class TikuPaperDao extends AbstractDao<TikuPaper, Long> {

    public static final String TABLENAME = "TIKU_PAPER";

    /**
     * Properties of entity TikuPaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A primitive long key: every entity has an id value, and insert writes it as the row id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Remote_id = new Property(1, int.class, "remote_id", false, "REMOTE_ID");
        public final static Property Paper_name = new Property(2, String.class, "paper_name", false, "PAPER_NAME");
        public final static Property Paper_type = new Property(3, String.class, "paper_type", false, "PAPER_TYPE");
        public final static Property Paper_status = new Property(4, String.class, "paper_status", false, "PAPER_STATUS");
        /**
         * Declared Integer rather than int, so the column can hold NULL; the same holds for the
         * Double total_score below.
         */
        public final static Property Exam_time = new Property(5, Integer.class, "exam_time", false, "EXAM_TIME");
        public final static Property Total_score = new Property(6, Double.class, "total_score", false, "TOTAL_SCORE");
        public final static Property Create_time = new Property(7, String.class, "create_time", false, "CREATE_TIME");
        /**
         * Ordinal 8 is the last column; a new property takes ordinal 9 and a matching position in
         * every bind and read method.
         */
        public final static Property Tku_subject_id = new Property(8, int.class, "tku_subject_id", false, "TKU_SUBJECT_ID");
    }


    public TikuPaperDao(DaoConfig config) {
        super(config);
    }
    
    public TikuPaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // EXAM_TIME and TOTAL_SCORE have no NOT NULL, matching their boxed fields; REAL is
        // SQLite's floating-point storage class for the Double.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_PAPER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"REMOTE_ID\" INTEGER NOT NULL ," + // 1: remote_id
                "\"PAPER_NAME\" TEXT," + // 2: paper_name
                "\"PAPER_TYPE\" TEXT," + // 3: paper_type
                "\"PAPER_STATUS\" TEXT," + // 4: paper_status
                "\"EXAM_TIME\" INTEGER," + // 5: exam_time
                "\"TOTAL_SCORE\" REAL," + // 6: total_score
                "\"CREATE_TIME\" TEXT," + // 7: create_time
                "\"TKU_SUBJECT_ID\" INTEGER NOT NULL );"); // 8: tku_subject_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise a missing table makes execSQL
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_PAPER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuPaper entity) {
        // Clearing sets all nine parameters to NULL, which is what each skipped nullable field
        // below ends up as.
        stmt.clearBindings();
        // The id is bound even when it is 0, so the row is stored under exactly this id, and
        // inserting a second entity with the same id conflicts with the primary key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
 
        String paper_name = entity.getPaper_name();
        if (paper_name != null) {
            stmt.bindString(3, paper_name);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(4, paper_type);
        }
 
        String paper_status = entity.getPaper_status();
        if (paper_status != null) {
            stmt.bindString(5, paper_status);
        }
 
        // The value is unboxed only after the null check, and bindLong widens the int, so an
        // exam_time of 90 is stored as the integer 90.
        Integer exam_time = entity.getExam_time();
        if (exam_time != null) {
            stmt.bindLong(6, exam_time);
        }
 
        // A null score leaves parameter 7 as NULL; any other value is stored as REAL.
        Double total_score = entity.getTotal_score();
        if (total_score != null) {
            stmt.bindDouble(7, total_score);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(8, create_time);
        }
        stmt.bindLong(9, entity.getTku_subject_id());
    }

    /**
     * Binds the same values for Android's SQLiteStatement; any column change has to be made in
     * both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuPaper entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
 
        String paper_name = entity.getPaper_name();
        if (paper_name != null) {
            stmt.bindString(3, paper_name);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(4, paper_type);
        }
 
        String paper_status = entity.getPaper_status();
        if (paper_status != null) {
            stmt.bindString(5, paper_status);
        }
 
        Integer exam_time = entity.getExam_time();
        if (exam_time != null) {
            stmt.bindLong(6, exam_time);
        }
 
        Double total_score = entity.getTotal_score();
        if (total_score != null) {
            stmt.bindDouble(7, total_score);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(8, create_time);
        }
        stmt.bindLong(9, entity.getTku_subject_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Read without isNull because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuPaper readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus its ordinal and passed in the constructor's order;
        // exam_time and total_score go through isNull so that NULL columns come back as null.
        TikuPaper entity = new TikuPaper( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paper_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paper_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paper_status
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // exam_time
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // total_score
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // create_time
            cursor.getInt(offset + 8) // tku_subject_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuPaper entity, int offset) {
        // Refills an existing entity column for column, as the constructor form does.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.getInt(offset + 1));
        entity.setPaper_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPaper_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPaper_status(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExam_time(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTotal_score(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setCreate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTku_subject_id(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuPaper entity, long rowId) {
        // Writes the insert's row id back, which for an INTEGER PRIMARY KEY _id is the id itself.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuPaper entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuPaper entity) {
        // Throws on every call, so callers cannot ask this DAO whether a TikuPaper has a key;
        // getKey returns the id directly.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class set fields on existing entities, as updateKeyAfterInsert does.
        return true;
    }
    
}
