/*
 * Records one monitoring visit for a single child and saves it to the local SQLite store. onCreate
 * reads the location and a child key from SharedPrefHelper, fills the child spinner through
 * getAllChild, and wires the spinners and radio groups. Their listeners copy each answer into a
 * string field and show, hide, enable or disable the inputs that depend on it. The camera button
 * starts a capture, and onActivityResult turns the returned bitmap into a Base64 JPEG string. On
 * submit, checkAllFields gates the save; the answers, text inputs and stored ids are then copied
 * into a MonitoringModel, inserted with SqliteHelper, and the user is sent back to
 * MainMenuActivity.
 */
package com.melrilor.nutrition.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melrilor.nutrition.Database.SharedPrefHelper;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.R;
import com.melrilor.nutrition.utils.CommonClass;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonitoringActivity extends AppCompatActivity {
    RadioButton rb_present, rb_absent, rb_death, rb_sick_yes, rb_sick_no, rb_sick_15_yes, rb_sick_15_no;
    ImageView Camera;
    /**
     * Filled from preferences in onCreate; the saved record reads the LAT and LONG keys again at
     * submit instead of using these two fields.
     */
    String lat, lng;
    DatePickerDialog datePickerDialog;
    RadioButton rb_immunization, rb_practies, rb_breast, rb_meal, rb_yesA, rb_NoA, rb_notA, rb_yes_nutrition,
            rb_No_nutrition, rb_not_nutrition, rb_yes_taken, rb_No_taken, rb_not_taken, rb_yes_food, rb_No_food,
            rb_not_food, rb_yes_receive, rb_No_receive, rb_not_receive, rb_yes_village, rb_No_village,
            rb_yes_anganwadi, rb_No_anganwadi, rb_not_anganwadi, rb_regular, rb_not_given, No_protection, yes_protection;
    ProgressDialog dialog;
    RadioGroup rg_child, rg_child_sick, rg_protection, rg_immunization, rg_practices, rg_vitamin_A,
            rg_nutrition, rg_taken, rg_food, rg_receive, rg_village, rg_anganwadi, radio_group, rg_child_sick_15;
    /**
     * mYear, mMonth and mDay are reset to today's date each time the death-date picker opens, and
     * they become that picker's starting date.
     */
    int mYear;
    int mMonth;
    int mDay;
    TextView tv_hb;
    Button btnsubmit;
    Calendar c;
    EditText et_birth_weight, et_length, et_muac, et_problem, et_reason;
    /**
     * Index 0 is the prompt, stored as an empty Hb value. Any other selected item's text itself is
     * what gets stored, so renaming an entry changes the saved value.
     */
    String[] HB = {"Select HB", "5", "5.5", "6", "6.5", "7", "7.5", "8", "8.5", "9", "9.5", "NA - Other issue", "NA-Child not Co-operating", "Machine not available"};
    MonitoringModel monitoringModel;
    Spinner sp_sickness;
    ArrayList<String> categoryArrayList;
    HashMap<String, Integer> categoryNameHM;
    SharedPrefHelper sharedPrefHelper;
    /**
     * Index 0 is the prompt, and checkAllFields treats position 0 or below as no choice. The item
     * "other" is matched case-insensitively to open the free-text problem row. The selected text,
     * prompt included, is what gets saved as the 15-day sickness reason.
     */
    String[] Sickness = {"Select Sickness", "Diarrhoea", "Pneumonia", "Fever", "Cold Cough", "other"};
    Spinner sp_childname, sp_hb;
    ArrayList<NutrationModel> nutrationModelArrayList;
    ArrayList<String> childArrayList;
    /**
     * Maps child id to child name, as returned by getAllSubscriber; the submit path only sees the
     * id through child_id.
     */
    HashMap<Integer, String> childNameHM;
    /**
     * Each answer starts empty and is overwritten only by its radio group's listener. Submit
     * copies whatever value is present, so an unanswered group is saved as "". value_rg holds
     * Present, Absent or Death, and base64 holds the last captured photo.
     */
    String child_id = "", str_child_sick = "", str_child_sick_15 = "", str_protection = "", str_immunization = "", str_practices = "", str_vitamin_A = "", str_nutrition = "", str_taken = "", str_food = "", str_receive = "", str_village = "", str_anganwadi = "",
            base64 = "", sp = "",value_rg="",value_cs="",value_ds="";

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, so other
     * results are not taken as photos.
     */
    public static final int CAMERA_REQUEST = 1888;
    LinearLayout ll_sp_sickness, ll_d_child_radio, ll_Death_date,ll_problemm,ll_reason;
    /**
     * Read from the "child_id" preference and passed to getAllSubscriber to choose which children
     * fill the name spinner.
     */
    String local_id = "";
    String ll="";
    SqliteHelper sqliteHelper;
    TextView tv_death;
    RadioButton radio_yes,radio_no;
    /**
     * Set to "Yes" or "No" by radio_group and saved as is; it stays "" if neither is picked.
     */
    String nutrihealth_kit="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring);
        setTitle("Child Monitoring");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binds every view and creates the lists and maps. It must run before any listener is
        // attached and before getAllChild, which fills childArrayList and sp_childname.
        initializeall();

        // Created before getAllChild, which queries it for the child list.
        sqliteHelper = new SqliteHelper(getApplicationContext());
        sharedPrefHelper = new SharedPrefHelper(this);
        lat = sharedPrefHelper.getString("LAT", "");
        lng = sharedPrefHelper.getString("LONG", "");
        local_id = sharedPrefHelper.getString("child_id", "");

        getAllChild(local_id);

        //Dropdown Hb
        ArrayAdapter adapter_hb = new ArrayAdapter(this, android.R.layout.simple_spinner_item, HB);
        adapter_hb.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_hb.setAdapter(adapter_hb);
        //Dropdown sickness
        ArrayAdapter adapter_sickness = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Sickness);
        adapter_sickness.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_sickness.setAdapter(adapter_sickness);
        // Picking "other" only shows the problem row. Picking another item does not hide it; the
        // sick radio listeners hide it instead.
        sp_sickness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedsick = sp_sickness.getSelectedItem().toString().trim();
                if(  selectedsick.equalsIgnoreCase("other") ){
                    ll_problemm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the attendance choice in value_rg for submit. Present turns on the measurement
        // fields, camera, Hb and sickness inputs. Absent and Death turn them off. Death also shows
        // the death date and reason rows, which the other two choices hide. Each view change runs
        // only when the checked button is clickable.
        rg_child.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_present:
                        value_rg = "Present";
                        if (rb_present.isClickable()) {
                            //enable the button if disable
                            et_birth_weight.setEnabled(true);
                            et_length.setEnabled(true);
                            et_muac.setEnabled(true);
                            Camera.setEnabled(true);
                            rg_child.setEnabled(true);
                            rg_child_sick.setEnabled(true);
                            rg_child_sick_15.setEnabled(true);
                            rb_sick_yes.setEnabled(true);
                            rb_sick_no.setEnabled(true);
                            rb_sick_15_yes.setEnabled(true);
                            rb_sick_15_no.setEnabled(true);
                            sp_hb.setEnabled(true);
                            ll_sp_sickness.setEnabled(true);
                            sp_sickness.setEnabled(true);
                            ll_Death_date.setVisibility(View.GONE);
                            ll_reason.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_absent:
                        value_rg  = "Absent";
                        if (rb_absent.isClickable()) {
                            et_muac.setEnabled(false);
                            et_birth_weight.setEnabled(false);
                            et_length.setEnabled(false);
                            Camera.setEnabled(false);
                            rg_child.setEnabled(false);
                            rg_child_sick.setEnabled(false);
                            rg_child_sick_15.setEnabled(false);
                            rb_sick_yes.setEnabled(false);
                            rb_sick_no.setEnabled(false);
                            rb_sick_15_yes.setEnabled(false);
                            rb_sick_15_no.setEnabled(false);
                            sp_hb.setEnabled(false);
                            ll_sp_sickness.setEnabled(false);
                            sp_sickness.setEnabled(false);
                            ll_Death_date.setVisibility(View.GONE);
                            ll_reason.setVisibility(View.GONE);

                        }
                        break;

                    case R.id.rb_death:
                        value_rg = "Death";
                        if (rb_death.isClickable()) {
                            et_muac.setEnabled(false);
                            et_birth_weight.setEnabled(false);
                            et_length.setEnabled(false);
                            Camera.setEnabled(false);
                            rb_sick_yes.setEnabled(false);
                            rb_sick_no.setEnabled(false);
                            rb_sick_15_yes.setEnabled(false);
                            rb_sick_15_no.setEnabled(false);
                            sp_hb.setEnabled(false);
                            ll_sp_sickness.setEnabled(false);
                            sp_sickness.setEnabled(false);
                            ll_Death_date.setEnabled(true);
                            ll_reason.setEnabled(true);
                            ll_Death_date.setVisibility(View.VISIBLE);
                            ll_reason.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        });

        // Yes shows the sickness spinner and hides the 15-day question. No hides the spinner and
        // shows the 15-day question. Both hide the problem row, so it comes back only when the
        // sickness spinner reports "other" again.
        rg_child_sick.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sick_yes:
                        str_child_sick = "Yes";
                        if (rb_sick_yes.isClickable()) {
                            ll_sp_sickness.setVisibility(View.VISIBLE);
                            ll_d_child_radio.setVisibility(View.GONE);
                            ll_problemm.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_sick_no:
                        str_child_sick = "No";
                        if (rb_sick_no.isClickable()) {
                            ll_sp_sickness.setVisibility(View.GONE);
                            ll_d_child_radio.setVisibility(View.VISIBLE);
                            ll_problemm.setVisibility(View.GONE);
                        }
                        break;

                }

            }
        });

        // A yes here shows the sickness spinner as well as the 15-day row. That lets
        // checkAllFields require a sickness choice when the child was not sick now but was sick in
        // the last 15 days.
        rg_child_sick_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sick_15_yes:
                        str_child_sick_15 = "Yes";
                        if (rb_sick_15_yes.isClickable()) {
                            ll_sp_sickness.setVisibility(View.VISIBLE);
                            ll_d_child_radio.setVisibility(View.VISIBLE);
                            ll_problemm.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_sick_15_no:
                        str_child_sick_15 = "No";
                        if (rb_sick_15_yes.isClickable()) {
                            ll_sp_sickness.setVisibility(View.GONE);
                        }
                        break;

                }

            }
        });


        // This group and the ones after it map the checked button id to a fixed string that is
        // saved verbatim. Changing a string here changes what is stored for new records.
        rg_protection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_protection:
                        str_protection = "Yes";
                        break;
                    case R.id.No_protection:
                        str_protection = "No";
                        break;
                }

            }
        });

        rg_immunization.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_regular:
                        str_immunization = "Regular";
                        break;
                    case R.id.rb_immunization:
                        str_immunization = "Full Immunization";
                        break;
                    case R.id.rb_not_given:
                        str_immunization = "Not Given";
                        break;
                }

            }
        });

        // These three strings are the stored values for the feeding answer, exactly as written,
        // and are not translated.
        rg_practices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_practies:
                        str_practices = "Exclusively breastfeed(No water No Fluid)";
                        break;
                    case R.id.rb_breast:
                        str_practices = "FBreast feeding + Complementary Food";
                        break;
                    case R.id.rb_meal:
                        str_practices = "Full adult_meal";
                        break;
                }

            }
        });

        rg_vitamin_A.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yesA:
                        str_vitamin_A = "Yes";
                        break;
                    case R.id.rb_NoA:
                        str_vitamin_A = "No";
                        break;
                    case R.id.rb_notA:
                        str_vitamin_A = "Not applicable";
                        break;
                }

            }
        });

        rg_nutrition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_nutrition:
                        str_nutrition = "Yes";
                        break;
                    case R.id.rb_No_nutrition:
                        str_nutrition = "No";
                        break;
                    case R.id.rb_not_nutrition:
                        str_nutrition = "Not applicable";
                        break;
                }

            }
        });

        rg_taken.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_taken:
                        str_taken = "Yes";

                        break;
                    case R.id.rb_No_taken:
                        str_taken = "No";
                        break;
                    case R.id.rb_not_taken:
                        str_taken = "Not applicable";
                        break;
                }

            }
        });

        rg_food.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_food:
                        str_food = "Yes";

                        break;
                    case R.id.rb_No_food:
                        str_food = "No";
                        break;
                    case R.id.rb_not_food:
                        str_food = "Not applicable";
                        break;
                }

            }
        });

        rg_receive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_receive:
                        str_receive = "Yes";

                        break;
                    case R.id.rb_No_receive:
                        str_receive = "No";
                        break;
                    case R.id.rb_not_receive:
                        str_receive = "Not applicable";
                        break;
                }

            }
        });

        // This group offers only Yes and No, with no "Not applicable" case, unlike most of the
        // groups around it.
        rg_village.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_village:
                        str_village = "Yes";

                        break;
                    case R.id.rb_No_village:
                        str_village = "No";
                        break;
                }

            }
        });

        rg_anganwadi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_anganwadi:
                        str_anganwadi = "Yes";

                        break;
                    case R.id.rb_No_anganwadi:
                        str_anganwadi = "No";
                        break;
                    case R.id.rb_not_anganwadi:
                        str_anganwadi = "Not applicable";
                        break;
                }

            }
        });
        // The nutrition health kit answer, copied into the model at submit.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_yes:
                        nutrihealth_kit="Yes";
                        break;
                    case R.id.radio_no:
                        nutrihealth_kit="No";
                        break;
                }

            }
        });
        // This local Calendar hides the field of the same name and is captured by the click
        // listener below. The listener then replaces its values with a fresh Calendar read at
        // click time.
        final Calendar c = Calendar.getInstance();
        tv_death.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_death.setError(null);
                tv_death.clearFocus();

                // Get Current Date
                final int year = c.get(Calendar.YEAR);
                final int month = c.get(Calendar.MONTH);
                final int day = c.get(Calendar.DAY_OF_MONTH);
                mYear = year;
                mMonth = month;
                mDay = day;
                // Reading "now" here means the picker opens on the date of the click, not the date
                // the screen was created.
                Calendar now = Calendar.getInstance();
                mYear = now.get(Calendar.YEAR);
                mMonth = now.get(Calendar.MONTH);
                mDay = now.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(MonitoringActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so 1 is added, and nothing is
                                // zero-padded. For example, day 5 with monthOfYear 2 gives "5-3-"
                                // followed by the year. The submit handler saves this text as is.
                                tv_death.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);
                            }
                        }, mYear, mMonth, mDay);
                // show() must come first because an AlertDialog's buttons exist only after it is
                // shown; getButton would return null before that.
                datePickerDialog.show();
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                        .setTextColor(Color.GRAY);
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.parseColor("#ff173e6d"));
            }
        });

        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without EXTRA_OUTPUT, the capture intent returns only a small thumbnail bitmap
                // in the "data" extra, which onActivityResult reads.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is built or saved unless every check passes. When a check fails, the
                // screen stays open with an error or a toast.
                if (checkAllFields()) {
                    //Date of monitoring
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String formettedDate = df.format(c);
                    monitoringModel = new MonitoringModel();
                    monitoringModel.setWeight(et_birth_weight.getText().toString().trim()
                    );
                    monitoringModel.setHeight(et_length.getText().toString().trim()
                    );
                    monitoringModel.setSick_reason(et_problem.getText().toString().trim()
                    );
                    // Saved as whatever text tv_death shows. It holds the picker's d-M-yyyy text
                    // only if a date was picked.
                    monitoringModel.setDeath_date(tv_death.getText().toString().trim());

                    monitoringModel.setDeath_reason(et_reason.getText().toString().trim());
                    // No position check is made here, unlike Hb. If nothing was chosen, the prompt
                    // text "Select Sickness" is saved.
                    monitoringModel.setSick_15_reason(sp_sickness.getSelectedItem().toString().trim());
                    monitoringModel.setMigration_type(value_rg);
                    monitoringModel.setMuac(et_muac.getText().toString().trim()
                    );
                    // Position 0 is the "Select HB" prompt, so it is stored as an empty string
                    // rather than as the prompt text.
                    monitoringModel.setHb(sp_hb.getSelectedItemPosition() > 0 ? sp_hb.getSelectedItem().toString().trim() : "");
                    monitoringModel.setSick_15(str_child_sick_15);
                    monitoringModel.setIs_child_sick(str_child_sick);
                    //Village ID
                    monitoringModel.setVillage_id(sharedPrefHelper.getString("village_id", ""));
                    //BlockID
                    monitoringModel.setBlock_id(sharedPrefHelper.getString("block_id", ""));
                    //State ID
                    monitoringModel.setState_id(sharedPrefHelper.getString("state_id", ""));
                    //District ID
                    monitoringModel.setDistrict_id(sharedPrefHelper.getString("district_id", ""));
                    //Latitude
                    monitoringModel.setLatitude(sharedPrefHelper.getString("LAT", ""));
                    //Longitude
                    monitoringModel.setLongitude(sharedPrefHelper.getString("LONG", ""));
                    // photo_path
                    monitoringModel.setPhoto_path(base64);
                    monitoringModel.setIs_mcp(str_protection);
                    monitoringModel.setUser_master_id(sharedPrefHelper.getString("user_id", ""));
                    monitoringModel.setIs_immunization(str_immunization);
                    monitoringModel.setIs_current_feeding(str_practices);
                    monitoringModel.setIs_vitamin_A(str_vitamin_A);
                    monitoringModel.setIs_nutrition_supplement(str_nutrition);
                    monitoringModel.setIs_supplement_taken(str_taken);
                    monitoringModel.setIs_food_served(str_food);
                    monitoringModel.setIs_home_ration(str_receive);
                    monitoringModel.setParticipated_village_health(str_village);
                    monitoringModel.setIs_hot_cooked_meel(str_anganwadi);
                    monitoringModel.setDate_of_monitoring(formettedDate);
                    // child_id stays "" unless the name spinner listener found a matching child.
                    monitoringModel.setChild_id(child_id);
                    monitoringModel.setNutrihealth_kit(nutrihealth_kit);


                    // A single insert call is made and its result is not checked. Navigation below
                    // runs regardless.
                    sqliteHelper.InsertingMonitoringData(monitoringModel);

                    // With CLEAR_TOP, an existing MainMenuActivity in the task is brought forward
                    // and the screens above it, including this one, are closed.
                    Intent i = new Intent(MonitoringActivity.this, MainMenuActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Binds every view field by id and creates the empty child and category collections. Any
     * listener that touches a field not bound here would hit null.
     */
    private void initializeall() {
        sp_childname = findViewById(R.id.sp_childname);
        categoryArrayList = new ArrayList<>();
        categoryNameHM = new HashMap<>();

        childArrayList = new ArrayList<>();
        childNameHM = new HashMap<>();
        nutrationModelArrayList = new ArrayList<>();
        ll_reason = findViewById(R.id.ll_reason);
        tv_death = findViewById(R.id.tv_death);
        et_reason = findViewById(R.id.et_reason);
        ll_Death_date = findViewById(R.id.ll_Death_date);
        ll_sp_sickness = findViewById(R.id.ll_sp_sickness);
        ll_d_child_radio = findViewById(R.id.ll_d_child_radio);
        ll_problemm = findViewById(R.id.ll_problemm);
        rg_child = findViewById(R.id.rg_child);
        rb_present = findViewById(R.id.rb_present);
        rb_absent = findViewById(R.id.rb_absent);
        rb_death = findViewById(R.id.rb_death);
        btnsubmit = findViewById(R.id.btnsubmit);
        et_birth_weight = findViewById(R.id.et_birth_weight);
        et_length = findViewById(R.id.et_length);
        et_muac = findViewById(R.id.et_muac);
        tv_hb = findViewById(R.id.tv_hb);
        rg_child_sick = findViewById(R.id.rg_child_sick);
        rb_sick_yes = findViewById(R.id.rb_sick_yes);
        rb_sick_no = findViewById(R.id.rb_sick_no);
        rb_sick_15_yes = findViewById(R.id.rb_sick_15_yes);
        rb_sick_15_no = findViewById(R.id.rb_sick_15_no);
        rg_child_sick_15 = findViewById(R.id.rg_child_sick_15);
        Camera = findViewById(R.id.Camera);
        sp_hb = findViewById(R.id.sp_hb);
        sp_sickness = findViewById(R.id.sp_sickness);
        et_problem = findViewById(R.id.et_problem);
        rg_protection = findViewById(R.id.rg_protection);
        yes_protection = findViewById(R.id.yes_protection);
        No_protection = findViewById(R.id.No_protection);
        rg_immunization = findViewById(R.id.rg_immunization);
        rb_regular = findViewById(R.id.rb_regular);
        rb_immunization = findViewById(R.id.rb_immunization);
        rb_not_given = findViewById(R.id.rb_not_given);
        rg_practices = findViewById(R.id.rg_practices);
        rb_practies = findViewById(R.id.rb_practies);
        rb_breast = findViewById(R.id.rb_breast);
        rb_meal = findViewById(R.id.rb_meal);
        rg_vitamin_A = findViewById(R.id.rg_vitamin_A);
        rb_yesA = findViewById(R.id.rb_yesA);
        rb_NoA = findViewById(R.id.rb_NoA);
        rb_notA = findViewById(R.id.rb_notA);
        rg_nutrition = findViewById(R.id.rg_nutrition);
        rb_yes_nutrition = findViewById(R.id.rb_yes_nutrition);
        rb_No_nutrition = findViewById(R.id.rb_No_nutrition);
        rb_not_nutrition = findViewById(R.id.rb_not_nutrition);
        rg_taken = findViewById(R.id.rg_taken);
        rb_yes_taken = findViewById(R.id.rb_yes_taken);
        rb_No_taken = findViewById(R.id.rb_No_taken);
        rb_not_taken = findViewById(R.id.rb_not_taken);
        rg_food = findViewById(R.id.rg_food);
        rb_yes_food = findViewById(R.id.rb_yes_food);
        rb_No_food = findViewById(R.id.rb_No_food);
        rb_not_food = findViewById(R.id.rb_not_food);
        rg_receive = findViewById(R.id.rg_receive);
        rb_yes_receive = findViewById(R.id.rb_yes_receive);
        rb_No_receive = findViewById(R.id.rb_No_receive);
        rb_not_receive = findViewById(R.id.rb_not_receive);
        rg_village = findViewById(R.id.rg_village);
        rb_yes_village = findViewById(R.id.rb_yes_village);
        rb_No_village = findViewById(R.id.rb_No_village);
        rg_anganwadi = findViewById(R.id.rg_anganwadi);
        rb_yes_anganwadi = findViewById(R.id.rb_yes_anganwadi);
        rb_No_anganwadi = findViewById(R.id.rb_No_anganwadi);
        rb_not_anganwadi = findViewById(R.id.rb_not_anganwadi);
        radio_yes = findViewById(R.id.radio_yes);
        radio_no = findViewById(R.id.radio_no);
        radio_group = findViewById(R.id.radio_group);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the camera returns nothing. A cancelled capture leaves base64 and the
        // preview unchanged.
        if (data != null)
            if (requestCode == CAMERA_REQUEST && resultCode != RESULT_CANCELED) {
                // The thumbnail is read from the "data" extra of the returned intent.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                bytes.toByteArray();
                // Each capture replaces the previous string, so only the last photo taken is saved
                // with the record.
                base64 = encodeTobase64(photo);
                // The camera button also serves as the preview of the captured photo.
                Camera.setImageBitmap(photo);
            }
    }

    /**
     * Compresses the bitmap to JPEG at quality 20, lower than full quality to shrink the stored
     * string. The bytes are Base64-encoded with NO_WRAP, so the result has no line breaks.
     */
    private String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = null;
        try {
            System.gc();
            //this is where a bitmap OutOfMemoryError occurs.
            byteArrayOS = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOS);
        } catch (OutOfMemoryError e) {
            // you could try scaling the bitmap down
            e.printStackTrace();
            image.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOS);
        }
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
    }


    //get all child data from local database
    private void getAllChild(String local_id) {
        // Loads the id-to-name map for local_id, orders it by name, and copies the names into
        // childArrayList. The names are then sorted case-insensitively and a prompt is put at
        // index 0. Index 1 is selected and the spinner is disabled, so the screen is fixed to the
        // first name in that order.
        childArrayList.clear();
        childNameHM = sqliteHelper.getAllSubscriber(local_id);
        final HashMap<Integer, String> sortedMapAsc = sortByComparator(childNameHM);
        for (int i = 0; i < sortedMapAsc.size(); i++) {
            // Names are copied in sortedMapAsc's value order and trimmed. The map itself keeps the
            // untrimmed names, which the lookup below also trims before comparing.
            childArrayList.add(sortedMapAsc.values().toArray()[i].toString().trim());
        }
        // The map was ordered with case-sensitive compareTo, which puts "Bina" before "amit"
        // because uppercase letters sort first. This case-insensitive sort reverses them, so the
        // list order can differ from the map order.
        Collections.sort(childArrayList, String.CASE_INSENSITIVE_ORDER);
        childArrayList.add(0, "Select Your Name");
        ArrayAdapter child_adapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, childArrayList);
        child_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_childname.setAdapter(child_adapter);
        // Selecting index 1 makes the listener attached below report that name, which sets
        // child_id without any user action.
        sp_childname.setSelection(1);
        sp_childname.setEnabled(false);

        sp_childname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The prompt leaves child_id unchanged, so a record saved from that state carries
                // an empty child id.
                if (sp_childname.getSelectedItem().toString().trim().equalsIgnoreCase("Select Your Name")
                ) {

                } else if (sp_childname.getSelectedItem().toString().trim() != null) {
                    String subscriber_name = sp_childname.getSelectedItem().toString().trim();


                    // Finds the id by scanning for an exact trimmed name match. The loop does not
                    // stop at the first hit, so if two children share a name, the later one in
                    // sorted order wins.
                    for (int j = 0; j < sortedMapAsc.size(); j++) {
                        if (sortedMapAsc.values().toArray()[j].toString().trim().equals(subscriber_name)) {
                            // The key is parsed and turned back into a string, so child_id holds
                            // the plain decimal form of the integer key.
                            child_id = String.valueOf(Integer.parseInt(sortedMapAsc.keySet().toArray()[j].toString().trim()));
                        }
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Sorts the entries by name with case-sensitive String.compareTo and copies them into a
     * LinkedHashMap, which keeps that insertion order. Collections.sort is stable, so equal names
     * keep their original entry-set order. The cast back to HashMap holds because LinkedHashMap
     * extends HashMap.
     */
    private HashMap<Integer, String> sortByComparator(HashMap<Integer, String> subscriberNameHM) {

        // Convert Map to List
        List<Map.Entry<Integer, String>> list =
                new LinkedList<Map.Entry<Integer, String>>(subscriberNameHM.entrySet());

        // Sort list with comparator, to compare the Map values
        Collections.sort(list, new Comparator<Map.Entry<Integer, String>>() {
            public int compare(Map.Entry<Integer, String> o1,
                               Map.Entry<Integer, String> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // Convert sorted map back to a Map
        Map<Integer, String> sortedMap = new LinkedHashMap<Integer, String>();
        for (Iterator<Map.Entry<Integer, String>> it = list.iterator(); it.hasNext(); ) {
            Map.Entry<Integer, String> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return (HashMap<Integer, String>) sortedMap;
    }

    /**
     * Checks stop at the first failure, which either sets an error on that field or shows a toast,
     * and returns false. Absent and Death disable the measures and the sick answers, so only
     * Present asks for them. Range bounds are inclusive: weight 1.5–30, length 40–130, MUAC 8–16.
     * Any non-empty text that is not a number, such as ".", gets the range message.
     */
    private boolean checkAllFields() {

        // An attendance choice is required first, and that toast is the only message when none is
        // picked.
        if (!(rb_present.isChecked() || rb_absent.isChecked() || rb_death.isChecked())) {
            Toast.makeText(getApplicationContext(), getString(R.string.please_select_ability), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (!rb_present.isChecked()) {
            return true;
        }
        else if (et_birth_weight.getText().toString().length() == 0) {
            et_birth_weight.setError("This field is required");
            return false;
        } else if (CommonClass.toFloat((et_birth_weight.getText().toString().trim())) < 1.5 || CommonClass.toFloat((et_birth_weight.getText().toString().trim())) > 30) {
            et_birth_weight.setError("Please Enter Between 1.5 to 30");
            return false;
        } else if (et_length.getText().toString().length() == 0) {
            et_length.setError("This field is required");
            return false;
        } else if (CommonClass.toFloat(et_length.getText().toString().trim()) < 40 || CommonClass.toFloat((et_length.getText().toString().trim())) > 130) {
            et_length.setError("Please Enter Between 40 to 130");
            return false;
        } else if (et_muac.getText().toString().length() == 0) {
            et_muac.setError("This field is required");
            return false;
        } else if (CommonClass.toFloat(et_muac.getText().toString().trim()) < 8 || CommonClass.toFloat((et_muac.getText().toString().trim())) > 16) {
            et_muac.setError("Please Enter Between 8.0 to 16");
            return false;
        }
        else if(!(rb_sick_yes.isChecked() || rb_sick_no.isChecked())){
            Toast.makeText(getApplicationContext(), "Please Checked Yes/No", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (rb_sick_yes.isChecked()) {

            if (sp_sickness.getSelectedItemPosition() <= 0) {
                TextView errorTextview = (TextView) sp_sickness.getSelectedView();
                errorTextview.setError("Error");
                Toast.makeText(this, "Select Sickness", Toast.LENGTH_SHORT).show();
                errorTextview.requestFocus();
                return false;
            }

        }
        else if (rb_sick_no.isChecked()) {

            if (rb_sick_15_yes.isChecked() || rb_sick_15_no.isChecked()) {

                if (rb_sick_15_yes.isChecked()) {

                    if (sp_sickness.getSelectedItemPosition() <= 0) {
                        TextView errorTextview = (TextView) sp_sickness.getSelectedView();
                        errorTextview.setError("Error");
                        Toast.makeText(this, "Select Sickness", Toast.LENGTH_SHORT).show();
                        errorTextview.requestFocus();
                        return false;
                    }
                }
            }
        }
        else {
            Toast.makeText(getApplicationContext(), "Please Checked Yes/No", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
