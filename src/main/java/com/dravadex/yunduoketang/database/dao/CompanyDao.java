/*
 * Maps Company objects to rows of the COMPANY table through greenDAO. createTable and dropTable
 * manage the schema. bindValues writes an object's fields into statement parameters 1 to 3, and
 * readKey and readEntity read them back from a cursor, starting at a given column offset. The
 * column order (0 id, 1 companyNameShort, 2 domain) is shared by the Properties constants, the
 * CREATE TABLE text, both bindValues methods and the cursor reads, so all of them must change
 * together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.Company;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COMPANY".
*/
public class CompanyDao extends AbstractDao<Company, Long> {

    public static final String TABLENAME = "COMPANY";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CompanyNameShort = new Property(1, String.class, "companyNameShort", false, "COMPANY_NAME_SHORT");
        public final static Property Domain = new Property(2, String.class, "domain", false, "DOMAIN");
    }


    public CompanyDao(DaoConfig config) {
        super(config);
    }
    
    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMPANY_NAME_SHORT\" TEXT," + // 1: companyNameShort
                "\"DOMAIN\" TEXT);"); // 2: domain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Company entity) {
        // Clearing first means that a null field, which is skipped below, goes in as NULL. Without
        // it, the parameter would keep whatever an earlier use of the statement bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the AUTOINCREMENT primary key supplies the row
        // id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyNameShort = entity.getCompanyNameShort();
        if (companyNameShort != null) {
            stmt.bindString(2, companyNameShort);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(3, domain);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyNameShort = entity.getCompanyNameShort();
        if (companyNameShort != null) {
            stmt.bindString(2, companyNameShort);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(3, domain);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 5 the key is
        // read from column 5. A NULL column gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Company readEntity(Cursor cursor, int offset) {
        Company entity = new Company( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyNameShort
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // domain
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyNameShort(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDomain(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        // Writes the generated key back into the object, so after a Company with a null id is
        // inserted, getId returns its new row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Company entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Company entity) {
        // Requires a non-null entity. Returns true once an id has been set by hand or written back
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
