/*
 * Persists TikuTopicConfig objects in a thirteen-column SQLite table keyed by an autoincrement
 * _id, as a greenDAO AbstractDao with a Long key. createTable and dropTable manage the schema. The
 * two bindValues overloads turn an entity into statement parameters 1 to 13, and readKey and the
 * readEntity methods turn a cursor row starting at offset back into fields. Eight columns are
 * nullable: they are bound only when the getter returns non-null and are read back as null when
 * the cursor column is NULL, while the other five are always bound and read as primitives. After
 * an insert, updateKeyAfterInsert stores the generated row id on the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_TOPIC_CONFIG".
*/
public class TikuTopicConfigDao extends AbstractDao<TikuTopicConfig, Long> {

    public static final String TABLENAME = "TIKU_TOPIC_CONFIG";

    /**
     * Properties of entity TikuTopicConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Property marked as primary key (fourth argument true), and it maps to the
         * _id column; its ordinal 0 is the offset readKey reads.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property NologinTopicFlag = new Property(1, int.class, "nologinTopicFlag", false, "NOLOGIN_TOPIC_FLAG");
        public final static Property NologinTopicNum = new Property(2, int.class, "nologinTopicNum", false, "NOLOGIN_TOPIC_NUM");
        public final static Property SectionTopicFlag = new Property(3, int.class, "sectionTopicFlag", false, "SECTION_TOPIC_FLAG");
        public final static Property SectionTopicNum = new Property(4, String.class, "sectionTopicNum", false, "SECTION_TOPIC_NUM");
        /**
         * Property names keep single underscores while their column names double them, e.g.
         * TOPIC_OF_ALL maps to TOPIC__OF__ALL; the CREATE TABLE below uses the same doubled names,
         * so queries should go through these Property objects.
         */
        public final static Property TOPIC_OF_ALL = new Property(5, Integer.class, "TOPIC_OF_ALL", false, "TOPIC__OF__ALL");
        public final static Property TOPIC_OF_PAST = new Property(6, Integer.class, "TOPIC_OF_PAST", false, "TOPIC__OF__PAST");
        public final static Property TOPIC_OF_MODEL = new Property(7, Integer.class, "TOPIC_OF_MODEL", false, "TOPIC__OF__MODEL");
        public final static Property TOPIC_OF_ALL_NOT_PAPER = new Property(8, Integer.class, "TOPIC_OF_ALL_NOT_PAPER", false, "TOPIC__OF__ALL__NOT__PAPER");
        public final static Property TOPIC_OF_AFTER_CLASS = new Property(9, Integer.class, "TOPIC_OF_AFTER_CLASS", false, "TOPIC__OF__AFTER__CLASS");
        public final static Property TOPIC_OF_EXAM = new Property(10, Integer.class, "TOPIC_OF_EXAM", false, "TOPIC__OF__EXAM");
        public final static Property FreeStuTry = new Property(11, Integer.class, "freeStuTry", false, "FREE_STU_TRY");
        /**
         * GetTopicNum is last at ordinal 12, so it is bound at parameter 13 and read at offset+12.
         */
        public final static Property GetTopicNum = new Property(12, int.class, "getTopicNum", false, "GET_TOPIC_NUM");
    }


    public TikuTopicConfigDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Property ordinal order; the eight without NOT NULL are exactly those
        // whose Property type is a boxed Integer or a String.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"NOLOGIN_TOPIC_FLAG\" INTEGER NOT NULL ," + // 1: nologinTopicFlag
                "\"NOLOGIN_TOPIC_NUM\" INTEGER NOT NULL ," + // 2: nologinTopicNum
                "\"SECTION_TOPIC_FLAG\" INTEGER NOT NULL ," + // 3: sectionTopicFlag
                "\"SECTION_TOPIC_NUM\" TEXT," + // 4: sectionTopicNum
                "\"TOPIC__OF__ALL\" INTEGER," + // 5: TOPIC_OF_ALL
                "\"TOPIC__OF__PAST\" INTEGER," + // 6: TOPIC_OF_PAST
                "\"TOPIC__OF__MODEL\" INTEGER," + // 7: TOPIC_OF_MODEL
                "\"TOPIC__OF__ALL__NOT__PAPER\" INTEGER," + // 8: TOPIC_OF_ALL_NOT_PAPER
                "\"TOPIC__OF__AFTER__CLASS\" INTEGER," + // 9: TOPIC_OF_AFTER_CLASS
                "\"TOPIC__OF__EXAM\" INTEGER," + // 10: TOPIC_OF_EXAM
                "\"FREE_STU_TRY\" INTEGER," + // 11: freeStuTry
                "\"GET_TOPIC_NUM\" INTEGER NOT NULL );"); // 12: getTopicNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopicConfig entity) {
        // Resetting all parameters to NULL first is what stores SQL NULL for the nullable fields
        // skipped below; without it, a statement reused for a later entity would keep the earlier
        // entity's values in those slots.
        stmt.clearBindings();
 
        // Parameter n holds the Property with ordinal n-1, so id goes to 1 and getTopicNum to 13.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNologinTopicFlag());
        stmt.bindLong(3, entity.getNologinTopicNum());
        stmt.bindLong(4, entity.getSectionTopicFlag());
 
        String sectionTopicNum = entity.getSectionTopicNum();
        // A null sectionTopicNum is left unbound, so the column receives the NULL set by
        // clearBindings.
        if (sectionTopicNum != null) {
            stmt.bindString(5, sectionTopicNum);
        }
 
        Integer TOPIC_OF_ALL = entity.getTOPIC_OF_ALL();
        // Each nullable Integer is unboxed into bindLong only after its null check, since unboxing
        // a null would throw a NullPointerException.
        if (TOPIC_OF_ALL != null) {
            stmt.bindLong(6, TOPIC_OF_ALL);
        }
 
        Integer TOPIC_OF_PAST = entity.getTOPIC_OF_PAST();
        if (TOPIC_OF_PAST != null) {
            stmt.bindLong(7, TOPIC_OF_PAST);
        }
 
        Integer TOPIC_OF_MODEL = entity.getTOPIC_OF_MODEL();
        if (TOPIC_OF_MODEL != null) {
            stmt.bindLong(8, TOPIC_OF_MODEL);
        }
 
        Integer TOPIC_OF_ALL_NOT_PAPER = entity.getTOPIC_OF_ALL_NOT_PAPER();
        if (TOPIC_OF_ALL_NOT_PAPER != null) {
            stmt.bindLong(9, TOPIC_OF_ALL_NOT_PAPER);
        }
 
        Integer TOPIC_OF_AFTER_CLASS = entity.getTOPIC_OF_AFTER_CLASS();
        if (TOPIC_OF_AFTER_CLASS != null) {
            stmt.bindLong(10, TOPIC_OF_AFTER_CLASS);
        }
 
        Integer TOPIC_OF_EXAM = entity.getTOPIC_OF_EXAM();
        if (TOPIC_OF_EXAM != null) {
            stmt.bindLong(11, TOPIC_OF_EXAM);
        }
 
        Integer freeStuTry = entity.getFreeStuTry();
        if (freeStuTry != null) {
            stmt.bindLong(12, freeStuTry);
        }
        // getTopicNum is a primitive column and is bound unconditionally.
        stmt.bindLong(13, entity.getGetTopicNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopicConfig entity) {
        // Does the same binding as the DatabaseStatement overload, but for the platform
        // SQLiteStatement, so the two must be changed together.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNologinTopicFlag());
        stmt.bindLong(3, entity.getNologinTopicNum());
        stmt.bindLong(4, entity.getSectionTopicFlag());
 
        String sectionTopicNum = entity.getSectionTopicNum();
        if (sectionTopicNum != null) {
            stmt.bindString(5, sectionTopicNum);
        }
 
        Integer TOPIC_OF_ALL = entity.getTOPIC_OF_ALL();
        if (TOPIC_OF_ALL != null) {
            stmt.bindLong(6, TOPIC_OF_ALL);
        }
 
        Integer TOPIC_OF_PAST = entity.getTOPIC_OF_PAST();
        if (TOPIC_OF_PAST != null) {
            stmt.bindLong(7, TOPIC_OF_PAST);
        }
 
        Integer TOPIC_OF_MODEL = entity.getTOPIC_OF_MODEL();
        if (TOPIC_OF_MODEL != null) {
            stmt.bindLong(8, TOPIC_OF_MODEL);
        }
 
        Integer TOPIC_OF_ALL_NOT_PAPER = entity.getTOPIC_OF_ALL_NOT_PAPER();
        if (TOPIC_OF_ALL_NOT_PAPER != null) {
            stmt.bindLong(9, TOPIC_OF_ALL_NOT_PAPER);
        }
 
        Integer TOPIC_OF_AFTER_CLASS = entity.getTOPIC_OF_AFTER_CLASS();
        if (TOPIC_OF_AFTER_CLASS != null) {
            stmt.bindLong(10, TOPIC_OF_AFTER_CLASS);
        }
 
        Integer TOPIC_OF_EXAM = entity.getTOPIC_OF_EXAM();
        if (TOPIC_OF_EXAM != null) {
            stmt.bindLong(11, TOPIC_OF_EXAM);
        }
 
        Integer freeStuTry = entity.getFreeStuTry();
        if (freeStuTry != null) {
            stmt.bindLong(12, freeStuTry);
        }
        stmt.bindLong(13, entity.getGetTopicNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the row's first column as a primitive long, so the returned Long is never
        // null.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuTopicConfig readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, using isNull checks so nullable columns become null
        // rather than whatever getInt or getString returns for NULL; for example, a NULL in
        // TOPIC__OF__EXAM at offset+10 yields a null TOPIC_OF_EXAM.
        TikuTopicConfig entity = new TikuTopicConfig( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nologinTopicFlag
            cursor.getInt(offset + 2), // nologinTopicNum
            cursor.getInt(offset + 3), // sectionTopicFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionTopicNum
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // TOPIC_OF_ALL
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // TOPIC_OF_PAST
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // TOPIC_OF_MODEL
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // TOPIC_OF_ALL_NOT_PAPER
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // TOPIC_OF_AFTER_CLASS
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // TOPIC_OF_EXAM
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // freeStuTry
            cursor.getInt(offset + 12) // getTopicNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuTopicConfig entity, int offset) {
        // Refreshes an existing instance in place with the same offsets and null handling as the
        // constructing readEntity, so a change to one must be mirrored in the other.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNologinTopicFlag(cursor.getInt(offset + 1));
        entity.setNologinTopicNum(cursor.getInt(offset + 2));
        entity.setSectionTopicFlag(cursor.getInt(offset + 3));
        entity.setSectionTopicNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTOPIC_OF_ALL(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTOPIC_OF_PAST(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTOPIC_OF_MODEL(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTOPIC_OF_ALL_NOT_PAPER(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTOPIC_OF_AFTER_CLASS(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTOPIC_OF_EXAM(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFreeStuTry(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setGetTopicNum(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuTopicConfig entity, long rowId) {
        // Stores the SQLite row id as the entity's id and returns it as the key; for example, an
        // insert that yields row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuTopicConfig entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuTopicConfig entity) {
        // Any call throws, so callers cannot use this method to test whether an entity already has
        // an id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
