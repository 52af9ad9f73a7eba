/*
 * Maps the TDStockCodeIndex model onto the Realm table class_TDStockCodeIndex, which has ten
 * columns: three nullable strings, six nullable integers and one non-nullable boolean. Column info
 * resolves each field name to a column index once. The proxy's accessors then read and write the
 * bound row through ProxyState, checking that the Realm is still valid before each access. Static
 * helpers build or fetch the schema entry, validate an existing table against it, create objects
 * from JSON, copy objects into a Realm, insert rows directly through native table calls, and
 * produce detached copies. A managed proxy's identity is the triple of Realm path, table name and
 * row index, which both equals and hashCode use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;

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
 * Subclass of the model that sends every field access to a row of the Realm table instead of to
 * Java fields. An instance works only after realm$injectObjectContext has filled columnInfo and
 * proxyState, because every accessor dereferences both.
 */
public class TDStockCodeIndexRealmProxy extends com.welritor.ysj.base.entity.realm.TDStockCodeIndex
    implements RealmObjectProxy, TDStockCodeIndexRealmProxyInterface {

    /**
     * Holds the table column index for each of the ten fields. Indices are resolved by column
     * name, so a table whose columns are stored in a different order still maps each field to the
     * correct column.
     */
    static final class TDStockCodeIndexColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index returned by addColumnDetails for the matching column name.
         * The getters and setters read these fields, and so do the native insert paths, which pass
         * them straight to Table.nativeSet calls.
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

        TDStockCodeIndexColumnInfo(SharedRealm realm, Table table) {
            // Ten is the number of columns registered below. Adding or removing a model field
            // means changing this count, the addColumnDetails calls, the copy method and
            // FIELD_NAMES together.
            super(10);
            // The returned index is what every later read or write of stockCode uses. The declared
            // type here must match the type that validateTable checks for the same column.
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
         * Copy constructor used by copy(boolean). The base class copies its own state, then
         * copy(src, this) transfers the ten index fields, so both objects point at the same
         * columns.
         */
        TDStockCodeIndexColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TDStockCodeIndexColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TDStockCodeIndexColumnInfo src = (TDStockCodeIndexColumnInfo) rawSrc;
            final TDStockCodeIndexColumnInfo dst = (TDStockCodeIndexColumnInfo) rawDst;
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
     * columnInfo and proxyState are both null until realm$injectObjectContext runs. Every
     * accessor, equals and hashCode dereference them without a null check.
     */
    private TDStockCodeIndexColumnInfo columnInfo;
    private ProxyState<TDStockCodeIndex> proxyState;
    /**
     * The ten field names, in the same order as the column info constructor and
     * createRealmObjectSchema. The list is wrapped unmodifiable, so callers of getFieldNames
     * cannot alter it.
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
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs, or it
     * throws NullPointerException. Until construction is marked finished, the setters take their
     * under-construction branch, so field initializers of the model are routed through the
     * default-value logic rather than the normal write path.
     */
    TDStockCodeIndexRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread object context, which must have been prepared on this thread for
        // the object being created. Its column info is cast to this class's type, and its realm,
        // row, default-value flag and excluded fields are copied into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TDStockCodeIndexColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TDStockCodeIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$stockCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockCodeIndex);
    }

    /**
     * Two write paths. While the object is still under construction, the value is dropped entirely
     * unless default values are accepted; if they are, it is written through the table with the
     * trailing true argument. After construction, the Realm is validated and the value is written
     * through the row. A null value clears the column with setNull instead of setString.
     */
    public void realmSet$stockCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is allowed because validateTable requires this column to be nullable. Passing
            // null to setString instead of taking this branch would not store a null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.stockCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stockCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stockCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$stockName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockNameIndex);
    }

    /**
     * Same two-path write logic as realmSet$stockCode, targeting the stockName column.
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

    @SuppressWarnings("cast")
    public String realmGet$shortCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortCodeIndex);
    }

    /**
     * Same two-path write logic as realmSet$stockCode, targeting the shortCode column.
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

    @SuppressWarnings("cast")
    public Integer realmGet$ShangPinLeiXing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ShangPinLeiXingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ShangPinLeiXingIndex);
    }

    /**
     * Same two-path write logic as the string setters. A non-null Integer is auto-unboxed and
     * widened to long for setLong, and null goes to setNull, which is accepted because the column
     * must be nullable.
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

    @SuppressWarnings("cast")
    public Integer realmGet$FenShiShuLiang() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.FenShiShuLiangIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.FenShiShuLiangIndex);
    }

    /**
     * Same two-path write logic as realmSet$ShangPinLeiXing, targeting FenShiShuLiang.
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

    @SuppressWarnings("cast")
    public Integer realmGet$KaiShiRiQi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.KaiShiRiQiIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.KaiShiRiQiIndex);
    }

    /**
     * Same two-path write logic as realmSet$ShangPinLeiXing, targeting KaiShiRiQi.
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

    @SuppressWarnings("cast")
    public Integer realmGet$KaiShiShiJian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.KaiShiShiJianIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.KaiShiShiJianIndex);
    }

    /**
     * Same two-path write logic as realmSet$ShangPinLeiXing, targeting KaiShiShiJian.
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

    @SuppressWarnings("cast")
    public Integer realmGet$JieShuRiQi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.JieShuRiQiIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.JieShuRiQiIndex);
    }

    /**
     * Same two-path write logic as realmSet$ShangPinLeiXing, targeting JieShuRiQi.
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

    @SuppressWarnings("cast")
    public Integer realmGet$JieShuShiJian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.JieShuShiJianIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.JieShuShiJianIndex);
    }

    /**
     * Same two-path write logic as realmSet$ShangPinLeiXing, targeting JieShuShiJian.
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

    @SuppressWarnings("cast")
    public boolean realmGet$isOptionalStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOptionalStockIndex);
    }

    /**
     * The parameter is a primitive boolean, so unlike the other setters there is no null branch.
     * Both paths always write a value.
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
     * When the schema already contains the class, it is returned as is and its fields are not
     * compared with the list below. Otherwise the class is created with all ten fields. The first
     * two flags are false for every field. The last flag is true only for isOptionalStock, which
     * matches validateTable requiring that column, and only that column, to be non-nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("TDStockCodeIndex")) {
            realmObjectSchema = realmSchema.create("TDStockCodeIndex");
            realmObjectSchema.add("stockCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("stockName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("shortCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("ShangPinLeiXing", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("FenShiShuLiang", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("KaiShiRiQi", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("KaiShiShiJian", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("JieShuRiQi", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("JieShuShiJian", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("isOptionalStock", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("TDStockCodeIndex");
    }

    /**
     * Checks an existing table against the model in a fixed order: the table exists, the column
     * count, no primary key, then for each field its presence, type and nullability. The first
     * mismatch throws RealmMigrationNeededException carrying the file path. When all checks pass,
     * it returns the column info the proxies will use.
     */
    public static TDStockCodeIndexColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TDStockCodeIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TDStockCodeIndex' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TDStockCodeIndex");
        final long columnCount = table.getColumnCount();
        // Worked cases: 9 columns always throws. 12 columns with allowExtraColumns logs a debug
        // message and continues. 12 columns without it throws. Extra columns are never mapped to
        // any field.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps each column name to its type across all columns, including any extras, so the
        // checks below find fields by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below need the resolved column indices.
        final TDStockCodeIndexColumnInfo columnInfo = new TDStockCodeIndexColumnInfo(sharedRealm, table);

        // Any primary key on the table is rejected, since this model declares no primary key. The
        // message names the key column that was found.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field passes three checks in turn: the column exists, its type is STRING,
        // and it is nullable. The nullability check fails when the column does not allow null.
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

        // Integer fields must also be nullable, because their getters return Integer and map a
        // null cell to null.
        if (!columnTypes.containsKey("ShangPinLeiXing")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ShangPinLeiXing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ShangPinLeiXing") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'ShangPinLeiXing' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ShangPinLeiXingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ShangPinLeiXing' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'ShangPinLeiXing' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks as ShangPinLeiXing, applied to FenShiShuLiang.
        if (!columnTypes.containsKey("FenShiShuLiang")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'FenShiShuLiang' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FenShiShuLiang") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'FenShiShuLiang' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FenShiShuLiangIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'FenShiShuLiang' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'FenShiShuLiang' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks as ShangPinLeiXing, applied to KaiShiRiQi.
        if (!columnTypes.containsKey("KaiShiRiQi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'KaiShiRiQi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KaiShiRiQi") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'KaiShiRiQi' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.KaiShiRiQiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'KaiShiRiQi' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'KaiShiRiQi' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks as ShangPinLeiXing, applied to KaiShiShiJian.
        if (!columnTypes.containsKey("KaiShiShiJian")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'KaiShiShiJian' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KaiShiShiJian") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'KaiShiShiJian' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.KaiShiShiJianIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'KaiShiShiJian' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'KaiShiShiJian' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks as ShangPinLeiXing, applied to JieShuRiQi.
        if (!columnTypes.containsKey("JieShuRiQi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'JieShuRiQi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JieShuRiQi") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'JieShuRiQi' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.JieShuRiQiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'JieShuRiQi' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'JieShuRiQi' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks as ShangPinLeiXing, applied to JieShuShiJian.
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
        // This nullability test is the reverse of the others. The boolean column must not be
        // nullable, because its getter returns a primitive and has no way to express null.
        if (table.isColumnNullable(columnInfo.isOptionalStockIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOptionalStock' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOptionalStock' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The same string that validateTable looks up, so both must change together.
     */
    public static String getTableName() {
        return "class_TDStockCodeIndex";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static TDStockCodeIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The exclude list is empty, so no field is excluded when the object is created.
        TDStockCodeIndex obj = realm.createObjectInternal(TDStockCodeIndex.class, true, excludeFields);

        final TDStockCodeIndexRealmProxyInterface objProxy = (TDStockCodeIndexRealmProxyInterface) obj;
        // has() is tested before isNull(), so a missing key and a null value are handled
        // differently: a missing key skips the field, while a null value writes null.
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
                // JSONObject.getInt coerces its input: a number such as 3.9 becomes 3, a numeric
                // string such as "7" becomes 7, and a value that cannot be coerced throws
                // JSONException.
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
        // Only an explicit null is rejected. If the key is absent, isOptionalStock keeps whatever
        // the created row already holds.
        if (json.has("isOptionalStock")) {
            if (json.isNull("isOptionalStock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOptionalStock' to null.");
            } else {
                objProxy.realmSet$isOptionalStock((boolean) json.getBoolean("isOptionalStock"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TDStockCodeIndex createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TDStockCodeIndex obj = new TDStockCodeIndex();
        final TDStockCodeIndexRealmProxyInterface objProxy = (TDStockCodeIndexRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stockCode")) {
                // For a null token, skipValue consumes it before the field is set to null. Without
                // that, the following nextName call would find the null still unread and fail.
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
                    // Unlike the JSONObject path, JsonReader.nextInt throws NumberFormatException
                    // when the value cannot be represented exactly as an int, so 3.9 is rejected
                    // rather than truncated. It does accept a quoted integer such as "7".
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown. Because the
                    // object is still unmanaged, nothing has been written to the Realm at this
                    // point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOptionalStock' to null.");
                } else {
                    objProxy.realmSet$isOptionalStock((boolean) reader.nextBoolean());
                }
            } else {
                // Any unrecognised key is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This is the only step that writes to the Realm. The managed copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    public static TDStockCodeIndex copyOrUpdate(Realm realm, TDStockCodeIndex object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Three outcomes, checked in this order. An object managed by a Realm on another thread
        // throws. An object already managed by a Realm with the same path is returned unchanged.
        // Any other object is looked up in the cache, and copied only if it is not there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so a source seen earlier in the
        // same operation resolves to the same row instead of a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TDStockCodeIndex) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and registers it in the cache before copying the fields. A
     * repeated lookup of the same source during this operation therefore returns this row.
     */
    public static TDStockCodeIndex copy(Realm realm, TDStockCodeIndex newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TDStockCodeIndex) cachedRealmObject;
        } else {
            TDStockCodeIndex realmObject = realm.createObjectInternal(TDStockCodeIndex.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            TDStockCodeIndexRealmProxyInterface realmObjectSource = (TDStockCodeIndexRealmProxyInterface) newObject;
            TDStockCodeIndexRealmProxyInterface realmObjectCopy = (TDStockCodeIndexRealmProxyInterface) realmObject;

            // Each field is copied through the interface getters and setters, so the source may be
            // either a plain model object or a proxy.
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
     * Writes directly through native table calls instead of creating a proxy object. An object
     * already managed by a Realm with the same path only returns its existing row index. Otherwise
     * one empty row is added, its index is recorded in the cache, and each non-null field is
     * written. The return value is the row index.
     */
    public static long insert(Realm realm, TDStockCodeIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TDStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        TDStockCodeIndexColumnInfo columnInfo = (TDStockCodeIndexColumnInfo) realm.schema.getColumnInfo(TDStockCodeIndex.class);
        // Adds exactly one row and returns its index, which every native set call below targets.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$stockCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockCode();
        // Null values are not written, so the cell stays as nativeAddEmptyRow created it. This is
        // what separates insert from insertOrUpdate, which sets null explicitly.
        if (realmGet$stockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
        }
        String realmGet$stockName = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockName();
        if (realmGet$stockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
        }
        String realmGet$shortCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
        }
        Integer realmGet$ShangPinLeiXing = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$ShangPinLeiXing();
        if (realmGet$ShangPinLeiXing != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
        }
        Integer realmGet$FenShiShuLiang = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$FenShiShuLiang();
        if (realmGet$FenShiShuLiang != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
        }
        Integer realmGet$KaiShiRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiRiQi();
        if (realmGet$KaiShiRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
        }
        Integer realmGet$KaiShiShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiShiJian();
        if (realmGet$KaiShiShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
        }
        Integer realmGet$JieShuRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuRiQi();
        if (realmGet$JieShuRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
        }
        Integer realmGet$JieShuShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuShiJian();
        if (realmGet$JieShuShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
        }
        // The boolean is always written, because it is read as a primitive and can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((TDStockCodeIndexRealmProxyInterface)object).realmGet$isOptionalStock(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are resolved once for
     * all objects. An object already in the cache is skipped, so a duplicate in the iterator
     * produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TDStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        TDStockCodeIndexColumnInfo columnInfo = (TDStockCodeIndexColumnInfo) realm.schema.getColumnInfo(TDStockCodeIndex.class);
        TDStockCodeIndex object = null;
        while (objects.hasNext()) {
            object = (TDStockCodeIndex) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path managed object is recorded with its existing row index and not
                // rewritten, and continue moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stockCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockCode();
                if (realmGet$stockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
                }
                String realmGet$stockName = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockName();
                if (realmGet$stockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
                }
                String realmGet$shortCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
                }
                Integer realmGet$ShangPinLeiXing = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$ShangPinLeiXing();
                if (realmGet$ShangPinLeiXing != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
                }
                Integer realmGet$FenShiShuLiang = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$FenShiShuLiang();
                if (realmGet$FenShiShuLiang != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
                }
                Integer realmGet$KaiShiRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiRiQi();
                if (realmGet$KaiShiRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
                }
                Integer realmGet$KaiShiShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiShiJian();
                if (realmGet$KaiShiShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
                }
                Integer realmGet$JieShuRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuRiQi();
                if (realmGet$JieShuRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
                }
                Integer realmGet$JieShuShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuShiJian();
                if (realmGet$JieShuShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((TDStockCodeIndexRealmProxyInterface)object).realmGet$isOptionalStock(), false);
            }
        }
    }

    /**
     * Same flow as single insert, but a null field is written explicitly with nativeSetNull
     * instead of being skipped. Each call that gets past the first check adds a new row; no
     * existing row is searched for, because the table has no primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, TDStockCodeIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TDStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        TDStockCodeIndexColumnInfo columnInfo = (TDStockCodeIndexColumnInfo) realm.schema.getColumnInfo(TDStockCodeIndex.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$stockCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockCode();
        if (realmGet$stockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
        } else {
            // Explicit null write. The column is nullable, as validateTable ensures.
            Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
        }
        String realmGet$stockName = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockName();
        if (realmGet$stockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockNameIndex, rowIndex, false);
        }
        String realmGet$shortCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, false);
        }
        Integer realmGet$ShangPinLeiXing = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$ShangPinLeiXing();
        if (realmGet$ShangPinLeiXing != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, false);
        }
        Integer realmGet$FenShiShuLiang = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$FenShiShuLiang();
        if (realmGet$FenShiShuLiang != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, false);
        }
        Integer realmGet$KaiShiRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiRiQi();
        if (realmGet$KaiShiRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, false);
        }
        Integer realmGet$KaiShiShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiShiJian();
        if (realmGet$KaiShiShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, false);
        }
        Integer realmGet$JieShuRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuRiQi();
        if (realmGet$JieShuRiQi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, false);
        }
        Integer realmGet$JieShuShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuShiJian();
        if (realmGet$JieShuShiJian != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((TDStockCodeIndexRealmProxyInterface)object).realmGet$isOptionalStock(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It has the same cache skipping and same-path shortcut as bulk
     * insert, and writes nulls explicitly for every nullable field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TDStockCodeIndex.class);
        long tableNativePtr = table.getNativePtr();
        TDStockCodeIndexColumnInfo columnInfo = (TDStockCodeIndexColumnInfo) realm.schema.getColumnInfo(TDStockCodeIndex.class);
        TDStockCodeIndex object = null;
        while (objects.hasNext()) {
            object = (TDStockCodeIndex) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stockCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockCode();
                if (realmGet$stockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stockCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
                }
                String realmGet$stockName = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$stockName();
                if (realmGet$stockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockNameIndex, rowIndex, realmGet$stockName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockNameIndex, rowIndex, false);
                }
                String realmGet$shortCode = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, realmGet$shortCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, false);
                }
                Integer realmGet$ShangPinLeiXing = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$ShangPinLeiXing();
                if (realmGet$ShangPinLeiXing != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, realmGet$ShangPinLeiXing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ShangPinLeiXingIndex, rowIndex, false);
                }
                Integer realmGet$FenShiShuLiang = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$FenShiShuLiang();
                if (realmGet$FenShiShuLiang != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, realmGet$FenShiShuLiang, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FenShiShuLiangIndex, rowIndex, false);
                }
                Integer realmGet$KaiShiRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiRiQi();
                if (realmGet$KaiShiRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, realmGet$KaiShiRiQi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiRiQiIndex, rowIndex, false);
                }
                Integer realmGet$KaiShiShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$KaiShiShiJian();
                if (realmGet$KaiShiShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, realmGet$KaiShiShiJian, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.KaiShiShiJianIndex, rowIndex, false);
                }
                Integer realmGet$JieShuRiQi = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuRiQi();
                if (realmGet$JieShuRiQi != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, realmGet$JieShuRiQi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JieShuRiQiIndex, rowIndex, false);
                }
                Integer realmGet$JieShuShiJian = ((TDStockCodeIndexRealmProxyInterface)object).realmGet$JieShuShiJian();
                if (realmGet$JieShuShiJian != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, realmGet$JieShuShiJian, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JieShuShiJianIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOptionalStockIndex, rowIndex, ((TDStockCodeIndexRealmProxyInterface)object).realmGet$isOptionalStock(), false);
            }
        }
    }

    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth. The cache is keyed by
     * the managed object and records the shallowest depth at which it was copied. Example: first
     * seen at depth 2, it is cached with minDepth 2. Seen again at depth 1, the same unmanaged
     * instance is reused, minDepth drops to 1 and the fields are copied again. Seen at depth 3,
     * the cached copy is returned untouched.
     */
    public static TDStockCodeIndex createDetachedCopy(TDStockCodeIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TDStockCodeIndex unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TDStockCodeIndex)cachedObject.object;
            } else {
                unmanagedObject = (TDStockCodeIndex)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain model instance, so the setters below write ordinary Java fields rather than
            // a Realm row. It is cached at the current depth before any field is copied.
            unmanagedObject = new TDStockCodeIndex();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TDStockCodeIndexRealmProxyInterface unmanagedCopy = (TDStockCodeIndexRealmProxyInterface) unmanagedObject;
        TDStockCodeIndexRealmProxyInterface realmSource = (TDStockCodeIndexRealmProxyInterface) realmObject;
        // Reading from realmSource goes through the proxy getters, so each read checks that the
        // source Realm is still valid.
        unmanagedCopy.realmSet$stockCode(realmSource.realmGet$stockCode());
        unmanagedCopy.realmSet$stockName(realmSource.realmGet$stockName());
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
        unmanagedCopy.realmSet$ShangPinLeiXing(realmSource.realmGet$ShangPinLeiXing());
        unmanagedCopy.realmSet$FenShiShuLiang(realmSource.realmGet$FenShiShuLiang());
        unmanagedCopy.realmSet$KaiShiRiQi(realmSource.realmGet$KaiShiRiQi());
        unmanagedCopy.realmSet$KaiShiShiJian(realmSource.realmGet$KaiShiShiJian());
        unmanagedCopy.realmSet$JieShuRiQi(realmSource.realmGet$JieShuRiQi());
        unmanagedCopy.realmSet$JieShuShiJian(realmSource.realmGet$JieShuShiJian());
        unmanagedCopy.realmSet$isOptionalStock(realmSource.realmGet$isOptionalStock());

        return unmanagedObject;
    }

    @java.lang.Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TDStockCodeIndex = proxy[");
        stringBuilder.append("{stockCode:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // every call performs its own validity check.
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
        // The boolean is appended directly because it can never be null.
        stringBuilder.append(realmGet$isOptionalStock());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share a Realm path, a table name and a row index, even
        // if they are distinct instances. The getClass check means an unmanaged model instance is
        // never equal to a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TDStockCodeIndexRealmProxy aTDStockCodeIndex = (TDStockCodeIndexRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTDStockCodeIndex.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one. The table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTDStockCodeIndex.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Equal paths and table names with different rows are not
        // equal.
        if (proxyState.getRow$realm().getIndex() != aTDStockCodeIndex.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
