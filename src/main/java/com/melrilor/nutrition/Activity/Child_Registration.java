/*
 * Registers a child: the form's input is checked, built into a NutrationModel together with values
 * from shared preferences, and handed to SqliteHelper. onCreate first binds views and helpers
 * through Initializeall, then fills both spinners, shows the saved location and attaches the
 * listeners. The camera button's result comes back in onActivityResult, which keeps the photo in
 * the base64 field; submit reads that field later. Submit runs checkAllFields and, only when it
 * returns true, saves and opens MainMenuActivity. The checkbox hides the measurement section and
 * also makes checkAllFields skip the weight, length and MUAC checks, though their text is still
 * stored.
 */
package com.melrilor.nutrition.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melrilor.nutrition.Database.SharedPrefHelper;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.R;
import com.melrilor.nutrition.utils.CommonClass;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Child_Registration extends AppCompatActivity {
    /**
     * Built again on every tap of the birth-date field, so each picker gets fresh minimum and
     * maximum dates.
     */
    DatePickerDialog datePickerDialog;
    Calendar c;
    /**
     * Filled with today's date on each birth-date tap, just before the picker opens.
     */
    int mMonth, mYear, mDay;
    EditText et_mother, et_father, et_childname, et_birth_weight, et_length, et_muac, et_longitude, et_village;
    NutrationModel nutrationModel;
    /**
     * Request code sent with the camera intent and matched in onActivityResult.
     */
    public static final int CAMERA_REQUEST = 1888;
    ImageView Camera;
    Button btnsubmit;
    String[] Household_id = { "Select Household id" };
    String[] Parent = { " " };
    /**
     * Entry 0 is a prompt. sp_hb is never validated: the prompt is stored as an empty Hb value,
     * any other entry as its text.
     */
    String[] HB = { "Select HB","5", "5.5", "6", "6.5", "7", "7.5", "8", "8.5", "9", "9.5", "NA - Other issue", "NA-Child not Co-operating", "Machine not available" };
    /**
     * Entry 0 is a prompt that checkAllFields rejects; at submit the other entries become
     * one-letter codes.
     */
    String[] Gender = {"Select Gender", "Female", "Male", "Others"};
    String[] Birth_order = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    String[] Disability = {"Yes", "No"};
    ProgressDialog dialog;
    /**
     * Read once in onCreate for display only; submit reads the location from preferences again.
     */
    String lat, lng;
    SharedPrefHelper sharedPrefHelper;
    Spinner sp_Gender, sp_hb;
    SqliteHelper sqliteHelper;
    TextView tv_dob;
    /**
     * base64 stays empty until a photo is taken; gender_value is set only at submit.
     */
    String base64 = "", village_id = "", gender = "", gender_value = "";
    /**
     * Section that is hidden while cb_not_weight is checked.
     */
    LinearLayout visible;
    CheckBox cb_not_weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_registration);
        setTitle("Registration Form");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the next line, which uses sharedPrefHelper, and before any listener is
        // attached to a view.
        Initializeall();
        lat = sharedPrefHelper.getString("LAT", "");
        lng = sharedPrefHelper.getString("LONG", "");
        // With LAT "22.5" and LONG "88.3" this shows "  22.5, 88.3"; with neither saved it shows "
        // , ".
        et_longitude.setText("  " + lat + ", " + lng);
        ArrayAdapter adapter_gender = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Gender);
        adapter_gender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Gender.setAdapter(adapter_gender);
        ArrayAdapter adapter_hb=new ArrayAdapter(this,android.R.layout.simple_spinner_item,HB);
        adapter_hb.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_hb.setAdapter(adapter_hb);
        final Calendar c = Calendar.getInstance();
        tv_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_dob.setError(null);
                tv_dob.clearFocus();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                mYear = year;
                mMonth = month;
                mDay = day;
                // This calendar, taken at tap time, replaces the values just read from the
                // onCreate calendar, so the picker opens on today; the same instance is then moved
                // back to give the minimum date.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(Child_Registration.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The month is zero-based, hence the +1, and nothing is padded: the 9th of
                        // July shows as <year>-7-9.
                        tv_dob.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                // Birth date may lie at most five years back
                c.add(Calendar.YEAR, -5);
                Date result = c.getTime();
                // No date after the current moment can be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(result.getTime());
                datePickerDialog.show();
                // The buttons can only be fetched once show() has created them.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ff173e6d"));
            }
        });
        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // The picture arrives in onActivityResult under CAMERA_REQUEST.
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure nothing is saved and the form stays open, with the error set on the
                // first field that failed.
                if (checkAllFields()) {
                    // Year, month, day, as every other date the app writes: the 9th of July
                    // becomes "<year>-07-09".
                    Date c = Calendar.getInstance().getTime();
                    Locale locale = Locale.getDefault();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", locale);
                    String formettedDate = df.format(c);
                    // The spinner prompt cannot reach here because checkAllFields rejects position
                    // 0, so exactly one branch below sets gender_value.
                    gender = sp_Gender.getSelectedItem().toString().trim();
                    if (gender.equals("Male")) {
                        gender_value = "M";
                    }
                    if (gender.equals("Female")) {
                        gender_value = "F";
                    }
                    if (gender.equals("Others")) {
                        gender_value = "O";
                    }
                    nutrationModel = new NutrationModel();
                    // Integer.parseInt throws NumberFormatException unless the string is a decimal
                    // number that fits in an int.
                    String uuid = CommonClass.getUUID();
                    nutrationModel.setChild_id(Integer.parseInt(uuid));
                    nutrationModel.setFather_name(et_father.getText().toString().trim());
                    nutrationModel.setMother_name(et_mother.getText().toString().trim());
                    nutrationModel.setName_of_child(et_childname.getText().toString().trim());
                    // Saved in the unpadded format written by the picker.
                    nutrationModel.setDate_of_birth(tv_dob.getText().toString().trim());
                    nutrationModel.setBirth_weight(et_birth_weight.getText().toString().trim());
                    nutrationModel.setBirth_height(et_length.getText().toString().trim());
                    nutrationModel.setBirth_muac(et_muac.getText().toString().trim());
                    nutrationModel.setGender(gender_value);
                    nutrationModel.setHb(sp_hb.getSelectedItemPosition() > 0 ? sp_hb.getSelectedItem().toString().trim() : "");
                    // An empty string when no photo was taken.
                    nutrationModel.setPhotopath(base64);
                    nutrationModel.setUser_master_id(sharedPrefHelper.getString("user_id", ""));
                    nutrationModel.setDate_of_registration(formettedDate);
                    // Location and area ids come from shared preferences, with "" passed as the
                    // default for each key.
                    nutrationModel.setLattitude(sharedPrefHelper.getString("LAT", ""));
                    nutrationModel.setLongitude(sharedPrefHelper.getString("LONG", ""));
                    nutrationModel.setVillage_id(sharedPrefHelper.getString("village_id", ""));
                    nutrationModel.setBlock_id(sharedPrefHelper.getString("block_id", ""));
                    nutrationModel.setState_id(sharedPrefHelper.getString("state_id", ""));
                    nutrationModel.setDistrict_id(sharedPrefHelper.getString("district_id", ""));
                    sqliteHelper.saveHousehold(nutrationModel);
                    Intent intent = new Intent(Child_Registration.this, MainMenuActivity.class);
                    // If MainMenuActivity is already in the task, CLEAR_TOP removes the activities
                    // above it, this form included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        cb_not_weight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Goes together with the skip in checkAllFields: hidden measurements are not
                // validated.
                if(cb_not_weight.isChecked()){
                visible.setVisibility(View.GONE);
                }else {
                    visible.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void Initializeall() {
        et_childname = findViewById(R.id.et_childname);
        et_father = findViewById(R.id.et_father);
        et_mother = findViewById(R.id.et_mother);
        et_birth_weight = findViewById(R.id.et_birth_weight);
        et_length = findViewById(R.id.et_length);
        et_muac = findViewById(R.id.et_muac);
        sp_Gender = findViewById(R.id.sp_Gender);
        sp_hb=findViewById(R.id.sp_hb);
        tv_dob = findViewById(R.id.tv_dob);
        Camera = findViewById(R.id.Camera);
        btnsubmit = findViewById(R.id.btnsubmit);
        et_longitude = findViewById(R.id.et_longitude);
        // Uses the application context rather than the activity.
        sqliteHelper = new SqliteHelper(getApplicationContext());
        sharedPrefHelper = new SharedPrefHelper(this);
        cb_not_weight=findViewById(R.id.cb_not_weight);
        visible=findViewById(R.id.visible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, for instance when the camera is closed without a shot, the earlier photo
        // and base64 are kept.
        if (data != null) {
            // Any result code but RESULT_CANCELED is accepted, not only RESULT_OK.
            if (requestCode == CAMERA_REQUEST && resultCode != RESULT_CANCELED) {
                // ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap under the
                // "data" extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bArray = bos.toByteArray();
                // The stored value is the quality-20 JPEG made by encodeTobase64.
                base64 = encodeTobase64(photo);
                Camera.setImageBitmap(photo);
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 20 and returns it Base64-encoded with NO_WRAP, so
     * the text is one line without newlines. On OutOfMemoryError the compression is tried once
     * more into the same stream; a second failure propagates.
     */
    private String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = null;
        try {
            System.gc();
            byteArrayOS = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOS);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            image.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOS);
        }
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Checks the fields in screen order and returns false at the first failure, so only one error
     * shows at a time; true means every check applied has passed.
     */
    private boolean checkAllFields() {
        // An empty name, or one with anything but letters and spaces, is rejected.
        if (et_childname.getText().toString().trim().equals("") || !et_childname.getText().toString().trim().matches("[a-zA-Z ]+")) {
            String error = getString(R.string.Please_EnterName);
            et_childname.setError(error);
            et_childname.requestFocus();
            return false;
        }
        // Parents' names need only be non-blank; unlike the child's name, their characters are not
        // checked.
        if (et_father.getText().toString().trim().equalsIgnoreCase("")) {
            String error = getString(R.string.Please_Enter_father_Name);
            et_father.setError(error);
            et_father.requestFocus();
            return false;
        }
        if (et_mother.getText().toString().trim().equalsIgnoreCase("")) {
            String error = getString(R.string.Please_Enter_Name);
            et_mother.setError(error);
            et_mother.requestFocus();
            return false;
        }
        // Stays empty until a date is picked in the dialog.
        if (tv_dob.getText().toString().trim().length() == 0) {
            String error = "please Select Dob";
            tv_dob.setError(error);
            tv_dob.requestFocus();
            return false;
        }

        if (sp_Gender.getSelectedItemPosition() > 0) {
            String gender = String.valueOf(sp_Gender.getSelectedItem());
        } else {
            // The selected view is a TextView because the adapter uses simple_spinner_item, so the
            // error shows on the spinner itself.
            TextView errorTextview = (TextView) sp_Gender.getSelectedView();
            errorTextview.setError("Error");
            Toast.makeText(this, "Choose Gender", Toast.LENGTH_SHORT).show();
            errorTextview.requestFocus();
            return false;
        }
        // Checked means no measurements were taken, so all three checks below are skipped.
        if (!cb_not_weight.isChecked()) {
        // Unlike the checks above, these set an error without requesting focus.
        if (et_birth_weight.getText().toString().length() == 0) {
            et_birth_weight.setError("This field is required");
            return false;
        }else {
            // Text that is not a number is refused with the range message. Both bounds are
            // inclusive: 1.5 and 5 pass, 1.4 fails.
            float weight= CommonClass.toFloat(et_birth_weight.getText().toString().trim());
            if(weight<1.5||weight>5){
                et_birth_weight.setError("Please Enter Between 1.5 to 5");
                return false;
            }
        }
        if (et_length.getText().toString().length() == 0) {
            et_length.setError("This field is required");
            return false;
        }else {
            Float height = CommonClass.toFloat(et_length.getText().toString().trim());
            // Both bounds are inclusive: 40 and 60 pass, 39.9 fails.
            if(height<40||height>60){
                et_length.setError("Please Enter Between 40 to 60");
                return false;
            }
        }
        if (et_muac.getText().toString().length() == 0) {
            et_muac.setError("This field is required");
            return false;
        }else {
            Float mauc= CommonClass.toFloat(et_muac.getText().toString().trim());
            // Inclusive range: 8 and 16 pass, 7.9 fails.
            if(mauc<8||mauc>16){
                et_muac.setError("Please Enter Between 8.0 to 16");
                return false;
            }
        }
        }
        return true;
    }
}
