/*
 * Tests what MonitoringActivity shows, hides and refuses for one child. Before each test a child
 * with id 101 named Asha is saved and its id put in the child_id preference, as a list click
 * would. The form is then opened with no intent extras. Tests click answers, check visibility and
 * enabled state, fill measures and submit.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melrilor.nutrition.Activity.MonitoringActivity;
import com.melrilor.nutrition.Database.SharedPrefHelper;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Job 4: what MonitoringActivity shows, hides and refuses. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringRulesTest {
    private Activity form;

    @Before
    public void openForAChild() {
        // Only the id and name are set; the visit form needs nothing more from the child row.
        NutrationModel child = new NutrationModel();
        child.setChild_id(101);
        child.setName_of_child("Asha");
        new SqliteHelper(RuntimeEnvironment.getApplication()).saveHousehold(child);
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setString("child_id", "101");
        // No intent is passed, so the form can find the child only through the preference.
        form = Robolectric.buildActivity(MonitoringActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return form.findViewById(id).getVisibility();
    }

    /** Clicks, then lets the screen lay out what the click showed, as a phone does. */
    private void click(int id) {
        form.findViewById(id).performClick();
        // idleFor moves the clock on 100 ms, so tasks posted with a short delay run too, not only
        // those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Spinner selection callbacks are posted, so idling delivers them before the next check.
     */
    private void selectSickness(int position) {
        ((Spinner) form.findViewById(R.id.sp_sickness)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits; true when a row was saved. */
    private boolean submit() {
        click(R.id.btnsubmit);
        // A save is seen only through the activity the form starts afterwards.
        return shadowOf(form).getNextStartedActivity() != null;
    }

    @Test
    public void presenceSwitchesInputsAndDeathPanels() {
        // Absent disables the measures and the sickness answers and keeps the death panels hidden.
        click(R.id.rb_absent);
        assertFalse(form.findViewById(R.id.et_birth_weight).isEnabled());
        assertFalse(form.findViewById(R.id.rb_sick_yes).isEnabled());
        assertEquals(View.GONE, visibility(R.id.ll_Death_date));

        // Death disables the camera and shows the death-date and reason panels.
        click(R.id.rb_death);
        assertFalse(form.findViewById(R.id.Camera).isEnabled());
        assertEquals(View.VISIBLE, visibility(R.id.ll_Death_date));
        assertEquals(View.VISIBLE, visibility(R.id.ll_reason));
        click(R.id.tv_death);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so 5 January 2026 shows as "5-1-2026": day-month-year without
        // padding, unlike the year-month-day date of birth.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5-1-2026", ((TextView) form.findViewById(R.id.tv_death)).getText().toString());

        // Going back to present re-enables the inputs and hides both death panels.
        click(R.id.rb_present);
        assertTrue(form.findViewById(R.id.et_birth_weight).isEnabled());
        assertTrue(form.findViewById(R.id.rb_sick_yes).isEnabled());
        assertEquals(View.GONE, visibility(R.id.ll_Death_date));
        assertEquals(View.GONE, visibility(R.id.ll_reason));
    }

    @Test
    public void sickAnswersShowTheSicknessAndProblemFields() {
        // Sick now shows the sickness spinner and hides ll_d_child_radio; sickness position 5 also
        // shows ll_problemm.
        click(R.id.rb_sick_yes);
        assertEquals(View.VISIBLE, visibility(R.id.ll_sp_sickness));
        assertEquals(View.GONE, visibility(R.id.ll_d_child_radio));
        selectSickness(5);
        assertEquals(View.VISIBLE, visibility(R.id.ll_problemm));

        // Not sick reverses all three; a yes for the last 15 days shows the spinner again, and a
        // no hides it.
        click(R.id.rb_sick_no);
        assertEquals(View.GONE, visibility(R.id.ll_sp_sickness));
        assertEquals(View.VISIBLE, visibility(R.id.ll_d_child_radio));
        assertEquals(View.GONE, visibility(R.id.ll_problemm));
        click(R.id.rb_sick_15_yes);
        assertEquals(View.VISIBLE, visibility(R.id.ll_sp_sickness));
        click(R.id.rb_sick_15_no);
        assertEquals(View.GONE, visibility(R.id.ll_sp_sickness));
    }

    @Test
    public void presenceAndMeasuresAreChecked() {
        // With no presence chosen, the presence toast comes first.
        assertFalse(submit());
        assertEquals("Please select Present, Absent or Death", ShadowToast.getTextOfLatestToast());

        click(R.id.rb_present);
        click(R.id.rb_sick_no);
        // Each row is weight, length, muac and the error expected for that one bad value; the
        // ranges are 1.5–30, 40–130 and 8–16.
        String[][] refused = {
                {"", "85", "14", "This field is required"},
                {"1.4", "85", "14", "Please Enter Between 1.5 to 30"},
                {".", "85", "14", "Please Enter Between 1.5 to 30"},
                {"30.1", "85", "14", "Please Enter Between 1.5 to 30"},
                {"11", "39", "14", "Please Enter Between 40 to 130"},
                {"11", "131", "14", "Please Enter Between 40 to 130"},
                {"11", "85", "7.9", "Please Enter Between 8.0 to 16"},
                {"11", "85", "16.5", "Please Enter Between 8.0 to 16"}};
        int[] fields = {R.id.et_birth_weight, R.id.et_length, R.id.et_muac};
        for (String[] values : refused) {
            for (int i = 0; i < 3; i++) {
                type(fields[i], values[i]);
                ((EditText) form.findViewById(fields[i])).setError(null);
            }
            assertFalse(submit());
            String error = null;
            // Keeps the last non-null error across the three fields; each row spoils one field, so
            // exactly one is expected.
            for (int field : fields) {
                CharSequence e = ((EditText) form.findViewById(field)).getError();
                error = e == null ? error : e.toString();
            }
            assertEquals(values[3], error);
        }
        // Upper weight, lower length and upper muac all save, so those bounds are inclusive; the
        // not-sick answer from earlier still holds.
        type(R.id.et_birth_weight, "30");
        type(R.id.et_length, "40");
        type(R.id.et_muac, "16");
        assertTrue(submit());
    }

    @Test
    public void absentOrDeadChildIsSavedWithoutMeasures() {
        // Absent and death need no measures; the two rows come back in submit order.
        click(R.id.rb_absent);
        assertTrue(submit());
        click(R.id.rb_death);
        assertTrue(submit());
        ArrayList<MonitoringModel> visits =
                new SqliteHelper(RuntimeEnvironment.getApplication()).getMonitoringRegistration();
        assertEquals(2, visits.size());
        assertEquals("Absent", visits.get(0).getMigration_type());
        assertEquals("Death", visits.get(1).getMigration_type());
    }

    @Test
    public void sicknessIsNeededWhenSickNowOrInTheLast15Days() {
        // The measures sit exactly on their bounds, so the refusal can only come from the missing
        // sick answer.
        click(R.id.rb_present);
        type(R.id.et_birth_weight, "1.5");
        type(R.id.et_length, "130");
        type(R.id.et_muac, "8");
        assertFalse(submit());
        assertEquals("Please Checked Yes/No", ShadowToast.getTextOfLatestToast());

        // Sick now without a chosen sickness is refused.
        click(R.id.rb_sick_yes);
        assertFalse(submit());
        assertEquals("Select Sickness", ShadowToast.getTextOfLatestToast());

        click(R.id.rb_sick_no);
        click(R.id.rb_sick_15_yes);
        // Without the reset, the earlier identical toast would pass the assertion even if no new
        // toast appeared.
        ShadowToast.reset();
        assertFalse(submit());
        assertEquals("Select Sickness", ShadowToast.getTextOfLatestToast());

        // Any chosen sickness, here position 3, satisfies the check, and the save leaves no error
        // on muac.
        selectSickness(3);
        assertTrue(submit());
        assertNull(((TextView) form.findViewById(R.id.et_muac)).getError());
    }
}
