/*
 * Tests the child list and visits opened from it, over a village "7" named Rampur with two
 * registered children. Before each test the village goes into the master table and the village_id
 * preference, and both children into the database. Each test builds RecycleActivity, forces the
 * RecyclerView to lay out so cards exist, and reads or clicks cards by position. Visits are then
 * filled on MonitoringActivity and read back through SqliteHelper. Each test starts from an empty
 * database and preferences.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.nutrition.Activity.MainMenuActivity;
import com.melrilor.nutrition.Activity.MonitoringActivity;
import com.melrilor.nutrition.Activity.RecycleActivity;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** Jobs 3 and 4: the child list and a monitoring visit opened from it. */
@RunWith(RobolectricTestRunner.class)
public class ChildListTest {
    /**
     * Opened on the test application, so it reads and writes the same database as the activities
     * under test.
     */
    private SqliteHelper sqliteHelper;

    @Before
    public void villageWithTwoChildren() {
        sqliteHelper = new SqliteHelper(RuntimeEnvironment.getApplication());
        // Visits saved later take their village from this preference, so the saved visit is
        // expected to carry "7".
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setString("village_id", "7");
        ContentValues village = new ContentValues();
        village.put("village_id", "7");
        village.put("village_name", "Rampur");
        sqliteHelper.saveMasterTable(village, "village");
        // Dates are year-month-day without padding; shifting only the year keeps both children
        // under five whatever day the test runs.
        register(101, "Asha", yearsAgo(2) + "-3-25");
        register(102, "Mohan", yearsAgo(3) + "-11-2");
    }

    /**
     * Only the year moves; e.g. in 2025, yearsAgo(3) gives 2022, so Mohan's birth date reads
     * "2022-11-2".
     */
    private static int yearsAgo(int years) {
        return Calendar.getInstance().get(Calendar.YEAR) - years;
    }

    /**
     * No local id is set here; the helper assigns 1 and 2 in save order, as
     * childNamesAreLookedUpByLocalId expects.
     */
    private void register(int childId, String name, String dob) {
        NutrationModel child = new NutrationModel();
        child.setChild_id(childId);
        child.setName_of_child(name);
        child.setFather_name(name + " father");
        child.setMother_name(name + " mother");
        child.setDate_of_birth(dob);
        child.setBirth_weight("2.5");
        child.setBirth_height("48");
        child.setBirth_muac("10");
        child.setVillage_id("7");
        sqliteHelper.saveHousehold(child);
    }

    /**
     * The RecyclerView is not laid out by setup alone, so without measure and layout it would have
     * no cards. The 4000-pixel height leaves room for every card, and idling runs the adapter work
     * queued on the main thread.
     */
    private static Activity openList() {
        Activity list = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_registration);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Child index equals list position only because all cards fit and none has been scrolled away.
     */
    private static CardView card(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_registration);
        return (CardView) rv.getChildAt(position);
    }

    private static String text(CardView card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void listsChildrenAndRecordsAVisitThatDisablesTheCard() {
        Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.rv_registration);
        // The view order is the reverse of save order: Mohan, saved last, is expected at position
        // 0.
        assertEquals(2, rv.getChildCount());
        CardView mohan = card(list, 0);
        assertEquals("Mohan", text(mohan, R.id.Tv_name));
        assertEquals("Mohan father", text(mohan, R.id.Tv_father_Name));
        assertEquals("Mohan mother", text(mohan, R.id.Tv_Mother_Name));
        assertEquals(yearsAgo(3) + "-11-2", text(mohan, R.id.tv_dob));
        assertEquals("2.5", text(mohan, R.id.birth_weight));
        assertEquals("48", text(mohan, R.id.birth_lenght));
        assertEquals("10", text(mohan, R.id.muac));
        assertEquals("Rampur", text(mohan, R.id.tv_village));
        assertEquals("Asha", text(card(list, 1), R.id.Tv_name));

        // Opening a card starts MonitoringActivity and stores the child's id in preferences rather
        // than in the intent.
        card(list, 1).performClick();
        Intent visit = shadowOf(list).getNextStartedActivity();
        assertEquals(MonitoringActivity.class.getName(), visit.getComponent().getClassName());
        // The int id 101 comes back as the text "101".
        assertEquals("101", new SharedPrefHelper(list).getString("child_id", ""));

        // The recorded intent is handed on, so the form starts exactly as the click asked.
        Activity form = Robolectric.buildActivity(MonitoringActivity.class, visit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner child = form.findViewById(R.id.sp_childname);
        // The form preselects the child from the child_id preference and locks the spinner.
        assertEquals("Asha", child.getSelectedItem());
        assertFalse(child.isEnabled());
        form.findViewById(R.id.rb_present).performClick();
        ((EditText) form.findViewById(R.id.et_birth_weight)).setText("11.5");
        ((EditText) form.findViewById(R.id.et_length)).setText("85");
        ((EditText) form.findViewById(R.id.et_muac)).setText("14");
        ((Spinner) form.findViewById(R.id.sp_hb)).setSelection(5);
        // Each radio click stands for one answer on the form; the saved values are checked below.
        form.findViewById(R.id.rb_sick_no).performClick();
        form.findViewById(R.id.rb_regular).performClick();
        form.findViewById(R.id.rb_breast).performClick();
        form.findViewById(R.id.radio_yes).performClick();
        form.findViewById(R.id.Camera).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Delivers a thumbnail bitmap in the "data" extra as the camera's result.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        form.findViewById(R.id.btnsubmit).performClick();
        // A successful save shows this toast and then starts the menu.
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The one visit saved above is the only row.
        ArrayList<MonitoringModel> visits = sqliteHelper.getMonitoringRegistration();
        assertEquals(1, visits.size());
        MonitoringModel saved = visits.get(0);
        assertEquals("101", saved.getChild_id());
        assertEquals("Present", saved.getMigration_type());
        assertEquals("11.5", saved.getWeight());
        assertEquals("85", saved.getHeight());
        assertEquals("14", saved.getMuac());
        // Spinner position 5 is expected to be stored as "7".
        assertEquals("7", saved.getHb());
        assertEquals("No", saved.getIs_child_sick());
        assertEquals("Regular", saved.getIs_immunization());
        assertEquals("FBreast feeding + Complementary Food", saved.getIs_current_feeding());
        // Comes from the village_id preference set before the test, not from the child row.
        assertEquals("7", saved.getVillage_id());
        assertTrue(saved.getPhoto_path().startsWith("/9j/"));

        // A fresh list reads the database again, so it reflects the saved visit.
        list = openList();
        // After its visit the card is disabled and recoloured, and clicking it starts nothing,
        // while Mohan's card stays enabled.
        assertFalse(card(list, 1).isEnabled());
        assertEquals(Color.parseColor("#FF03DAC5"), card(list, 1).getCardBackgroundColor().getDefaultColor());
        assertTrue(card(list, 0).isEnabled());
        card(list, 1).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void childNamesAreLookedUpByLocalId() {
        // Lookup is by local id as text; an unknown id such as "99" gives an empty string, not
        // null.
        assertEquals("Mohan", sqliteHelper.getChildName("2"));
        assertEquals("", sqliteHelper.getChildName("99"));
        Map<String, Integer> byName = new HashMap<>();
        byName.put("Asha", 1);
        byName.put("Mohan", 2);
        // Each child's name maps to its local id.
        assertEquals(byName, sqliteHelper.getAllCategory());
    }

    @Test
    public void childOverFiveGetsTheDialogAndBackOpensTheMenu() {
        // Day 25 can't be read as a month: the date of birth runs year-month-day.
        register(103, "Ravi", yearsAgo(7) + "-3-25");
        // Ravi was saved last, so his card is at position 0.
        Activity list = openList();
        CardView ravi = card(list, 0);
        assertEquals("Ravi", text(ravi, R.id.Tv_name));
        ravi.performClick();
        // An over-five child opens no visit; a dialog naming the child appears instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ravi Age is Greater then 5 Years",
                ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        // OK only dismisses the dialog; the list stays open.
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        // Back from the list is expected to start the menu screen.
        list.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
