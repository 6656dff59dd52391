/*
 * Drives SynchronizeActivity under Robolectric against a SyncServer on a free loopback port,
 * checking how pending child registrations and monitoring visits reach the server. Each test seeds
 * rows through SqliteHelper, opens the screen, clicks a count label and waits for the asynchronous
 * answer. Registration has to go first: the server issues child ids from 1001 and keeps a visit
 * only for an id it issued. Refused answers, error statuses, a stopped server and lost
 * connectivity must all leave rows pending.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.melrilor.nutrition.Activity.SynchronizeActivity;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.RestAPI.ClientAPI;
import com.melrilor.nutrition.utils.CommonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.SyncServer;

/** Job 5: uploading pending rows to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizeTest {
    private SyncServer server;
    private SqliteHelper sqliteHelper;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. BASE_URL is static, so it is reset before every
        // test, which also undoes the change the failure test makes.
        server = new SyncServer(0).start();
        ClientAPI.BASE_URL = "http://localhost:" + server.port() + "/";
        sqliteHelper = new SqliteHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stores one pending registration and returns its local id as text. The id is parsed to int
     * for the model, and later assertions compare that text with the child_id the server received.
     */
    private String saveChild(String name) {
        NutrationModel child = new NutrationModel();
        String childId = CommonClass.getUUID();
        child.setChild_id(Integer.parseInt(childId));
        child.setName_of_child(name);
        child.setDate_of_birth("2024-3-5");
        sqliteHelper.saveHousehold(child);
        return childId;
    }

    private void saveVisit(String childId) {
        MonitoringModel visit = new MonitoringModel();
        visit.setChild_id(childId);
        visit.setMigration_type("Present");
        visit.setWeight("11.5");
        sqliteHelper.InsertingMonitoringData(visit);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each round so that callbacks
     * posted there can update labels, toasts and the dialog. The final assertTrue fails the test
     * on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String label(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Activity open() {
        return Robolectric.buildActivity(SynchronizeActivity.class).setup().get();
    }

    @Test
    public void uploadsRegistrationThenVisitAndTakesTheServerIds() throws Exception {
        String localId = saveChild("Asha");
        saveVisit(localId);
        Activity screen = open();
        // With one pending row each, both labels show the bare count before any sync.
        assertEquals("1", label(screen, R.id.tv_syn_CheldRegistration));
        assertEquals("1", label(screen, R.id.tv_syn_Monitoring));

        screen.findViewById(R.id.tv_syn_CheldRegistration).performClick();
        await(() -> label(screen, R.id.tv_syn_CheldRegistration).equals("0 Pending Data"));
        assertEquals(0, sqliteHelper.getChildRegistration().size());
        // The server issues child ids from 1001, so the first registration lands under that key,
        // still carrying the local id it was sent with.
        assertEquals("Asha", server.children.get(1001).get("name_of_child").getAsString());
        assertEquals(localId, server.children.get(1001).get("child_id").getAsString());
        assertEquals("Asha", sqliteHelper.getAllSubscriber("1001").get(1001));
        // The pending visit now refers to the server's id, which is what lets the server accept it
        // afterwards.
        assertEquals("1001", sqliteHelper.getMonitoringRegistration().get(0).getChild_id());

        screen.findViewById(R.id.tv_syn_Monitoring).performClick();
        await(() -> label(screen, R.id.tv_syn_Monitoring).equals("0 Pending Data"));
        assertEquals(0, sqliteHelper.getMonitoringRegistration().size());
        assertEquals("1001", server.visits.get(1).get("child_id").getAsString());
        // The visit's server_id of 1 is written back as nutrition_id with flag 1, so the row no
        // longer counts as pending.
        Cursor row = sqliteHelper.getReadableDatabase().rawQuery(
                "select nutrition_id, flag from nutrition where child_id = ?", new String[]{"1001"});
        assertTrue(row.moveToFirst());
        assertEquals("1", row.getString(0));
        assertEquals("1", row.getString(1));
        row.close();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedAnswersAndFailuresLeaveRowsPending() throws Exception {
        // The visit points at a child id the server never issued, and the registration has an
        // empty name, which the server refuses with status 0.
        saveVisit("424242");
        saveChild("");
        Activity screen = open();

        screen.findViewById(R.id.tv_syn_Monitoring).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("First sync child registration data"));
        screen.findViewById(R.id.tv_syn_CheldRegistration).performClick();
        // The server's refusal message is shown as the toast.
        await(() -> "name_of_child is required".equals(ShadowToast.getTextOfLatestToast()));
        // an error status carries no body
        ClientAPI.BASE_URL = "http://localhost:" + server.port() + "/missing/";
        screen.findViewById(R.id.tv_syn_CheldRegistration).performClick();
        // Only the progress dialog closing is awaited here; the counts checked at the end show
        // that the failed answer left the registration pending.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        server.stop();
        screen.findViewById(R.id.tv_syn_Monitoring).performClick();
        // With the server stopped, the request fails outright and the screen reports Fail.
        await(() -> "Fail".equals(ShadowToast.getTextOfLatestToast()));

        // None of the four clicks removed a local row or stored anything on the server.
        assertEquals(1, sqliteHelper.getMonitoringRegistration().size());
        assertEquals(1, sqliteHelper.getChildRegistration().size());
        assertTrue(server.visits.isEmpty() && server.children.isEmpty());
    }

    @Test
    public void offlineOrNothingPendingOnlyTellsTheUser() {
        Activity screen = open();
        screen.findViewById(R.id.tv_syn_CheldRegistration).performClick();
        // This is asserted without await, so the toast must appear during the click itself.
        assertEquals("No data pending", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_syn_Monitoring).performClick();
        assertEquals("No data pending", ShadowToast.getTextOfLatestToast());

        saveChild("Asha");
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the offline toast must show during the click, and the child
        // stays pending with nothing sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.tv_syn_CheldRegistration).performClick();
        assertEquals("No internet connection, please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sqliteHelper.getChildRegistration().size());
        assertTrue(server.children.isEmpty());
    }
}
