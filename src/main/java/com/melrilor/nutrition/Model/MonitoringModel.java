/*
 * Defines the SQLite table that holds child nutrition monitoring records, and a plain object that
 * carries one such record. The public column-name constants are assembled into the CREATE_TABLE
 * statement, and other code can use the same names. The instance fields match those columns one
 * for one, all as Strings. Each getter and setter only reads or writes its own field. The class
 * does no validation, conversion or database access, so callers copy values between this object
 * and a database row by hand.
 */
package com.melrilor.nutrition.Model;

/**
 * Mutable holder with no equals, hashCode or toString overrides, so two instances carrying
 * identical values compare unequal and print in the default Object form.
 */
public class MonitoringModel {
    /**
     * TABLE_NAME and every COLUMN_ constant are compile-time constants, so Java copies their
     * values into each class that uses them. Renaming one means recompiling those classes. A table
     * already created on a device keeps its old names, because editing these strings does not
     * alter an existing database.
     */
    public static final String TABLE_NAME = "nutrition";


    /**
     * Row key and the only column not declared TEXT. As INTEGER PRIMARY KEY AUTOINCREMENT, SQLite
     * assigns it when an insert omits it, and never reuses a value freed by deleting a row.
     */
    public static final String COLUMN_LOCAL_ID = "local_id";
    /**
     * Unlike local_id, this column has no key or uniqueness constraint, so the table accepts
     * repeated or null values here.
     */
    public static final String COLUMN_NUTRITION_ID = "nutrition_id";
    public static final String COLUMN_CHILD_ID = "child_id";
    public static final String COLUMN_DATE_OF_MONITORING = "date_of_monitoring";
    public static final String COLUMN_DATE_OF_RECORDING= "date_of_recording";
    public static final String COLUMN_MIGRATION_TYPE= "migration_type";
    /**
     * Measurements such as height, weight, muac and hb are declared TEXT, so SQLite stores them as
     * strings and compares them character by character. In an ORDER BY, "9.5" sorts after "10.2"
     * because '9' is greater than '1'. Cast to REAL in SQL, or parse in Java, before comparing
     * them as numbers.
     */
    public static final String COLUMN_HEIGHT= "height";
    public static final String COLUMN_WEIGHT= "weight";
    public static final String COLUMN_WL_REASON= "wl_reason";
    public static final String COLUMN_MUAC= "muac";
    public static final String COLUMN_HB= "hb";
    public static final String COLUMN_SICK= "sick";
    public static final String COLUMN_SICK_REASON= "sick_reason";
    public static final String COLUMN_SICK_15= "sick_15";
    /**
     * Has no COLUMN_ prefix but is used the same way: CREATE_TABLE declares it as the
     * sick_15_reason TEXT column, and the sick_15_reason field carries its value.
     */
    public static final String SICK_15_REASON="sick_15_reason";
    /**
     * Coordinates are kept as TEXT, so whatever digits and precision the caller supplies are
     * stored exactly as given.
     */
    public static final String COLUMN_LATITUDE= "latitude";
    public static final String COLUMN_LONGITUDE= "longitude";
    public static final String COLUMN_HAVE_ADEAMA= "have_adeama";
    public static final String COLUMN_AGE_IN_MONTH= "age_in_month";
    public static final String COLUMN_HEIGHT_STATUS= "height_status";
    public static final String COLUMN_WEIGHT_STATUS= "weight_status";
    public static final String COLUMN_MUAC_STATUS= "muac_status";
    public static final String COLUMN_CHILD_STATUS= "child_status";
    /**
     * The value keeps a capital C. SQLite matches column identifiers regardless of case, so SQL
     * that spells it in lower case still reaches this column. Using the constant keeps one exact
     * spelling everywhere.
     */
    public static final String COLUMN_ANGANWADI_CENTER_ID= "anganwadi_Center_id";
    public static final String COLUMN_USER_MASTER_ID= "user_master_id";
    public static final String COLUMN_UNDERWEIGHT_STATUS= "underweight_status";
    public static final String COLUMN_STUNTING_STATUS= "stunting_status";
    public static final String COLUMN_WEIGHT_HEIGHT_STATUS= "weight_height_status";
    public static final String COLUMN_WASTING_STATUS= "wasting_status";
    public static final String COLUMN_PROVISION_OF_EDIMA= "provision_of_edima";
    public static final String COLUMN_LINK_MEDICAL_FACILITY= "link_medical_facility";
    public static final String COLUMN_PHOTO_PATH= "photo_path";
    public static final String COLUMN_CREATED_ON= "created_on";
    public static final String COLUMN_VERSION_CODE= "version_code";
    public static final String COLUMN_STATE_ID= "state_id";
    public static final String COLUMN_DISTRICT_ID= "district_id";
    public static final String COLUMN_BLOCK_ID= "block_id";
    public static final String COLUMN_PROJECT_ID= "project_id";
    public static final String COLUMN_VILLAGE_ID= "village_id";
    public static final String COLUMN_DATE_OF_UPDATE= "date_of_update";
    public static final String COLUMN_SUPERVISIOR_ID= "supervisior_id";
    public static final String COLUMN_OTHER_INFO= "other_info";
    public static final String COLUMN_DEATH_DATE= "death_date";
    public static final String COLUMN_EDITED= "edited";
    public static final String COLUMN_DEATH_REASON= "death_reason";
    public static final String COLUMN_CREATED_ON_MOBILE= "created_on_mobile";
    public static final String COLUMN_MOBILE_UNIQUE_ID= "mobile_unique_id";
    public static final String COLUMN_IS_AGE_VACCINATION = "is_age_vaccination";
    public static final String COLUMN_IS_CHILD_PREMATURE = "is_child_premature";
    public static final String COLUMN_IS_CHILD_BREASTFEEDING = "is_child_breastfeeding";
    public static final String COLUMN_IS_MOTHER_BREASTMILK = "is_mother_breastmilk";
    public static final String COLUMN_CHILD_MEAL_NUMBER = "child_meal_number";
    public static final String COLUMN_CHILD_MEAL = "child_meal";
    public static final String COLUMN_IS_CHILD_VITA6_MONTHS = "is_child_VitA6_months";
    public static final String COLUMN_IS_CHILD_DEWORMING_6MONTHS = "is_child_deworming_6months";
    public static final String COLUMN_IS_CHILD_IFA = "is_child_ifa";
    public static final String COLUMN_CHILD_VACCINATION_STATUS = "child_vaccination_status";
    public static final String COLUMN_IS_MCP = "is_mcp";
    public static final String COLUMN_IS_IMMUNIZATION = "is_immunization";
    public static final String COLUMN_IS_CURRENT_FEEDING = "is_current_feeding";
    public static final String COLUMN_IS_VITAMIN_A = "is_vitamin_a";
    public static final String COLUMN_IS_NUTRITION_SUPPLEMENT = "is_nutrition_supplement";
    public static final String COLUMN_IS_SUPPLEMENT_TAKEN = "is_supplement_taken";
    public static final String COLUMN_IS_FOOD_SERVED = "is_food_served";
    public static final String COLUMN_IS_HOME_RATION = "is_home_ration";
    public static final String COLUMN_PARTICIPATED_VILLAGE_HEALTH = "participated_village_health";
    public static final String COLUMN_IS_HOT_COOKED_MEEL = "is_hot_cooked_meel";
    public static final String COLUMN_IS_CHILD_SICK = "is_child_sick";
    public static final String COLUMN_FLAG = "flag";
    public static final String COLUMN_STATUS = "status";

    /**
     * A separate column from COLUMN_IS_CHILD_SICK and COLUMN_SICK. CREATE_TABLE places it right
     * after age_in_month rather than beside those columns, which matters only to code that reads
     * columns by position.
     */
    public static final String COLUMN_IS_THE_CHILD_SICK= "is_the_child_sick";
    /**
     * The last column in CREATE_TABLE, so its entry is the one written without a trailing comma.
     */
    public static final String COLUMN_NUTRIHEALTH_KIT= "nutrihealth_kit";


    /**
     * Concatenates only constants, so the whole statement is one compile-time string. Each column
     * constant above appears in it once. The order here, not the declaration order, is what SELECT
     * * returns; for example, user_master_id comes after is_child_sick near the end. Every entry
     * but the last ends in ", ", so a new column appended after nutrihealth_kit needs a comma
     * added before it. The statement has no IF NOT EXISTS, so running it against a database that
     * already has this table fails. It must run only when the table is absent.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
            + "(" + COLUMN_LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_NUTRITION_ID + " TEXT, "
            + COLUMN_CHILD_ID + " TEXT, " + COLUMN_DATE_OF_MONITORING + " TEXT, "
            + COLUMN_DATE_OF_RECORDING + " TEXT, " + COLUMN_MIGRATION_TYPE + " TEXT, "
            + COLUMN_HEIGHT + " TEXT, " + COLUMN_WEIGHT + " TEXT, "
            + COLUMN_WL_REASON + " TEXT, " + COLUMN_MUAC + " TEXT, "
            + COLUMN_HB + " TEXT, " + COLUMN_SICK + " TEXT, "
            + COLUMN_SICK_REASON + " TEXT, " + COLUMN_SICK_15 + " TEXT, "
            + SICK_15_REASON + " TEXT, " + COLUMN_LATITUDE + " TEXT, "
            + COLUMN_LONGITUDE + " TEXT, " + COLUMN_HAVE_ADEAMA + " TEXT, "
            + COLUMN_AGE_IN_MONTH + " TEXT, " + COLUMN_IS_THE_CHILD_SICK + " TEXT, "
            + COLUMN_HEIGHT_STATUS + " TEXT, " + COLUMN_WEIGHT_STATUS + " TEXT, "
            + COLUMN_MUAC_STATUS + " TEXT, " + COLUMN_CHILD_STATUS + " TEXT, "
            + COLUMN_ANGANWADI_CENTER_ID + " TEXT, " + COLUMN_UNDERWEIGHT_STATUS + " TEXT, "
            + COLUMN_STUNTING_STATUS + " TEXT, " + COLUMN_WEIGHT_HEIGHT_STATUS + " TEXT, "
            + COLUMN_WASTING_STATUS + " TEXT, " + COLUMN_PROVISION_OF_EDIMA + " TEXT, "
            + COLUMN_LINK_MEDICAL_FACILITY + " TEXT, " + COLUMN_PHOTO_PATH + " TEXT, "
            + COLUMN_CREATED_ON + " TEXT, " + COLUMN_VERSION_CODE + " TEXT, "
            + COLUMN_STATE_ID + " TEXT, " + COLUMN_DISTRICT_ID + " TEXT, "
            + COLUMN_BLOCK_ID + " TEXT, " + COLUMN_PROJECT_ID + " TEXT, "
            + COLUMN_VILLAGE_ID + " TEXT, " + COLUMN_DATE_OF_UPDATE + " TEXT, "
            + COLUMN_SUPERVISIOR_ID + " TEXT, " + COLUMN_OTHER_INFO + " TEXT, "
            + COLUMN_DEATH_DATE + " TEXT, " + COLUMN_EDITED + " TEXT, "
            + COLUMN_DEATH_REASON + " TEXT, " + COLUMN_CREATED_ON_MOBILE + " TEXT, "
            + COLUMN_MOBILE_UNIQUE_ID + " TEXT, "
             + COLUMN_IS_AGE_VACCINATION + " TEXT, "
             + COLUMN_IS_CHILD_PREMATURE + " TEXT, "
             + COLUMN_IS_CHILD_BREASTFEEDING + " TEXT, "
             + COLUMN_IS_MOTHER_BREASTMILK + " TEXT, "
             + COLUMN_CHILD_MEAL_NUMBER + " TEXT, "
             + COLUMN_CHILD_MEAL + " TEXT, "
             + COLUMN_IS_CHILD_VITA6_MONTHS + " TEXT, "
             + COLUMN_IS_CHILD_DEWORMING_6MONTHS + " TEXT, "
             + COLUMN_IS_CHILD_IFA + " TEXT, "
             + COLUMN_CHILD_VACCINATION_STATUS + " TEXT, "
             + COLUMN_IS_MCP + " TEXT, "
             + COLUMN_IS_IMMUNIZATION + " TEXT, "
             + COLUMN_IS_CURRENT_FEEDING + " TEXT, "
             + COLUMN_IS_VITAMIN_A + " TEXT, "
             + COLUMN_IS_NUTRITION_SUPPLEMENT + " TEXT, "
             + COLUMN_IS_SUPPLEMENT_TAKEN + " TEXT, "
             + COLUMN_IS_FOOD_SERVED + " TEXT, "
             + COLUMN_IS_HOME_RATION + " TEXT, "
             + COLUMN_PARTICIPATED_VILLAGE_HEALTH + " TEXT, "
             + COLUMN_IS_HOT_COOKED_MEEL + " TEXT, "
             + COLUMN_IS_CHILD_SICK + " TEXT, "
             + COLUMN_USER_MASTER_ID + " TEXT, "
             + COLUMN_FLAG + " TEXT, "
             + COLUMN_STATUS + " TEXT , "
             +COLUMN_NUTRIHEALTH_KIT + " TEXT "
            + ")";
    /**
     * Each field holds one column's value as a String, including local_id, whose column is
     * INTEGER, so callers convert it themselves. Every field starts null and stays null until its
     * setter is called.
     */
    private String local_id;
    private String nutrition_id;
    private String child_id;
    private String date_of_monitoring;
    private String date_of_recording;
    private String migration_type;
    private String height;
    private String weight;
    private String wl_reason;
    private String muac;
    private String hb;
    private String sick;
    private String sick_reason;
    private String sick_15;
    private String sick_15_reason;
    private String latitude;
    private String longitude;
    private String have_adeama;
    private String age_in_month;
    private String height_status;
    private String weight_status;
    private String muac_status;
    private String child_status;
    private String anganwadi_center_id;
    private String user_master_id;
    private String underweight_status;
    private String stunting_status;
    private String weight_height_status;
    private String wasting_status;
    private String provision_of_edima;
    private String link_medical_facility;
    private String photo_path;
    private String created_on;
    private String version_code;
    private String state_id;
    private String district_id;
    private String block_id;
    private String project_id;
    private String village_id;
    private String date_of_update;
    private String supervisior_id;
    private String other_info;
    private String death_date;
    private String edited;
    private String death_reason;
    private String created_on_mobile;
    private String mobile_unique_id;
   /**
    * Fields from here through is_child_sick correspond to the second run of columns in
    * CREATE_TABLE, which starts at is_age_vaccination.
    */
   private String is_age_vaccination;
    private String is_child_premature;
    private String is_child_breastfeeding;
    private String is_mother_breastmilk;
    private String child_meal_number;
    private String child_meal;
    private String is_child_VitA6_months;
    /**
     * Spelled differently from the text of COLUMN_IS_CHILD_DEWORMING_6MONTHS, which is
     * is_child_deworming_6months. Code that pairs fields with columns by matching names will not
     * link the two, so this pairing has to be written out explicitly.
     */
    private String is_child_dewarming_6months;
    private String is_child_ifa;
    private String child_vaccination_status;
    private String is_mcp;
    private String is_immunization;
    private String is_current_feeding;
    /**
     * Ends in a capital A while the column text is is_vitamin_a. Case-sensitive name matching in
     * Java will not pair them, though SQLite itself ignores the case.
     */
    private String is_vitamin_A;
    private String is_nutrition_supplement;
    private String is_supplement_taken;
    private String is_food_served;
    private String is_home_ration;
    private String participated_village_health;
    private String is_hot_cooked_meel;
    private String is_child_sick;
    private String flag;
    private String status;

    /**
     * Independent of the is_child_sick and sick fields; setting any one of the three leaves the
     * others unchanged.
     */
    private String is_the_child_sick;

    private String nutrihealth_kit;


    /**
     * Returns null until setNutrihealth_kit is called; no other method in the class writes this
     * field.
     */
    public String getNutrihealth_kit() {
        return nutrihealth_kit;
    }

    public void setNutrihealth_kit(String nutrihealth_kit) {
        this.nutrihealth_kit = nutrihealth_kit;
    }

    /**
     * Sets no defaults, so a row built from a fresh instance carries null for every column the
     * caller has not set.
     */
    public MonitoringModel(){

    }




    public String getIs_the_child_sick() {
        return is_the_child_sick;
    }

    public void setIs_the_child_sick(String is_the_child_sick) {
        this.is_the_child_sick = is_the_child_sick;
    }

    /**
     * Returns the key as text. It is null on an object that was never filled from the table, and
     * an insert built from such an object should omit the key so that AUTOINCREMENT assigns it.
     */
    public String getLocal_id() {
        return local_id;
    }

    /**
     * Accepts any string without checking it. SQLite rejects an insert whose INTEGER PRIMARY KEY
     * value is not an integer, so a value like "12a" fails there, not here.
     */
    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getNutrition_id() {
        return nutrition_id;
    }

    public void setNutrition_id(String nutrition_id) {
        this.nutrition_id = nutrition_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getDate_of_monitoring() {
        return date_of_monitoring;
    }

    public void setDate_of_monitoring(String date_of_monitoring) {
        this.date_of_monitoring = date_of_monitoring;
    }

    public String getDate_of_recording() {
        return date_of_recording;
    }

    public void setDate_of_recording(String date_of_recording) {
        this.date_of_recording = date_of_recording;
    }

    public String getMigration_type() {
        return migration_type;
    }

    public void setMigration_type(String migration_type) {
        this.migration_type = migration_type;
    }

    /**
     * Returns exactly the text that was set, for example "85.4" or "". Double.parseDouble turns
     * "85.4" into 85.4, but throws NumberFormatException on "" and NullPointerException on null,
     * so check the value before parsing.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWl_reason() {
        return wl_reason;
    }

    public void setWl_reason(String wl_reason) {
        this.wl_reason = wl_reason;
    }

    public String getMuac() {
        return muac;
    }

    public void setMuac(String muac) {
        this.muac = muac;
    }

    public String getHb() {
        return hb;
    }

    public void setHb(String hb) {
        this.hb = hb;
    }

    public String getSick() {
        return sick;
    }

    public void setSick(String sick) {
        this.sick = sick;
    }

    public String getSick_reason() {
        return sick_reason;
    }

    public void setSick_reason(String sick_reason) {
        this.sick_reason = sick_reason;
    }

    public String getSick_15() {
        return sick_15;
    }

    public void setSick_15(String sick_15) {
        this.sick_15 = sick_15;
    }

    /**
     * Pairs with the SICK_15_REASON constant, the one column name declared without the COLUMN_
     * prefix.
     */
    public String getSick_15_reason() {
        return sick_15_reason;
    }

    public void setSick_15_reason(String sick_15_reason) {
        this.sick_15_reason = sick_15_reason;
    }

    /**
     * Returns the stored text unchanged; it is not parsed or range-checked, so values outside -90
     * to 90 pass through as given.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getHave_adeama() {
        return have_adeama;
    }

    public void setHave_adeama(String have_adeama) {
        this.have_adeama = have_adeama;
    }

    public String getAge_in_month() {
        return age_in_month;
    }

    public void setAge_in_month(String age_in_month) {
        this.age_in_month = age_in_month;
    }

    public String getHeight_status() {
        return height_status;
    }

    public void setHeight_status(String height_status) {
        this.height_status = height_status;
    }

    public String getWeight_status() {
        return weight_status;
    }

    public void setWeight_status(String weight_status) {
        this.weight_status = weight_status;
    }

    public String getMuac_status() {
        return muac_status;
    }

    public void setMuac_status(String muac_status) {
        this.muac_status = muac_status;
    }

    public String getChild_status() {
        return child_status;
    }

    public void setChild_status(String child_status) {
        this.child_status = child_status;
    }

    /**
     * The field spells center with a lower-case c, while the column constant's text uses a capital
     * C; only SQLite's case-insensitive matching treats them as the same name.
     */
    public String getAnganwadi_center_id() {
        return anganwadi_center_id;
    }

    public void setAnganwadi_center_id(String anganwadi_center_id) {
        this.anganwadi_center_id = anganwadi_center_id;
    }

    /**
     * Its column is declared near the end of CREATE_TABLE, far from its declaration among the
     * other id constants, which matters to positional reads.
     */
    public String getUser_master_id() {
        return user_master_id;
    }

    public void setUser_master_id(String user_master_id) {
        this.user_master_id = user_master_id;
    }

    public String getUnderweight_status() {
        return underweight_status;
    }

    public void setUnderweight_status(String underweight_status) {
        this.underweight_status = underweight_status;
    }

    public String getStunting_status() {
        return stunting_status;
    }

    public void setStunting_status(String stunting_status) {
        this.stunting_status = stunting_status;
    }

    public String getWeight_height_status() {
        return weight_height_status;
    }

    public void setWeight_height_status(String weight_height_status) {
        this.weight_height_status = weight_height_status;
    }

    public String getWasting_status() {
        return wasting_status;
    }

    public void setWasting_status(String wasting_status) {
        this.wasting_status = wasting_status;
    }

    public String getProvision_of_edima() {
        return provision_of_edima;
    }

    public void setProvision_of_edima(String provision_of_edima) {
        this.provision_of_edima = provision_of_edima;
    }

    public String getLink_medical_facility() {
        return link_medical_facility;
    }

    public void setLink_medical_facility(String link_medical_facility) {
        this.link_medical_facility = link_medical_facility;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getDate_of_update() {
        return date_of_update;
    }

    public void setDate_of_update(String date_of_update) {
        this.date_of_update = date_of_update;
    }

    public String getSupervisior_id() {
        return supervisior_id;
    }

    public void setSupervisior_id(String supervisior_id) {
        this.supervisior_id = supervisior_id;
    }

    public String getOther_info() {
        return other_info;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public String getDeath_date() {
        return death_date;
    }

    public void setDeath_date(String death_date) {
        this.death_date = death_date;
    }

    public String getEdited() {
        return edited;
    }

    public void setEdited(String edited) {
        this.edited = edited;
    }

    public String getDeath_reason() {
        return death_reason;
    }

    public void setDeath_reason(String death_reason) {
        this.death_reason = death_reason;
    }

    public String getCreated_on_mobile() {
        return created_on_mobile;
    }

    public void setCreated_on_mobile(String created_on_mobile) {
        this.created_on_mobile = created_on_mobile;
    }

    public String getMobile_unique_id() {
        return mobile_unique_id;
    }

    public void setMobile_unique_id(String mobile_unique_id) {
        this.mobile_unique_id = mobile_unique_id;
    }

    public String getIs_age_vaccination() {
        return is_age_vaccination;
    }

    public void setIs_age_vaccination(String is_age_vaccination) {
        this.is_age_vaccination = is_age_vaccination;
    }

    public String getIs_child_premature() {
        return is_child_premature;
    }

    public void setIs_child_premature(String is_child_premature) {
        this.is_child_premature = is_child_premature;
    }

    public String getIs_child_breastfeeding() {
        return is_child_breastfeeding;
    }

    public void setIs_child_breastfeeding(String is_child_breastfeeding) {
        this.is_child_breastfeeding = is_child_breastfeeding;
    }

    public String getIs_mother_breastmilk() {
        return is_mother_breastmilk;
    }

    public void setIs_mother_breastmilk(String is_mother_breastmilk) {
        this.is_mother_breastmilk = is_mother_breastmilk;
    }

    public String getChild_meal_number() {
        return child_meal_number;
    }

    public void setChild_meal_number(String child_meal_number) {
        this.child_meal_number = child_meal_number;
    }

    public String getChild_meal() {
        return child_meal;
    }

    public void setChild_meal(String child_meal) {
        this.child_meal = child_meal;
    }

    public String getIs_child_VitA6_months() {
        return is_child_VitA6_months;
    }

    public void setIs_child_VitA6_months(String is_child_VitA6_months) {
        this.is_child_VitA6_months = is_child_VitA6_months;
    }

    /**
     * Reads the field behind COLUMN_IS_CHILD_DEWORMING_6MONTHS; the getter's name follows the
     * field's spelling, not the column's.
     */
    public String getIs_child_dewarming_6months() {
        return is_child_dewarming_6months;
    }

    public void setIs_child_dewarming_6months(String is_child_dewarming_6months) {
        this.is_child_dewarming_6months = is_child_dewarming_6months;
    }

    public String getIs_child_ifa() {
        return is_child_ifa;
    }

    public void setIs_child_ifa(String is_child_ifa) {
        this.is_child_ifa = is_child_ifa;
    }

    public String getChild_vaccination_status() {
        return child_vaccination_status;
    }

    public void setChild_vaccination_status(String child_vaccination_status) {
        this.child_vaccination_status = child_vaccination_status;
    }

    public String getIs_mcp() {
        return is_mcp;
    }

    public void setIs_mcp(String is_mcp) {
        this.is_mcp = is_mcp;
    }

    public String getIs_immunization() {
        return is_immunization;
    }

    public void setIs_immunization(String is_immunization) {
        this.is_immunization = is_immunization;
    }

    public String getIs_current_feeding() {
        return is_current_feeding;
    }

    public void setIs_current_feeding(String is_current_feeding) {
        this.is_current_feeding = is_current_feeding;
    }

    /**
     * Backs the is_vitamin_a column; the getter's capital A comes from the field name.
     */
    public String getIs_vitamin_A() {
        return is_vitamin_A;
    }

    public void setIs_vitamin_A(String is_vitamin_A) {
        this.is_vitamin_A = is_vitamin_A;
    }

    public String getIs_nutrition_supplement() {
        return is_nutrition_supplement;
    }

    public void setIs_nutrition_supplement(String is_nutrition_supplement) {
        this.is_nutrition_supplement = is_nutrition_supplement;
    }

    public String getIs_supplement_taken() {
        return is_supplement_taken;
    }

    public void setIs_supplement_taken(String is_supplement_taken) {
        this.is_supplement_taken = is_supplement_taken;
    }

    public String getIs_food_served() {
        return is_food_served;
    }

    public void setIs_food_served(String is_food_served) {
        this.is_food_served = is_food_served;
    }

    public String getIs_home_ration() {
        return is_home_ration;
    }

    public void setIs_home_ration(String is_home_ration) {
        this.is_home_ration = is_home_ration;
    }

    public String getParticipated_village_health() {
        return participated_village_health;
    }

    public void setParticipated_village_health(String participated_village_health) {
        this.participated_village_health = participated_village_health;
    }

    public String getIs_hot_cooked_meel() {
        return is_hot_cooked_meel;
    }

    public void setIs_hot_cooked_meel(String is_hot_cooked_meel) {
        this.is_hot_cooked_meel = is_hot_cooked_meel;
    }

    /**
     * Distinct from getIs_the_child_sick and getSick; each reads its own column, and nothing keeps
     * the three in agreement.
     */
    public String getIs_child_sick() {
        return is_child_sick;
    }

    public void setIs_child_sick(String is_child_sick) {
        this.is_child_sick = is_child_sick;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Stores the value unchecked; the flag column has no constraint, so any text or null reaches
     * the table.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Like every setter here, it only replaces the field, with no check or side effect. The status
     * column is plain TEXT, so any value, including null, is written as given.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
