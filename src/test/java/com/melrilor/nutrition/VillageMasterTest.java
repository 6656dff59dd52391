/*
 * Checks the village master table through SqliteHelper. Rows saved with saveMasterTable under the
 * table name village are read back as a name-to-id map, as a list for one id, as a block id and as
 * a name.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.VillageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Job 6: the village master table kept by SqliteHelper. */
@RunWith(RobolectricTestRunner.class)
public class VillageMasterTest {

    /**
     * Values go in as text, though getAllVillage hands the ids back as Integer.
     */
    private static void saveVillage(SqliteHelper sqliteHelper, String id, String name, String block) {
        ContentValues village = new ContentValues();
        village.put("village_id", id);
        village.put("village_name", name);
        village.put("block_id", block);
        sqliteHelper.saveMasterTable(village, "village");
    }

    @Test
    public void savedVillagesAreLookedUpByNameAndId() {
        SqliteHelper sqliteHelper = new SqliteHelper(RuntimeEnvironment.getApplication());
        saveVillage(sqliteHelper, "7", "Rampur", "3");
        saveVillage(sqliteHelper, "12", "Sonpur", "4");

        Map<String, Integer> byName = new HashMap<>();
        byName.put("Rampur", 7);
        byName.put("Sonpur", 12);
        // Exact equality holds only if the table held no other village before this test.
        assertEquals(byName, sqliteHelper.getAllVillage());

        ArrayList<VillageModel> found = sqliteHelper.getvillageAllId(12);
        assertEquals(1, found.size());
        assertEquals("12", found.get(0).getVillage_id());
        assertTrue(sqliteHelper.getvillageAllId(99).isEmpty());

        assertEquals("3", sqliteHelper.getBlock_id(7));
        // An unknown village id gives an empty string rather than null for the block, and an empty
        // list from getvillageAllId.
        assertEquals("", sqliteHelper.getBlock_id(99));
        assertEquals("Sonpur", sqliteHelper.getVillageName("12"));
    }
}
