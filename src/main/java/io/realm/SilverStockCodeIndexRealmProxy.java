/*
 * Binds the SilverStockCodeIndex model to a Realm table of ten columns: three nullable strings,
 * six nullable integers and one non-nullable boolean. The nested column-info type records where
 * each column sits in the table. The twenty realmGet$/realmSet$ accessors read or write the
 * current row through those positions, and the Realm and row they use are held in proxyState.
 * Static helpers describe and check the schema, build objects from JSON, copy unmanaged objects
 * in, write rows directly through native table calls, and copy managed objects back out to plain
 * instances. A proxy must have its context injected before its constructor body runs, and
 * validateTable is where column positions are read from a live table.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs a SilverStockCodeIndex with a table row. Each realmGet$/realmSet$ accessor of
 * SilverStockCodeIndexRealmProxyInterface goes to the row held in proxyState rather than to
 * fields. RealmObjectProxy exposes that state to other Realm code, such as the copy and insert
 * helpers below, which test for it.
 */
public class SilverStockCodeIndexRealmProxy extends SilverStockCodeIndex
    implements RealmObjectProxy, SilverStockCodeIndexRealmProxyInterface {

    /**
     * Holds the table position of each of the ten persisted columns, so accessors can address
     * cells by index instead of by name.
     */
    static final class SilverStockCodeIndexColumnInfo extends ColumnInfo {
        /**
         * One index per column, in the same order as FIELD_NAMES. The table-reading constructor
         * sets them, and both copy methods carry them over unchanged.
         */
        long stockCodeIndex;
        long stockNameIndex;
        long shortCodeIndex;
        long ShangPinLeiXingIndex;
        long FenShiShuLiangIndex;
        long KaiShiRiQiIndex;
        long KaiShiShiJianIndex;
        long JieShuRiQiIndex;
        long JieShuShiJianIndex;
        long isOptionalStockIndex;

        /**
         * Looks up every column in table by name and expected type. The 10 passed to super equals
         * the number of columns registered below.
         */
        SilverStockCodeIndexColumnInfo(SharedRealm realm, Table table) {
            super(10);
            this.stockCodeIndex = addColumnDetails(table, "stockCode", RealmFieldType.STRING);
            this.stockNameIndex = addColumnDetails(table, "stockName", RealmFieldType.STRING);
            this.shortCodeIndex = addColumnDetails(table, "shortCode", RealmFieldType.STRING);
            this.ShangPinLeiXingIndex = addColumnDetails(table, "ShangPinLeiXing", RealmFieldType.INTEGER);
            this.FenShiShuLiangIndex = addColumnDetails(table, "FenShiShuLiang", RealmFieldType.INTEGER);
            this.KaiShiRiQiIndex = addColumnDetails(table, "KaiShiRiQi", RealmFieldType.INTEGER);
            this.KaiShiShiJianIndex = addColumnDetails(table, "KaiShiShiJian", RealmFieldType.INTEGER);
            this.JieShuRiQiIndex = addColumnDetails(table, "JieShuRiQi", RealmFieldType.INTEGER);
            this.JieShuShiJianIndex = addColumnDetails(table, "JieShuShiJian", RealmFieldType.INTEGER);
            this.isOptionalStockIndex = addColumnDetails(table, "isOptionalStock", RealmFieldType.BOOLEAN);
        }

        /**
         * Duplicates src with the given mutability. The base constructor handles shared state,
         * then copy transfers the ten indices, so src must itself be this type or the cast in copy
         * fails.
         */
        SilverStockCodeIndexColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info carrying the same indices as this one, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SilverStockCodeIndexColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another. Both arguments are cast to this
         * type, so passing any other ColumnInfo throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SilverStockCodeIndexColumnInfo src = (SilverStockCodeIndexColumnInfo) rawSrc;
            final SilverStockCodeIndexColumnInfo dst = (SilverStockCodeIndexColumnInfo) rawDst;
            dst.stockCodeIndex = src.stockCodeIndex;
            dst.stockNameIndex = src.stockNameIndex;
            dst.shortCodeIndex = src.shortCodeIndex;
            dst.ShangPinLeiXingIndex = src.ShangPinLeiXingIndex;
            dst.FenShiShuLiangIndex = src.FenShiShuLiangIndex;
            dst.KaiShiRiQiIndex = src.KaiShiRiQiIndex;
            dst.KaiShiShiJianIndex = src.KaiShiShiJianIndex;
            dst.JieShuRiQiIndex = src.JieShuRiQiIndex;
            dst.JieShuShiJianIndex = src.JieShuShiJianIndex;
            dst.isOptionalStockIndex = src.isOptionalStockIndex;
        }
    }

    /**
     * Column positions for the table this proxy reads. They are set together with proxyState in
     * realm$injectObjectContext and shared by all accessors.
     */
    private SilverStockCodeIndexColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this object. It is null
     * until realm$injectObjectContext runs, and once it is non-null a second injection does
     * nothing.
     */
    private ProxyState<SilverStockCodeIndex> proxyState;
    /**
     * Persisted field names in column order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stockCode");
        fieldNames.add("stockName");
        fieldNames.add("shortCode");
        fieldNames.add("ShangPinLeiXing");
        fieldNames.add("FenShiShuLiang");
        fieldNames.add("KaiShiRiQi");
        fieldNames.add("KaiShiShiJian");
        fieldNames.add("JieShuRiQi");
        fieldNames.add("JieShuShiJian");
        fieldNames.add("isOptionalStock");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared list; any
        // add or remove on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only marks construction as finished. realm$injectObjectContext must already have set
     * proxyState: the field has no initializer, so a value assigned during superclass construction
     * survives, while a null one makes this line throw NullPointerException. Setter calls made
     * before this point take the under-construction branch.
     */
    SilverStockCodeIndexRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags out of the context currently held by
     * BaseRealm.objectContext into this proxy.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext supplies the Realm, row, column info and flags prepared for the
        // object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must describe this model's table, or the cast to
        // SilverStockCodeIndexColumnInfo throws.
        this.columnInfo = (SilverStockCodeIndexColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SilverStockCodeIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while still under construction may write values; every
        // setter's construction branch reads it back.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stockCode cell of the current row. The column is nullable, so an empty cell yields
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stockCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockCodeIndex);
    }

    /**
     * Writes stockCode along one of two paths. While the object is under construction it writes
     * through the row's table and row index; afterwards it writes through the row itself after a
     * validity check. A null argument clears the cell on both paths.
     */
    public void realmSet$stockCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a write only goes through when the context accepts default
            // values. Otherwise the method returns without touching the row, leaving the cell as
            // it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Strings are nullable in this table, so null becomes an explicit setNull rather than
            // an error.
            if (value == null) {
                row.getTable().setNull(columnInfo.stockCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stockCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // checkIfValid runs only on the post-construction path, so a proxy whose Realm can no
        // longer be used fails here before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stockCodeIndex, value);
        }
    }

    /**
     * Returns the stockName cell, or null when it is empty. It throws through checkIfValid if the
     * Realm can no longer be read.
     */
    @SuppressWarnings("cast")
    public String realmGet$stockName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockNameIndex);
    }

    /**
     * Follows the same two-path scheme as realmSet$stockCode, on the stockName column;
     * createOrUpdateUsingJsonObject and copy both reach it through the proxy interface.
     */
    public void realmSet$stockName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stockNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stockNameIndex, value);
        }
    }

    /**
     * Returns the shortCode cell as stored, with null marking an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$shortCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortCodeIndex);
    }

    /**
     * Third of the string setters, with the same construction and null rules as
     * realmSet$stockCode, applied to shortCode.
     */
    public void realmSet$shortCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shortCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortCodeIndex, value);
        }
    }

    /**
     * Reads ShangPinLeiXing as a boxed Integer so an empty cell can be told apart from a stored 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ShangPinLeiXing() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, whose primitive long result cannot represent an
        // empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.ShangPinLeiXingIndex)) {
            return null;
        }
        // The stored long is narrowed with (int). Values written through realmSet$ShangPinLeiXing
        // start as Integer, so they fit: for example, -5 is stored as -5L and read back as -5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ShangPinLeiXingIndex);
    }

    /**
     * Integer setter: null clears the cell, and any other value is unboxed and widened to long for
     * setLong. Construction handling matches realmSet$stockCode.
     */
    public void realmSet$ShangPinLeiXing(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ShangPinLeiXingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ShangPinLeiXingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ShangPinLeiXingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ShangPinLeiXingIndex, value);
        }
    }

    /**
     * FenShiShuLiang is read the same way as ShangPinLeiXing: isNull decides between null and the
     * narrowed long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$FenShiShuLiang() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.FenShiShuLiangIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.FenShiShuLiangIndex);
    }

    /**
     * Stores FenShiShuLiang. A null argument maps to setNull on either path, so callers can clear
     * the value as well as set it.
     */
    public void realmSet$FenShiShuLiang(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FenShiShuLiangIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.FenShiShuLiangIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FenShiShuLiangIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.FenShiShuLiangIndex, value);
        }
    }

    /**
     * Returns KaiShiRiQi, or null for an empty cell; checkIfValid runs before the row is touched.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$KaiShiRiQi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.KaiShiRiQiIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.KaiShiRiQiIndex);
    }

    /**
     * Writes KaiShiRiQi. When the context rejects defaults during construction, the call returns
     * quietly instead of raising an error.
     */
    public void realmSet$KaiShiRiQi(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.KaiShiRiQiIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.KaiShiRiQiIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.KaiShiRiQiIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.KaiShiRiQiIndex, value);
        }
    }

    /**
     * KaiShiShiJian is nullable in the table, so the getter returns Integer and maps an empty cell
     * to null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$KaiShiShiJian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.KaiShiShiJianIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.KaiShiShiJianIndex);
    }

    /**
     * Writes KaiShiShiJian. On the construction path the write goes through row.getTable() with
     * the row's index; afterwards it goes through the row directly.
     */
    public void realmSet$KaiShiShiJian(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.KaiShiShiJianIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.KaiShiShiJianIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.KaiShiShiJianIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.KaiShiShiJianIndex, value);
        }
    }

    /**
     * Returns JieShuRiQi as stored, or null; the int cast is applied only after the null test.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$JieShuRiQi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.JieShuRiQiIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.JieShuRiQiIndex);
    }

    /**
     * Writes JieShuRiQi with the same Integer rules as the other five integer setters.
     */
    public void realmSet$JieShuRiQi(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.JieShuRiQiIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.JieShuRiQiIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.JieShuRiQiIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.JieShuRiQiIndex, value);
        }
    }

    /**
     * Last of the integer getters: returns null for an empty JieShuShiJian cell, otherwise the
     * narrowed long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$JieShuShiJian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.JieShuShiJianIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.JieShuShiJianIndex);
    }

    /**
     * Writes JieShuShiJian. copy passes a source getter's result here, so a null in the source
     * clears the cell in the copy.
     */
    public void realmSet$JieShuShiJian(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.JieShuShiJianIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.JieShuShiJianIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.JieShuShiJianIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.JieShuShiJianIndex, value);
        }
    }

    /**
     * The boolean column is non-nullable, so no isNull check is needed and the cell value is
     * returned directly.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isOptionalStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOptionalStockIndex);
    }

    /**
     * Takes a primitive, so unlike the other setters there is no null branch. Both JSON readers
     * reject a null for this field before reaching here.
     */
    public void realmSet$isOptionalStock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOptionalStockIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOptionalStockIndex, value);
    }

    /**
     * Registers the SilverStockCodeIndex class and its ten fields in realmSchema if the class is
     * not there yet. Otherwise it returns the existing entry without comparing its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("SilverStockCodeIndex")) {
            RealmObjectSchema realmObjectSchema1 = realmSchema.create("SilverStockCodeIndex");
            realmObjectSchema1.add("stockCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema1.add("stockName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema1.add("shortCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema1.add("ShangPinLeiXing", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema1.add("FenShiShuLiang", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema1.add("KaiShiRiQi", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema1.add("KaiShiShiJian", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema1.add("JieShuRiQi", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema1.add("JieShuShiJian", RealmFieldType.INTEGER, false, false, false);
            // Only this field has the last flag set, matching validateTable, which demands a
            // non-nullable isOptionalStock column and nullable columns for the rest.
            realmObjectSchema1.add("isOptionalStock", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema1;
        }
        // The existing entry is returned as is, even if its fields differ from those listed above.
        realmObjectSchema = realmSchema.get("SilverStockCodeIndex");
        return realmObjectSchema;
    }

    /**
     * Checks an existing table against the expected layout and returns its column positions. Any
     * mismatch throws RealmMigrationNeededException with the Realm's path. Checks run in a fixed
     * order: table present, column count, no primary key, then presence, type and nullability for
     * each field.
     */
    public static SilverStockCodeIndexColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SilverStockCodeIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "The 'SilverStockCodeIndex' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SilverStockCodeIndex");
        final long columnCount = table.getColumnCount();
        // Example: a table with 9 columns always fails, and one with 12 fails unless
        // allowExtraColumns is true. In that case the surplus is only logged and the checks go on.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is more than expected - expected 10 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
        }
        // Maps the name of every column actually in the table, extra ones included, to its type;
        // the per-field presence and type tests read this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Created before the field checks because the nullability tests below ask the table about
        // the indices it holds.
        final SilverStockCodeIndexColumnInfo columnInfo = new SilverStockCodeIndexColumnInfo(sharedRealm, table);

        // This model declares no primary key, so a table that has one is rejected; the message
        // names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field must exist, be of STRING type and be nullable; the first failing
        // condition throws.
        if (!columnTypes.containsKey("stockCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stockCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stockCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stockCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stockCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stockCode' is required. Either set @Required to field 'stockCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stockName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stockName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stockName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stockName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stockNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stockName' is required. Either set @Required to field 'stockName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shortCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shortCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shortCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shortCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shortCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shortCode' is required. Either set @Required to field 'shortCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ShangPinLeiXing")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ShangPinLeiXing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ShangPinLeiXing") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'ShangPinLeiXing' in existing Realm file.");
        }
        // For the Integer fields a non-nullable column is rejected, because the boxed getters and
        // setters store and return null.
        if (!table.isColumnNullable(columnInfo.ShangPinLeiXingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ShangPinLeiXing' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'ShangPinLeiXing' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FenShiShuLiang")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'FenShiShuLiang' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FenShiShuLiang") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'FenShiShuLiang' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FenShiShuLiangIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'FenShiShuLiang' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'FenShiShuLiang' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("KaiShiRiQi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'KaiShiRiQi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KaiShiRiQi") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'KaiShiRiQi' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.KaiShiRiQiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'KaiShiRiQi' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'KaiShiRiQi' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("KaiShiShiJian")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'KaiShiShiJian' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KaiShiShiJian") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'KaiShiShiJian' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.KaiShiShiJianIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'KaiShiShiJian' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'KaiShiShiJian' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("JieShuRiQi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'JieShuRiQi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JieShuRiQi") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'JieShuRiQi' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.JieShuRiQiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'JieShuRiQi' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'JieShuRiQi' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("JieShuShiJian")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'JieShuShiJian' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JieShuShiJian") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'JieShuShiJian' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.JieShuShiJianIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'JieShuShiJian' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'JieShuShiJian' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOptionalStock")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isOptionalStock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOptionalStock") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isOptionalStock' in existing Realm file.");
        }
        // The test is reversed here: isOptionalStock is a primitive boolean, so a nullable column
        // is the mismatch.
        if (table.isColumnNullable(columnInfo.isOptionalStockIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOptionalStock' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOptionalStock' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all ten fields passed their checks.
        return columnInfo;
    }

    /**
     * Internal table name checked by validateTable: the class name prefixed with class_.
     */
    public static String getTableName() {
        return "class_SilverStockCodeIndex";
    }

    /**
     * Returns the shared unmodifiable list of the ten field names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed object first and then sets only the keys present in json. A missing key
     * leaves the cell as it was at creation, and an explicit JSON null clears a nullable field.
     */
    @SuppressWarnings("cast")
    public static SilverStockCodeIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list is passed, so the new object is created with no fields excluded.
        final List<String> excludeFields = Collections.emptyList();
        // true lets default values through during creation. The object is in the Realm before any
        // key is read, so a JSONException midway leaves it with only the fields set so far.
        SilverStockCodeIndex obj = realm.createObjectInternal(SilverStockCodeIndex.class, true, excludeFields);
        final SilverStockCodeIndexRealmProxyInterface objProxy = (SilverStockCodeIndexRealmProxyInterface) obj;
        // has separates an absent key, which is skipped, from a key whose value is null, which
        // clears the field.
        if (json.has("stockCode")) {
            if (json.isNull("stockCode")) {
                objProxy.realmSet$stockCode(null);
            } else {
                objProxy.realmSet$stockCode((String) json.getString("stockCode"));
            }
        }
        if (json.has("stockName")) {
            if (json.isNull("stockName")) {
                objProxy.realmSet$stockName(null);
            } else {
                objProxy.realmSet$stockName((String) json.getString("stockName"));
            }
        }
        if (json.has("shortCode")) {
            if (json.isNull("shortCode")) {
                objProxy.realmSet$shortCode(null);
            } else {
                objProxy.realmSet$shortCode((String) json.getString("shortCode"));
            }
        }
        if (json.has("ShangPinLeiXing")) {
            if (json.isNull("ShangPinLeiXing")) {
                objProxy.realmSet$ShangPinLeiXing(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$ShangPinLeiXing((int) json.getInt("ShangPinLeiXing"));
            }
        }
        if (json.has("FenShiShuLiang")) {
            if (json.isNull("FenShiShuLiang")) {
                objProxy.realmSet$FenShiShuLiang(null);
            } else {
                objProxy.realmSet$FenShiShuLiang((int) json.getInt("FenShiShuLiang"));
            }
        }
        if (json.has("KaiShiRiQi")) {
            if (json.isNull("KaiShiRiQi")) {
                objProxy.realmSet$KaiShiRiQi(null);
            } else {
                objProxy.realmSet$KaiShiRiQi((int) json.getInt("KaiShiRiQi"));
            }
        }
        if (json.has("KaiShiShiJian")) {
            if (json.isNull("KaiShiShiJian")) {
                objProxy.realmSet$KaiShiShiJian(null);
            } else {
                objProxy.realmSet$KaiShiShiJian((int) json.getInt("KaiShiShiJian"));
            }
        }
        if (json.has("JieShuRiQi")) {
            if (json.isNull("JieShuRiQi")) {
                objProxy.realmSet$JieShuRiQi(null);
            } else {
                objProxy.realmSet$JieShuRiQi((int) json.getInt("JieShuRiQi"));
            }
        }
        if (json.has("JieShuShiJian")) {
            if (json.isNull("JieShuShiJian")) {
                objProxy.realmSet$JieShuShiJian(null);
            } else {
                objProxy.realmSet$JieShuShiJian((int) json.getInt("JieShuShiJian"));
            }
        }
        if (json.has("isOptionalStock")) {
            // A JSON null for the non-nullable boolean is refused with IllegalArgumentException
            // instead of being stored.
            if (json.isNull("isOptionalStock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOptionalStock' to null.");
            } else {
                objProxy.realmSet$isOptionalStock((boolean) json.getBoolean("isOptionalStock"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SilverStockCodeIndex and only then copies
     * it into realm, so an error while reading adds nothing to the Realm. Keys are matched
     * case-sensitively and unknown ones are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SilverStockCodeIndex createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SilverStockCodeIndex obj = new SilverStockCodeIndex();
        final SilverStockCodeIndexRealmProxyInterface objProxy = (SilverStockCodeIndexRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stockCode")) {
                // peek is checked first because nextString cannot read a null token. skipValue
                // consumes the null so the next nextName lines up.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stockCode(null);
                } else {
                    objProxy.realmSet$stockCode((String) reader.nextString());
                }
            } else if (name.equals("stockName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stockName(null);
                } else {
                    objProxy.realmSet$stockName((String) reader.nextString());
                }
            } else if (name.equals("shortCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                } else {
                    objProxy.realmSet$shortCode((String) reader.nextString());
                }
            } else if (name.equals("ShangPinLeiXing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ShangPinLeiXing(null);
                } else {
                    // nextInt throws if the value cannot be read as an int.
                    objProxy.realmSet$ShangPinLeiXing((int) reader.nextInt());
                }
            } else if (name.equals("FenShiShuLiang")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FenShiShuLiang(null);
                } else {
                    objProxy.realmSet$FenShiShuLiang((int) reader.nextInt());
                }
            } else if (name.equals("KaiShiRiQi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$KaiShiRiQi(null);
                } else {
                    objProxy.realmSet$KaiShiRiQi((int) reader.nextInt());
                }
            } else if (name.equals("KaiShiShiJian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$KaiShiShiJian(null);
                } else {
                    objProxy.realmSet$KaiShiShiJian((int) reader.nextInt());
                }
            } else if (name.equals("JieShuRiQi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$JieShuRiQi(null);
                } else {
                    objProxy.realmSet$JieShuRiQi((int) reader.nextInt());
                }
            } else if (name.equals("JieShuShiJian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$JieShuShiJian(null);
                } else {
                    objProxy.realmSet$JieShuShiJian((int) reader.nextInt());
                }
            } else if (name.equals("isOptionalStock")) {
                // The null token is consumed before throwing, but the exception still ends parsing
                // of the whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOptionalStock' to null.");
                } else {
                    objProxy.realmSet$isOptionalStock((boolean) reader.nextBoolean());
                }
            } else {
                // Values of unknown keys are skipped, nested objects or arrays included, so extra
                // JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy replaces the plain instance built
        // above as the result.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm at the same path, and a cached
     * copy when this copy pass has already handled it. Otherwise it returns a new managed copy
     * made by copy.
     */
    public static SilverStockCodeIndex copyOrUpdate(Realm realm, SilverStockCodeIndex object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm opened on another thread is refused before any field is
        // touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm, so it is returned as is
        // rather than duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies within one copy pass, so the same source
        // object passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SilverStockCodeIndex) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh managed row and copies all ten fields from newObject into it through the
     * accessors, unless cache already holds a copy.
     */
    public static SilverStockCodeIndex copy(Realm realm, SilverStockCodeIndex newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SilverStockCodeIndex) cachedRealmObject;
        } else {
            // Default values are rejected here.
            SilverStockCodeIndex realmObject = realm.createObjectInternal(SilverStockCodeIndex.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a lookup of newObject later in this pass
            // finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            SilverStockCodeIndexRealmProxyInterface realmObjectSource = (SilverStockCodeIndexRealmProxyInterface) newObject;
            SilverStockCodeIndexRealmProxyInterface realmObjectCopy = (SilverStockCodeIndexRealmProxyInterface) realmObject;

            // Each value is read from the source through its getter and written with the matching
            // setter, nulls included.
            realmObjectCopy.realmSet$stockCode(realmObjectSource.realmGet$stockCode());
            realmObjectCopy.realmSet$stockName(realmObjectSource.realmGet$stockName());
            realmObjectCopy.realmSet$shortCode(realmObjectSource.realmGet$shortCode());
            realmObjectCopy.realmSet$ShangPinLeiXing(realmObjectSource.realmGet$ShangPinLeiXing());
            realmObjectCopy.realmSet$FenShiShuLiang(realmObjectSource.realmGet$FenShiShuLiang());
            realmObjectCopy.realmSet$KaiShiRiQi(realmObjectSource.realmGet$KaiShiRiQi());
            realmObjectCopy.realmSet$KaiShiShiJian(realmObjectSource.realmGet$KaiShiShiJian());
            realmObjectCopy.realmSet$JieShuRiQi(realmObjectSource.realmGet$JieShuRiQi());
            realmObjectCopy.realmSet$JieShuShiJian(realmObjectSource.realmGet$JieShuShiJian());
            realmObjectCopy.realmSet$isOptionalStock(realmObjectSource.realmGet$isOptionalStock());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through direct native table calls, bypassing the proxy setters,
     * and returns that row's index. An object this Realm already manages is not copied; its
     * current index is returned instead.
     */
    public static long insert(Realm realm, SilverStockCodeIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SilverStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the schema's column info for this class.
        SilverStockCodeIndexColumnInfo columnInfo = (SilverStockCodeIndexColumnInfo) realm.schema.getColumnInfo(SilverStockCodeIndex.class);
        // Adds exactly one empty row and returns its index; the fields below are then written into
        // it one by one.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded in cache so callers can map object to the row it became.
        cache.put(object, rowIndex);
        String realmGet$stockCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockCode();
        // A null value is not written, so that cell stays as the empty row was created.
        if (realmGet$stockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
        }
        String realmGet$stockName = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockName();
        if (realmGet$stockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
        }
        String realmGet$shortCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
        }
        Integer realmGet$ShangPinLeiXing = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$ShangPinLeiXing();
        if (realmGet$ShangPinLeiXing != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
        }
        Integer realmGet$FenShiShuLiang = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$FenShiShuLiang();
        if (realmGet$FenShiShuLiang != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
        }
        Integer realmGet$KaiShiRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiRiQi();
        if (realmGet$KaiShiRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
        }
        Integer realmGet$KaiShiShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiShiJian();
        if (realmGet$KaiShiShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
        }
        Integer realmGet$JieShuRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuRiQi();
        if (realmGet$JieShuRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
        }
        Integer realmGet$JieShuShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuShiJian();
        if (realmGet$JieShuShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
        }
        // The boolean has no null case and is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$isOptionalStock(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column info are fetched once for all objects. An object
     * already in cache, for example one appearing twice in the iterator, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SilverStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        SilverStockCodeIndexColumnInfo columnInfo = (SilverStockCodeIndexColumnInfo) realm.schema.getColumnInfo(SilverStockCodeIndex.class);
        SilverStockCodeIndex object = null;
        while (objects.hasNext()) {
            object = (SilverStockCodeIndex) objects.next();
            if(!cache.containsKey(object)) {
                // An object this Realm already manages only records its existing row index and
                // gets no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is written exactly as the single-object insert writes it.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stockCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockCode();
                if (realmGet$stockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
                }
                String realmGet$stockName = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockName();
                if (realmGet$stockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
                }
                String realmGet$shortCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
                }
                Integer realmGet$ShangPinLeiXing = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$ShangPinLeiXing();
                if (realmGet$ShangPinLeiXing != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
                }
                Integer realmGet$FenShiShuLiang = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$FenShiShuLiang();
                if (realmGet$FenShiShuLiang != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
                }
                Integer realmGet$KaiShiRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiRiQi();
                if (realmGet$KaiShiRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
                }
                Integer realmGet$KaiShiShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiShiJian();
                if (realmGet$KaiShiShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
                }
                Integer realmGet$JieShuRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuRiQi();
                if (realmGet$JieShuRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
                }
                Integer realmGet$JieShuShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuShiJian();
                if (realmGet$JieShuShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$isOptionalStock(), false);
            }
        }
    }

    /**
     * Like insert, except that null values are written as explicit nulls instead of being skipped.
     * validateTable rejects a primary key on this table, so there is nothing to match an update
     * against, and each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SilverStockCodeIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SilverStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        SilverStockCodeIndexColumnInfo columnInfo = (SilverStockCodeIndexColumnInfo) realm.schema.getColumnInfo(SilverStockCodeIndex.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$stockCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockCode();
        if (realmGet$stockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
        } else {
            // This explicit null write is where insertOrUpdate differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
        }
        String realmGet$stockName = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockName();
        if (realmGet$stockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockNameIndex, rowIndex, false);
        }
        String realmGet$shortCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, false);
        }
        Integer realmGet$ShangPinLeiXing = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$ShangPinLeiXing();
        if (realmGet$ShangPinLeiXing != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, false);
        }
        Integer realmGet$FenShiShuLiang = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$FenShiShuLiang();
        if (realmGet$FenShiShuLiang != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, false);
        }
        Integer realmGet$KaiShiRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiRiQi();
        if (realmGet$KaiShiRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, false);
        }
        Integer realmGet$KaiShiShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiShiJian();
        if (realmGet$KaiShiShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, false);
        }
        Integer realmGet$JieShuRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuRiQi();
        if (realmGet$JieShuRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, false);
        }
        Integer realmGet$JieShuShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuShiJian();
        if (realmGet$JieShuShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$isOptionalStock(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it shares one table lookup and uses cache to write each
     * distinct object once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SilverStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        SilverStockCodeIndexColumnInfo columnInfo = (SilverStockCodeIndexColumnInfo) realm.schema.getColumnInfo(SilverStockCodeIndex.class);
        SilverStockCodeIndex object = null;
        while (objects.hasNext()) {
            object = (SilverStockCodeIndex) objects.next();
            // Objects already handled earlier in this pass are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stockCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockCode();
                if (realmGet$stockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
                }
                String realmGet$stockName = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$stockName();
                if (realmGet$stockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockNameIndex, rowIndex, false);
                }
                String realmGet$shortCode = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, false);
                }
                Integer realmGet$ShangPinLeiXing = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$ShangPinLeiXing();
                if (realmGet$ShangPinLeiXing != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, false);
                }
                Integer realmGet$FenShiShuLiang = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$FenShiShuLiang();
                if (realmGet$FenShiShuLiang != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, false);
                }
                Integer realmGet$KaiShiRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiRiQi();
                if (realmGet$KaiShiRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, false);
                }
                Integer realmGet$KaiShiShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$KaiShiShiJian();
                if (realmGet$KaiShiShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, false);
                }
                Integer realmGet$JieShuRiQi = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuRiQi();
                if (realmGet$JieShuRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, false);
                }
                Integer realmGet$JieShuShiJian = ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$JieShuShiJian();
                if (realmGet$JieShuShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((SilverStockCodeIndexRealmProxyInterface) object).realmGet$isOptionalStock(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain instance, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. cache keeps one plain copy per source object across a pass,
     * together with the shallowest depth at which it was reached.
     */
    public static SilverStockCodeIndex createDetachedCopy(SilverStockCodeIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 makes a copy and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SilverStockCodeIndex unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 1 and reached again at depth 2 gives 2 >= 1, so
                // the cached copy is returned unchanged.
                return (SilverStockCodeIndex)cachedObject.object;
            }
            // Example: a copy cached at depth 2 and now reached at depth 1 has its same instance
            // refilled, and minDepth drops to 1.
            unmanagedObject = (SilverStockCodeIndex)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new plain instance is cached with the depth at which it was first reached,
            // before its fields are filled.
            unmanagedObject = new SilverStockCodeIndex();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        SilverStockCodeIndexRealmProxyInterface unmanagedObjectProxy = (SilverStockCodeIndexRealmProxyInterface) unmanagedObject;
        SilverStockCodeIndexRealmProxyInterface realmSource = (SilverStockCodeIndexRealmProxyInterface) realmObject;

        // All ten fields are copied by value. There are no links to follow, so depth only decides
        // whether the copy is made at all.
        unmanagedObjectProxy.realmSet$stockCode(realmSource.realmGet$stockCode());
        unmanagedObjectProxy.realmSet$stockName(realmSource.realmGet$stockName());
        unmanagedObjectProxy.realmSet$shortCode(realmSource.realmGet$shortCode());
        unmanagedObjectProxy.realmSet$ShangPinLeiXing(realmSource.realmGet$ShangPinLeiXing());
        unmanagedObjectProxy.realmSet$FenShiShuLiang(realmSource.realmGet$FenShiShuLiang());
        unmanagedObjectProxy.realmSet$KaiShiRiQi(realmSource.realmGet$KaiShiRiQi());
        unmanagedObjectProxy.realmSet$KaiShiShiJian(realmSource.realmGet$KaiShiShiJian());
        unmanagedObjectProxy.realmSet$JieShuRiQi(realmSource.realmGet$JieShuRiQi());
        unmanagedObjectProxy.realmSet$JieShuShiJian(realmSource.realmGet$JieShuShiJian());
        unmanagedObjectProxy.realmSet$isOptionalStock(realmSource.realmGet$isOptionalStock());

        return unmanagedObject;
    }

    /**
     * Returns Invalid object for a proxy that is no longer valid; otherwise it lists all fields in
     * column order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SilverStockCodeIndex =
        // proxy[{stockCode:A1},{stockName:null},...,{isOptionalStock:false}].
        StringBuilder stringBuilder = new StringBuilder("SilverStockCodeIndex = proxy[");
        stringBuilder.append("{stockCode:");
        // Each nullable getter is called twice, once for the null test and once for the value; a
        // null prints as the text null.
        stringBuilder.append(realmGet$stockCode() != null ? realmGet$stockCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockName:");
        stringBuilder.append(realmGet$stockName() != null ? realmGet$stockName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCode:");
        stringBuilder.append(realmGet$shortCode() != null ? realmGet$shortCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShangPinLeiXing:");
        stringBuilder.append(realmGet$ShangPinLeiXing() != null ? realmGet$ShangPinLeiXing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FenShiShuLiang:");
        stringBuilder.append(realmGet$FenShiShuLiang() != null ? realmGet$FenShiShuLiang() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KaiShiRiQi:");
        stringBuilder.append(realmGet$KaiShiRiQi() != null ? realmGet$KaiShiRiQi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KaiShiShiJian:");
        stringBuilder.append(realmGet$KaiShiShiJian() != null ? realmGet$KaiShiShiJian() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JieShuRiQi:");
        stringBuilder.append(realmGet$JieShuRiQi() != null ? realmGet$JieShuRiQi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JieShuShiJian:");
        stringBuilder.append(realmGet$JieShuShiJian() != null ? realmGet$JieShuShiJian() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOptionalStock:");
        // Primitive boolean, appended as true or false with no null check.
        stringBuilder.append(realmGet$isOptionalStock());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, which the static helpers use to find an
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, table name and row index, the same three values equals
     * compares, so proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17/31 combination, where a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 gives 5, while 4294967296 gives
        // (int)(4294967296 ^ 1) = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index of the
     * same table in a Realm at the same path, whatever their field values or instance identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so a plain SilverStockCodeIndex never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SilverStockCodeIndexRealmProxy aSilverStockCodeIndex = (SilverStockCodeIndexRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSilverStockCodeIndex.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSilverStockCodeIndex.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aSilverStockCodeIndex.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
