/*
 * Local SQLite storage for child registrations, monitoring visits (table nutrition) and villages,
 * kept in one file, child.db, that SQLiteOpenHelper creates through onCreate on first open. New
 * child and monitoring rows are written with flag and status set to "0". getChildRegistration and
 * getMonitoringRegistration return the rows whose flag is still 0. The update-style methods then
 * set flag and status to "1" for a caller-supplied WHERE clause, optionally storing an id in a
 * caller-chosen column. Nearly every method opens its own database handle and closes it before
 * returning, and every method catches its exceptions, prints them and returns a default result.
 */
package com.melrilor.nutrition.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.Model.VillageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single helper for all three tables. Callers create it with a Context and call its methods
 * directly, with no shared cursor or transaction between calls.
 */
public class SqliteHelper extends SQLiteOpenHelper {
    // Database Version
    public static final int DATABASE_VERSION = 1;
    // Database Name
    public static final String DATABASE_NAME = "child.db";
    /**
     * Read only by the log line in openDataBase. No code in this class assigns it, so it holds the
     * int default 0 there.
     */
    int version;
    String DB_PATH_SUFFIX = "/databases/";
    /**
     * Kept for two purposes: getDatabasePath in openDataBase, and the Toasts shown by
     * InsertingMonitoringData.
     */
    Context ctx;

    public SqliteHelper(Context context) {
        // Passes a null cursor factory and DATABASE_VERSION 1. The file is not created here but on
        // the first getWritableDatabase or getReadableDatabase call, which is when onCreate runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    /**
     * Runs once, only when child.db does not exist yet. Later column additions here will not reach
     * devices that already have the file unless DATABASE_VERSION is raised.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every column except local_id has TEXT affinity, so numbers written here are stored and
        // compared as text. The queries below depend on SQLite's affinity rules for that.
        db.execSQL("CREATE TABLE child_registration(local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "user_master_id TEXT, name_of_child TEXT, father_name TEXT, mother_name TEXT, date_of_birth TEXT, gender TEXT, " +
                "birth_weight TEXT, birth_height TEXT, birth_muac TEXT, hb TEXT, village_id TEXT, village_name TEXT, " +
                "lattitude TEXT, longitude TEXT, photopath TEXT, state_id TEXT, district_id TEXT, block_id TEXT, " +
                "project_id TEXT, date_of_registration TEXT, is_child_breastfed TEXT, registred_icds TEXT, version_code TEXT, " +
                "status TEXT, birth_status TEXT, child_id TEXT, parent_id TEXT, anganwadi_center_id TEXT, is_disability TEXT, " +
                "have_edema TEXT, house_number TEXT, registered_icds TEXT, health_facility TEXT, pregnent_women_id TEXT, " +
                "created_on TEXT, regulatory_status TEXT, out_of_age TEXT, delivery_place TEXT, created_on_mobile TEXT, " +
                "mobile_unique_id TEXT, bpl_card TEXT, select_breastfeed_initiated TEXT, is_complementary_food TEXT, " +
                "month_complementary_feeding TEXT, is_child_premature TEXT, selected_women_type TEXT, flag TEXT )");

        // One row per monitoring visit. getMonitorData and getMonitorDate select rows from here by
        // the child_id text.
        db.execSQL("CREATE TABLE nutrition(local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "nutrition_id TEXT, child_id TEXT, date_of_monitoring TEXT, date_of_recording TEXT, migration_type TEXT, " +
                "height TEXT, weight TEXT, wl_reason TEXT, muac TEXT, hb TEXT, sick TEXT, sick_reason TEXT, sick_15 TEXT, sick_15_reason TEXT, " +
                "latitude TEXT, longitude TEXT, have_adeama TEXT, age_in_month TEXT, is_the_child_sick TEXT, height_status TEXT, weight_status TEXT, " +
                "muac_status TEXT, child_status TEXT, anganwadi_Center_id TEXT, underweight_status TEXT, stunting_status TEXT, " +
                "weight_height_status TEXT, wasting_status TEXT, provision_of_edima TEXT, link_medical_facility TEXT, " +
                "photo_path TEXT, created_on TEXT, version_code TEXT, state_id TEXT, district_id TEXT, block_id TEXT, " +
                "project_id TEXT, village_id TEXT, date_of_update TEXT, supervisior_id TEXT, other_info TEXT, " +
                "death_date TEXT, edited TEXT, death_reason TEXT, created_on_mobile TEXT, mobile_unique_id TEXT, " +
                "is_age_vaccination TEXT, is_child_premature TEXT, is_child_breastfeeding TEXT, is_mother_breastmilk TEXT, " +
                "child_meal_number TEXT, child_meal TEXT, is_child_VitA6_months TEXT, is_child_deworming_6months TEXT, " +
                "is_child_ifa TEXT, child_vaccination_status TEXT, is_mcp TEXT, is_immunization TEXT, is_current_feeding TEXT, " +
                "is_vitamin_a TEXT, is_nutrition_supplement TEXT, is_supplement_taken TEXT, is_food_served TEXT, is_home_ration TEXT, " +
                "participated_village_health TEXT, is_hot_cooked_meel TEXT, is_child_sick TEXT, user_master_id TEXT, " +
                "flag TEXT, status TEXT , nutrihealth_kit TEXT )");

        // Read by getAllVillage, getvillageAllId, getVillageName and getBlock_id. No method here
        // inserts into it by name; saveMasterTable, which accepts any table name, is the generic
        // insert.
        db.execSQL("CREATE TABLE village(local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "village_id TEXT, village_name TEXT, block_id TEXT, user_id TEXT, district_id TEXT, state_id TEXT, " +
                "asigned TEXT, pincode TEXT, del_action TEXT, created_at TEXT, status TEXT )");

    }

    /**
     * Called only when DATABASE_VERSION is raised above the version stored in the file. The body
     * is empty, so the existing tables stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Opens child.db by path with SQLiteDatabase.openDatabase rather than through the helper.
     * onCreate is therefore not run for this handle, and the caller owns the returned handle.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        Log.e("version", "outside" + version);
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        // CREATE_IF_NECESSARY creates an empty file if none exists. NO_LOCALIZED_COLLATORS skips
        // setting up the LOCALIZED collator.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
    }


    /**
     * Takes a table name from the caller. The name has to be spliced into the SQL text, because
     * bound parameters cannot stand for table names.
     */
    public void dropTable(String tablename) {
        SQLiteDatabase DB = this.getWritableDatabase();

        try {
            // Clears all rows; the table itself is kept
            DB.execSQL("DELETE FROM'" + tablename + "'");

        } catch (Exception e) {
            e.printStackTrace();
            // The handle is closed only when the statement throws. On success it stays with the
            // helper, which hands the same instance to later callers.
            DB.close();
        }
    }

    /**
     * The ContentValues keys must match columns of tablename. A key the table lacks makes insert
     * fail, and insert then returns -1.
     */
    public void saveMasterTable(ContentValues contentValues, String tablename) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The new row id, or -1 on failure, is only logged. The caller gets no result and cannot
        // tell whether the insert succeeded.
        long ids = db.insert(tablename, null, contentValues);
        Log.d("LOG", ids + "id");
        db.close();

    }

    /**
     * Returns the new local_id on success. It returns -1 if SQLite rejects the insert, and 0 if
     * the handle is not writable or an exception is thrown. Twenty model fields are copied; the
     * other child_registration columns stay NULL.
     */
    public long saveHousehold(NutrationModel nutrationModel) {
        long ids = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            try {
                // If this guard fails, nothing is written and ids keeps its initial 0.
                if (db.isOpen() && !db.isReadOnly()) {

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mother_name", nutrationModel.getMother_name());
                    contentValues.put("child_id", nutrationModel.getChild_id());
                    contentValues.put("user_master_id", nutrationModel.getUser_master_id());
                    contentValues.put("father_name", nutrationModel.getFather_name());
                    contentValues.put("name_of_child", nutrationModel.getName_of_child());
                    contentValues.put("date_of_birth", nutrationModel.getDate_of_birth());
                    contentValues.put("gender", nutrationModel.getGender());
                    contentValues.put("birth_weight", nutrationModel.getBirth_weight());
                    contentValues.put("birth_height", nutrationModel.getBirth_height());
                    contentValues.put("village_name", nutrationModel.getVillage_name());
                    contentValues.put("birth_muac", nutrationModel.getBirth_muac());
                    contentValues.put("hb", nutrationModel.getHb());
                    contentValues.put("photopath", nutrationModel.getPhotopath());
                    contentValues.put("longitude", nutrationModel.getLongitude());
                    contentValues.put("lattitude", nutrationModel.getLattitude());
                    contentValues.put("village_id", nutrationModel.getVillage_id());
                    contentValues.put("block_id", nutrationModel.getBlock_id());
                    contentValues.put("state_id", nutrationModel.getState_id());
                    contentValues.put("district_id", nutrationModel.getDistrict_id());
                    contentValues.put("date_of_registration", nutrationModel.getDate_of_registration());
                    // flag "0" puts the row into getChildRegistration's result until one of the
                    // flag-setting updates runs on it.
                    contentValues.put("flag", "0");
                    contentValues.put("status", "0");
                    ids = db.insert("child_registration", null, contentValues);
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return ids;
    }

    /**
     * Lists the children of one village, newest first by local_id. The result is empty when
     * nothing matches or an exception is thrown.
     */
    public ArrayList<NutrationModel> getnutrationData(String village_id) {
        ArrayList<NutrationModel> nutrationModelArrayList = new ArrayList<>();
        String query = null;
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    query = "select * from child_registration where village_id=? order by local_id desc";
                    // village_id is bound as text and compared against a TEXT column, so matching
                    // is exact. For example, "5" does not match a stored "05". A null argument
                    // becomes the string "null" through String.valueOf.
                    Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(village_id)});
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            NutrationModel nutrationModel = new NutrationModel();
                            // local_id is INTEGER, so getString returns its decimal digits, which
                            // parseInt turns back into an int.
                            nutrationModel.setLocal_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("local_id"))));
                            nutrationModel.setName_of_child(cursor.getString(cursor.getColumnIndex("name_of_child")));
                            // child_id is a TEXT column read with getInt, so the cursor converts
                            // the stored text to an int.
                            nutrationModel.setChild_id(cursor.getInt(cursor.getColumnIndex("child_id")));
                            nutrationModel.setFather_name(cursor.getString(cursor.getColumnIndex("father_name")));
                            nutrationModel.setMother_name(cursor.getString(cursor.getColumnIndex("mother_name")));
                            nutrationModel.setDate_of_birth(cursor.getString(cursor.getColumnIndex("date_of_birth")));
                            nutrationModel.setVillage_name(cursor.getString(cursor.getColumnIndex("village_name")));
                            nutrationModel.setVillage_id(cursor.getString(cursor.getColumnIndex("village_id")));
                            nutrationModel.setBirth_weight(cursor.getString(cursor.getColumnIndex("birth_weight")));
                            nutrationModel.setBirth_height(cursor.getString(cursor.getColumnIndex("birth_height")));
                            nutrationModel.setBirth_muac(cursor.getString(cursor.getColumnIndex("birth_muac")));
                            nutrationModelArrayList.add(nutrationModel);
                        }
                    }
                    // Cleanup is reached only inside the isOpen guard. On an exception, only db is
                    // closed, in the catch block.
                    cursor.close();
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();

            }
        }
        return nutrationModelArrayList;
    }


    /**
     * Must be called on a thread with a Looper, such as the main thread, because it shows a Toast
     * with ctx. The return values follow the same scheme as saveHousehold: the row id, -1, or 0.
     */
    public long InsertingMonitoringData(MonitoringModel monitoringModel) {
        long ids = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("child_id", monitoringModel.getChild_id());
                    contentValues.put("migration_type", monitoringModel.getMigration_type());
                    contentValues.put("wl_reason", monitoringModel.getWl_reason());
                    contentValues.put("is_child_ifa", monitoringModel.getIs_child_ifa());
                    contentValues.put("nutrition_id", monitoringModel.getNutrition_id());
                    contentValues.put("have_adeama", monitoringModel.getHave_adeama());
                    contentValues.put("date_of_monitoring", monitoringModel.getDate_of_monitoring());
                    // The key's capitalisation differs from the declared anganwadi_Center_id, but
                    // SQLite column names are case-insensitive, so both name the same column.
                    contentValues.put("anganwadi_center_id", monitoringModel.getAnganwadi_center_id());
                    contentValues.put("user_master_id", monitoringModel.getUser_master_id());
                    contentValues.put("is_child_sick", monitoringModel.getIs_child_sick());
                    contentValues.put("muac", monitoringModel.getMuac());
                    contentValues.put("hb", monitoringModel.getHb());
                    contentValues.put("height", monitoringModel.getHeight());
                    contentValues.put("weight", monitoringModel.getWeight());
                    contentValues.put("sick", monitoringModel.getSick());
                    contentValues.put("sick_reason", monitoringModel.getSick_reason());
                    contentValues.put("sick_15_reason", monitoringModel.getSick_15_reason());
                    contentValues.put("state_id", monitoringModel.getState_id());
                    contentValues.put("district_id", monitoringModel.getDistrict_id());
                    contentValues.put("block_id", monitoringModel.getBlock_id());
                    contentValues.put("created_on_mobile", monitoringModel.getCreated_on_mobile());
                    contentValues.put("mobile_unique_id", monitoringModel.getMobile_unique_id());
                    contentValues.put("provision_of_edima", monitoringModel.getProvision_of_edima());
                    contentValues.put("link_medical_facility", monitoringModel.getLink_medical_facility());
                    contentValues.put("is_age_vaccination", monitoringModel.getIs_age_vaccination());
                    contentValues.put("is_child_premature", monitoringModel.getIs_child_premature());
                    contentValues.put("is_child_breastfeeding", monitoringModel.getIs_child_breastfeeding());
                    contentValues.put("is_mother_breastmilk", monitoringModel.getIs_mother_breastmilk());
                    contentValues.put("child_meal_number", monitoringModel.getChild_meal_number());
                    contentValues.put("child_meal", monitoringModel.getChild_meal());
                    contentValues.put("is_child_VitA6_months", monitoringModel.getIs_child_VitA6_months());
                    contentValues.put("is_child_deworming_6months", monitoringModel.getIs_child_dewarming_6months());
                    contentValues.put("death_date", monitoringModel.getDeath_date());
                    contentValues.put("death_reason", monitoringModel.getDeath_reason());
                    contentValues.put("photo_path", monitoringModel.getPhoto_path());
                    contentValues.put("latitude", monitoringModel.getLatitude());
                    contentValues.put("longitude", monitoringModel.getLongitude());
                    contentValues.put("is_mcp", monitoringModel.getIs_mcp());
                    contentValues.put("is_immunization", monitoringModel.getIs_immunization());
                    contentValues.put("is_current_feeding", monitoringModel.getIs_current_feeding());
                    // "is_vitamin_A" maps onto the column declared as is_vitamin_a, again through
                    // SQLite's case-insensitive identifiers.
                    contentValues.put("is_vitamin_A", monitoringModel.getIs_vitamin_A());
                    contentValues.put("is_nutrition_supplement", monitoringModel.getIs_nutrition_supplement());
                    contentValues.put("is_supplement_taken", monitoringModel.getIs_supplement_taken());
                    contentValues.put("is_food_served", monitoringModel.getIs_food_served());
                    contentValues.put("is_home_ration", monitoringModel.getIs_home_ration());
                    contentValues.put("participated_village_health", monitoringModel.getParticipated_village_health());
                    contentValues.put("is_hot_cooked_meel", monitoringModel.getIs_hot_cooked_meel());
                    contentValues.put("village_id", monitoringModel.getVillage_id());
                    contentValues.put("nutrihealth_kit", monitoringModel.getNutrihealth_kit());
                    contentValues.put("flag", "0");
                    contentValues.put("status", "0");
                    ids = db.insert("nutrition", null, contentValues);
                    // AUTOINCREMENT row ids start at 1 and insert returns -1 on failure, so any
                    // value above 0 means the row was written.
                    if (ids > 0) {
                        Toast.makeText(ctx, "Data Saved Successfully", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ctx, "Failed", Toast.LENGTH_LONG).show();
                    }

                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return ids;
    }

    /**
     * Returns only local_id and date_of_monitoring for each visit of one child. There is no ORDER
     * BY, so the rows come back in whatever order SQLite yields.
     */
    public ArrayList<MonitoringModel> getMonitorData(int id) {
        ArrayList<MonitoringModel> monitoringModelArrayList = new ArrayList<>();
        String query = null;
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    // The int is quoted into a text literal. For example, id 7 becomes child_id =
                    // '7', which matches a stored "7" exactly.
                    query = "select * from nutrition where child_id = '" + id + "'";
                    Cursor cursor = db.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            MonitoringModel monitoringModel = new MonitoringModel();
                            monitoringModel.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                            monitoringModel.setDate_of_monitoring(cursor.getString(cursor.getColumnIndex("date_of_monitoring")));
                            monitoringModelArrayList.add(monitoringModel);
                        }
                    }
                    cursor.close();
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return monitoringModelArrayList;
    }

    /**
     * Maps child_id to name_of_child for the given child_id.
     */
    public HashMap<Integer, String> getAllSubscriber(String local_id) {
        HashMap<Integer, String> child = new HashMap<>();
        String query = null;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        if (sqLiteDatabase != null) {
            try {
                if (sqLiteDatabase.isOpen() && !sqLiteDatabase.isReadOnly()) {

                    query = "select child_id,name_of_child from child_registration where child_id =?";

                    Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(local_id)});
                    if (cursor != null && cursor.getCount() > 0) {
                        // The step is in the loop body. moveToNext runs before put, which is fine
                        // because the values were already copied into nutrationModel.
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {

                            NutrationModel nutrationModel = new NutrationModel();
                            nutrationModel.setName_of_child(cursor.getString(cursor.getColumnIndex("name_of_child")));
                            // parseInt throws NumberFormatException for a NULL or non-numeric
                            // child_id. The catch then returns the map with whatever was put
                            // before that row.
                            nutrationModel.setChild_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("child_id"))));
                            cursor.moveToNext();
                            child.put(nutrationModel.getChild_id(), nutrationModel.getName_of_child());
                        }
                    }
                    cursor.close();
                    sqLiteDatabase.close();

                }
            } catch (Exception e) {
                e.printStackTrace();
                sqLiteDatabase.close();
            }
        }
        return child;
    }


    /**
     * Looks the child up by local_id and returns "" when no row matches. The bound text "5"
     * matches local_id 5 because the INTEGER column affinity converts it.
     */
    public String getChildName(String id) {
        String name_of_child = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select name_of_child from child_registration where local_id =?", new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            name_of_child = cursor.getString(cursor.getColumnIndex("name_of_child"));
        }
        cursor.close();
        return name_of_child;
    }


    /**
     * Maps each child's name to its local_id across all registrations. Children with the same name
     * collapse into one key, and the row read last wins.
     */
    public HashMap<String, Integer> getAllCategory() {
        HashMap<String, Integer> child = new HashMap<>();
        String query = null;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        if (sqLiteDatabase != null) {
            try {
                if (sqLiteDatabase.isOpen() && !sqLiteDatabase.isReadOnly()) {
                    query = "select local_id,name_of_child from child_registration";
                    Cursor cursor = sqLiteDatabase.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {
                            NutrationModel nutrationModel = new NutrationModel();
                            nutrationModel.setName_of_child(cursor.getString(cursor.getColumnIndex("name_of_child")));
                            // A failed parseInt here ends the loop through the catch. The partly
                            // filled map is still returned.
                            nutrationModel.setLocal_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("local_id"))));
                            cursor.moveToNext();
                            child.put(nutrationModel.getName_of_child(), nutrationModel.getLocal_id());
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                sqLiteDatabase.close();
            }
        }
        return child;
    }


    /**
     * Marks rows as done and stores an id in them. For example, whr "local_id=3", col "child_id"
     * and last_child_id "120" give row 3 child_id "120" with flag and status "1", so the row no
     * longer appears in getChildRegistration. whr is used as raw SQL with no arguments, and a null
     * whr updates every row.
     */
    public long update(String table, String whr, String last_child_id, String col) {
        long rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues values = new ContentValues();
                    values.put("status", "1");
                    values.put("flag", "1");
                    values.put(col, last_child_id);
                    // update returns the number of rows changed. rows stays 0 if the guard fails
                    // or an exception is thrown.
                    rows = db.update(table, values, whr, null);

                    db.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return rows;
    }


    /**
     * Writes only the given column and leaves flag and status as they are. Rows it touches still
     * satisfy the flag=0 queries.
     */
    public long updateMOnitor(String table, String whr, String last_child_id, String col) {
        long rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues values = new ContentValues();

                    values.put(col, last_child_id);
                    rows = db.update(table, values, whr, null);

                    db.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return rows;
    }



    /**
     * Takes the same arguments and does the same work as update and updateChildMonitoring. It sets
     * flag and status to "1" and writes last_monitoring_id into col for the rows matching whr.
     */
    public long monitor(String table, String whr, String last_monitoring_id, String col) {
        long rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues values = new ContentValues();
                    values.put("status", "1");
                    values.put("flag", "1");
                    values.put(col, last_monitoring_id);
                    rows = db.update(table, values, whr, null);

                    db.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return rows;
    }



    /**
     * Maps village_name to its numeric village_id. A non-numeric id makes Integer.valueOf throw,
     * which ends the loop through the catch. Duplicate names keep the last id read.
     */
    public HashMap<String, Integer> getAllVillage() {
        HashMap<String, Integer> village = new HashMap<>();
        String query = null;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        if (sqLiteDatabase != null) {
            try {
                if (sqLiteDatabase.isOpen() && !sqLiteDatabase.isReadOnly()) {
                    query = "select village_id,village_name from village";
                    Cursor cursor = sqLiteDatabase.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {
                            VillageModel villageModel = new VillageModel();
                            villageModel.setVillage_id(cursor.getString(cursor.getColumnIndex("village_id")));
                            villageModel.setVillage_name(cursor.getString(cursor.getColumnIndex("village_name")));
                            cursor.moveToNext();
                            // A HashMap keeps no row order, so callers iterating it get the
                            // villages in an unspecified order.
                            village.put(villageModel.getVillage_name(), Integer.valueOf(villageModel.getVillage_id()));
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                sqLiteDatabase.close();
            }
        }
        return village;
    }

    /**
     * Returns the child rows whose flag is still 0, meaning not yet marked by update or
     * updateflag.
     */
    public ArrayList<NutrationModel> getChildRegistration() {
        String query = null;
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<NutrationModel> arrayList = new ArrayList<>();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    // flag is TEXT and 0 is an integer literal. SQLite applies the column's TEXT
                    // affinity to the literal, so it compares as '0' and matches rows saved with
                    // "0" but not those set to "1".
                    query = "select * from child_registration WHERE flag=0";
                    Cursor cursor = db.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {
                            NutrationModel nutrationModel = new NutrationModel();
                            nutrationModel.setLocal_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("local_id"))));
                            nutrationModel.setName_of_child(cursor.getString(cursor.getColumnIndex("name_of_child")));
                            nutrationModel.setChild_id(cursor.getInt(cursor.getColumnIndex("child_id")));
                            nutrationModel.setUser_master_id(cursor.getString(cursor.getColumnIndex("user_master_id")));
                            nutrationModel.setFather_name(cursor.getString(cursor.getColumnIndex("father_name")));
                            nutrationModel.setMother_name(cursor.getString(cursor.getColumnIndex("mother_name")));
                            nutrationModel.setVillage_id(cursor.getString(cursor.getColumnIndex("village_id")));
                            nutrationModel.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                            nutrationModel.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                            nutrationModel.setBlock_id(cursor.getString(cursor.getColumnIndex("block_id")));
                            nutrationModel.setDate_of_registration(cursor.getString(cursor.getColumnIndex("date_of_registration")));
                            nutrationModel.setDate_of_birth(cursor.getString(cursor.getColumnIndex("date_of_birth")));
                            nutrationModel.setGender(cursor.getString(cursor.getColumnIndex("gender")));
                            nutrationModel.setBirth_height(cursor.getString(cursor.getColumnIndex("birth_height")));
                            nutrationModel.setBirth_weight(cursor.getString(cursor.getColumnIndex("birth_weight")));
                            nutrationModel.setBirth_muac(cursor.getString(cursor.getColumnIndex("birth_muac")));
                            nutrationModel.setHb(cursor.getString(cursor.getColumnIndex("hb")));
                            nutrationModel.setPhotopath(cursor.getString(cursor.getColumnIndex("photopath")));
                            nutrationModel.setLattitude(cursor.getString(cursor.getColumnIndex("lattitude")));
                            nutrationModel.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                            // Advancing before the add is harmless, because every field was
                            // already copied into nutrationModel.
                            cursor.moveToNext();
                            arrayList.add(nutrationModel);
                        }
                    }
                    cursor.close();
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return arrayList;
    }


    /**
     * Returns the state, district, block and village ids for the matching village rows. For
     * example, village_id 12 produces village_id='12', an exact text match.
     */
    public ArrayList<VillageModel> getvillageAllId(int village_id) {
        String query = null;
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<VillageModel> arrayList = new ArrayList<>();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    query = "select * from village WHERE village_id='" + village_id + "'";
                    Cursor cursor = db.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {
                            VillageModel villageModel = new VillageModel();
                            villageModel.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                            villageModel.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                            villageModel.setBlock_id(cursor.getString(cursor.getColumnIndex("block_id")));
                            villageModel.setVillage_id(cursor.getString(cursor.getColumnIndex("village_id")));
                            cursor.moveToNext();
                            arrayList.add(villageModel);
                        }
                    }
                    cursor.close();
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return arrayList;
    }


    /**
     * Collects the monitoring rows not yet flagged "1", using the same flag=0 text comparison as
     * getChildRegistration. Only a subset of the columns is copied into each model.
     */
    public ArrayList<MonitoringModel> getMonitoringRegistration() {
        String query = null;
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MonitoringModel> arrayList = new ArrayList<>();
        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    query = "select * from nutrition WHERE flag=0";
                    Cursor cursor = db.rawQuery(query, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); ) {
                            MonitoringModel monitoringModel = new MonitoringModel();
                            monitoringModel.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                            monitoringModel.setUser_master_id(cursor.getString(cursor.getColumnIndex("user_master_id")));
                            monitoringModel.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                            monitoringModel.setHeight(cursor.getString(cursor.getColumnIndex("height")));
                            monitoringModel.setChild_id(cursor.getString(cursor.getColumnIndex("child_id")));
                            monitoringModel.setSick_reason(cursor.getString(cursor.getColumnIndex("sick_reason")));
                            monitoringModel.setDeath_date(cursor.getString(cursor.getColumnIndex("death_date")));
                            monitoringModel.setDeath_reason(cursor.getString(cursor.getColumnIndex("death_reason")));
                            monitoringModel.setSick_15_reason(cursor.getString(cursor.getColumnIndex("sick_15_reason")));
                            monitoringModel.setMigration_type(cursor.getString(cursor.getColumnIndex("migration_type")));
                            monitoringModel.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                            monitoringModel.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                            monitoringModel.setBlock_id(cursor.getString(cursor.getColumnIndex("block_id")));
                            monitoringModel.setVillage_id(cursor.getString(cursor.getColumnIndex("village_id")));
                            monitoringModel.setMuac(cursor.getString(cursor.getColumnIndex("muac")));
                            monitoringModel.setHb(cursor.getString(cursor.getColumnIndex("hb")));
                            // sick_15 is read here but not written by InsertingMonitoringData, so
                            // its value comes from whatever else wrote the row.
                            monitoringModel.setSick_15(cursor.getString(cursor.getColumnIndex("sick_15")));
                            monitoringModel.setIs_child_sick(cursor.getString(cursor.getColumnIndex("is_child_sick")));
                            monitoringModel.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                            monitoringModel.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                            monitoringModel.setPhoto_path(cursor.getString(cursor.getColumnIndex("photo_path")));
                            monitoringModel.setIs_mcp(cursor.getString(cursor.getColumnIndex("is_mcp")));
                            monitoringModel.setIs_immunization(cursor.getString(cursor.getColumnIndex("is_immunization")));
                            monitoringModel.setIs_current_feeding(cursor.getString(cursor.getColumnIndex("is_current_feeding")));
                            monitoringModel.setIs_vitamin_A(cursor.getString(cursor.getColumnIndex("is_vitamin_a")));
                            monitoringModel.setIs_nutrition_supplement(cursor.getString(cursor.getColumnIndex("is_nutrition_supplement")));
                            monitoringModel.setIs_supplement_taken(cursor.getString(cursor.getColumnIndex("is_supplement_taken")));
                            monitoringModel.setIs_food_served(cursor.getString(cursor.getColumnIndex("is_food_served")));
                            monitoringModel.setIs_home_ration(cursor.getString(cursor.getColumnIndex("is_home_ration")));
                            monitoringModel.setParticipated_village_health(cursor.getString(cursor.getColumnIndex("participated_village_health")));
                            monitoringModel.setIs_hot_cooked_meel(cursor.getString(cursor.getColumnIndex("is_hot_cooked_meel")));
                            monitoringModel.setDate_of_monitoring(cursor.getString(cursor.getColumnIndex("date_of_monitoring")));
                            cursor.moveToNext();
                            arrayList.add(monitoringModel);
                        }
                    }
                    cursor.close();
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return arrayList;
    }

    /**
     * Its body is identical to monitor. It sets flag and status to "1" and writes
     * last_monitoring_id into col for the rows matching whr.
     */
    public long updateChildMonitoring(String table, String whr, String last_monitoring_id, String col) {
        long rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues values = new ContentValues();
                    values.put("status", "1");
                    values.put("flag", "1");
                    values.put(col, last_monitoring_id);
                    rows = db.update(table, values, whr, null);

                    db.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return rows;
    }

    /**
     * Sets flag and status to "1" without storing any id. whr is raw SQL; a null whr marks every
     * row in the table.
     */
    public long updateflag(String table, String whr) {
        long rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        if (db != null) {
            try {
                if (db.isOpen() && !db.isReadOnly()) {
                    ContentValues values = new ContentValues();
                    values.put("status", "1");
                    values.put("flag", "1");
                    rows = db.update(table, values, whr, null);

                    db.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return rows;
    }


    /**
     * Returns the name of the first village row with this id, or "" when there is none. The bound
     * text must match the stored village_id exactly.
     */
    public String getVillageName(String village_id) {
        String village_name = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select village_name from village where village_id =? ", new String[]{String.valueOf(village_id)});
        if (cursor.moveToFirst()) {
            village_name = cursor.getString(cursor.getColumnIndex("village_name"));
        }
        cursor.close();
        return village_name;
    }

    /**
     * With several visits for the same child, the first row SQLite returns is used. With no ORDER
     * BY, which visit that is is not defined. The result is "" when the child has no visits.
     */
    public String getMonitorDate(int child_id) {
        String date_of_monitoring = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // Like getMonitorData, the int becomes a quoted text literal. For example, 7 gives
        // child_id ='7'.
        Cursor cursor = db.rawQuery("select date_of_monitoring from nutrition where child_id ='" + child_id + "' ", null);
        if (cursor.moveToFirst()) {
            date_of_monitoring = cursor.getString(cursor.getColumnIndex("date_of_monitoring"));
        }
        cursor.close();
        return date_of_monitoring;
    }

    /**
     * Looks the block up in the village table. It returns "" when no village_id equals the quoted
     * text of the argument, and uses the first row when several match.
     */
    public String getBlock_id(int village_id) {
        String block_id = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select block_id from village where village_id ='" + village_id + "' ", null);
        if (cursor.moveToFirst()) {
            block_id = cursor.getString(cursor.getColumnIndex("block_id"));
        }
        cursor.close();
        return block_id;
    }

}
