/*
 * Drives the registration form in Child_Registration. Each test builds a fresh form, fills it with
 * values that pass, and may spoil one field. It then clicks submit and reads the outcome from the
 * intent the form starts, from field errors and toasts, and from rows read through SqliteHelper.
 * Each test starts with an empty database, so every row counted was saved during that test.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melrilor.nutrition.Activity.Child_Registration;
import com.melrilor.nutrition.Activity.MainMenuActivity;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.NutrationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Job 2: registering a child through Child_Registration. */
@RunWith(RobolectricTestRunner.class)
public class ChildRegistrationTest {

    /**
     * setup runs the form's start-up through resume, so its listeners are in place before any
     * click.
     */
    private Activity open() {
        return Robolectric.buildActivity(Child_Registration.class).setup().get();
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** A form that passes every check; tests then spoil one field. */
    private static void fill(Activity form, String name) {
        // Values go straight into the views, the date of birth too, so the picker is skipped.
        type(form, R.id.et_childname, name);
        type(form, R.id.et_father, "Ravi Kumar");
        type(form, R.id.et_mother, "Sita Devi");
        ((TextView) form.findViewById(R.id.tv_dob)).setText("2023-3-25");
        ((Spinner) form.findViewById(R.id.sp_Gender)).setSelection(1);
        ((Spinner) form.findViewById(R.id.sp_hb)).setSelection(3);
        // 2.5, 48 and 10 lie inside the checked ranges 1.5–5, 40–60 and 8–16.
        type(form, R.id.et_birth_weight, "2.5");
        type(form, R.id.et_length, "48");
        type(form, R.id.et_muac, "10");
    }

    /**
     * A save is recognised by the menu being started; when a check stops the submit, no intent is
     * recorded. Each call consumes the intent it reads.
     */
    private static boolean submit(Activity form) {
        form.findViewById(R.id.btnsubmit).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        if (next == null) {
            return false;
        }
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        return true;
    }

    /**
     * A new helper on the same application reads the same table the form writes.
     */
    private static ArrayList<NutrationModel> rows() {
        return new SqliteHelper(RuntimeEnvironment.getApplication()).getChildRegistration();
    }

    @Test
    public void registersTwoChildrenWithPickedBirthDateAndPhoto() {
        Activity form = open();
        fill(form, "Asha Kumari");
        // date of birth from the picker, which reaches five years back at most
        TextView dob = form.findViewById(R.id.tv_dob);
        // Emptied so that only the picker can fill the date.
        dob.setText("");
        dob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar fiveYearsBack = Calendar.getInstance();
        fiveYearsBack.add(Calendar.YEAR, -5);
        // Both sides are taken from the clock a moment apart, so a one-minute margin stands in for
        // equality.
        assertTrue(Math.abs(picker.getDatePicker().getMinDate() - fiveYearsBack.getTimeInMillis()) < 60_000);
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -2);
        // Month 2 counts from zero and means March, so the text becomes year + "-3-5": month plus
        // one, with no zero padding.
        picker.updateDate(birth.get(Calendar.YEAR), 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Lets work queued on the main thread by the picker's OK run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(birth.get(Calendar.YEAR) + "-3-5", dob.getText().toString());
        // photo from the camera, kept as Base64 JPEG
        form.findViewById(R.id.Camera).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // receiveResult hands the thumbnail back under the request the camera intent was started
        // with.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, photo);
        assertTrue(submit(form));

        // The second child has no photo and gender position 2, so it is expected to store "M" and
        // an empty photo field.
        Activity second = open();
        fill(second, "Mohan");
        ((Spinner) second.findViewById(R.id.sp_Gender)).setSelection(2);
        assertTrue(submit(second));

        ArrayList<NutrationModel> rows = rows();
        assertEquals(2, rows.size());
        NutrationModel asha = rows.get(0);
        assertEquals("Asha Kumari", asha.getName_of_child());
        assertEquals("Ravi Kumar", asha.getFather_name());
        assertEquals("Sita Devi", asha.getMother_name());
        assertEquals(birth.get(Calendar.YEAR) + "-3-5", asha.getDate_of_birth());
        assertEquals("F", asha.getGender());
        assertEquals("6", asha.getHb());
        assertEquals("2.5", asha.getBirth_weight());
        assertEquals("48", asha.getBirth_height());
        assertEquals("10", asha.getBirth_muac());
        // No village_id preference is set in this test, so the row keeps an empty village.
        assertEquals("", asha.getVillage_id());
        assertTrue(asha.getPhotopath().startsWith("/9j/"));
        // Registration date is today in zero-padded yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                asha.getDate_of_registration());
        assertEquals("M", rows.get(1).getGender());
        assertEquals("", rows.get(1).getPhotopath());
        // The form generates child ids: each one is positive and differs from the next.
        assertTrue(asha.getChild_id() > 0);
        assertNotEquals(asha.getChild_id(), rows.get(1).getChild_id());
    }

    /** Each check stops the submit with its error, and nothing is saved. */
    private void assertRefused(int field, String value, String error) {
        // A fresh form per call, so an error left by an earlier call cannot affect this one.
        Activity form = open();
        fill(form, "Asha");
        type(form, field, value);
        assertFalse(submit(form));
        // String.valueOf turns a missing error into "null", so the assertion fails with readable
        // text.
        assertEquals(error, String.valueOf(((TextView) form.findViewById(field)).getError()));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void requiredFieldsAndNamePatternAreRefused() {
        // Empty text and text with digits get the same message, since the name must be letters and
        // spaces.
        assertRefused(R.id.et_childname, "", "Please enter the child's name, in letters and spaces");
        assertRefused(R.id.et_childname, "R2D2", "Please enter the child's name, in letters and spaces");
        // A lone space is refused like an empty field.
        assertRefused(R.id.et_father, " ", "Please enter the father's name");
        assertRefused(R.id.et_mother, "", "Please enter the mother's name");
        // An empty weight gets the required message, not the range message.
        assertRefused(R.id.et_birth_weight, "", "This field is required");
    }

    @Test
    public void dateOfBirthAndGenderAreRequired() {
        Activity form = open();
        fill(form, "Asha");
        TextView dob = form.findViewById(R.id.tv_dob);
        dob.setText("");
        assertFalse(submit(form));
        // The date error is set on the date TextView itself.
        assertEquals("please Select Dob", String.valueOf(dob.getError()));

        form = open();
        fill(form, "Asha");
        Spinner gender = form.findViewById(R.id.sp_Gender);
        // Position 0 means no gender chosen. Spinner selection callbacks are posted, so idling
        // delivers them before submit.
        gender.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit(form));
        // Gender is reported by a toast, not by a field error.
        assertEquals("Choose Gender", ShadowToast.getTextOfLatestToast());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void birthFiguresHaveInclusiveBounds() {
        // Each value sits just outside one bound. The lone "." is not a number: toFloat gives -1,
        // which fails the lower bound and shows the range message.
        assertRefused(R.id.et_birth_weight, "1.4", "Please Enter Between 1.5 to 5");
        assertRefused(R.id.et_birth_weight, "5.1", "Please Enter Between 1.5 to 5");
        assertRefused(R.id.et_birth_weight, ".", "Please Enter Between 1.5 to 5");
        assertRefused(R.id.et_length, "39.9", "Please Enter Between 40 to 60");
        assertRefused(R.id.et_length, "60.1", "Please Enter Between 40 to 60");
        assertRefused(R.id.et_muac, "7.9", "Please Enter Between 8.0 to 16");
        assertRefused(R.id.et_muac, "16.1", "Please Enter Between 8.0 to 16");

        // The first row holds every lower bound and the second every upper bound; both save, so
        // all bounds are inclusive.
        String[][] bounds = {{"1.5", "40", "8"}, {"5", "60", "16"}};
        for (String[] edge : bounds) {
            Activity form = open();
            fill(form, "Asha");
            type(form, R.id.et_birth_weight, edge[0]);
            type(form, R.id.et_length, edge[1]);
            type(form, R.id.et_muac, edge[2]);
            assertTrue(submit(form));
        }
        // Only the two boundary forms saved; the seven refusals added nothing.
        assertEquals(2, rows().size());
    }

    @Test
    public void notWeighedHidesAndSkipsBirthFigures() {
        Activity form = open();
        fill(form, "Asha");
        type(form, R.id.et_birth_weight, "");
        type(form, R.id.et_muac, "99");
        CheckBox notWeighed = form.findViewById(R.id.cb_not_weight);
        notWeighed.setChecked(true);
        assertEquals(View.GONE, form.findViewById(R.id.visible).getVisibility());
        assertTrue(submit(form));
        assertEquals("", rows().get(0).getBirth_weight());

        // Unticking shows the block again with no stale error on the weight.
        notWeighed.setChecked(false);
        assertEquals(View.VISIBLE, form.findViewById(R.id.visible).getVisibility());
        assertNull(((TextView) form.findViewById(R.id.et_birth_weight)).getError());
    }
}
