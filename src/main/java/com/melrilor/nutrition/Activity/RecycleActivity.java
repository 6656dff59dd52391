/*
 * Lists the children registered for the current village: village_id is read from shared
 * preferences, the matching NutrationModel rows are loaded through SqliteHelper, and they are
 * shown in a RecyclerView through NutrationAdapter. Back opens MainMenuActivity and finishes this
 * screen.
 */
package com.melrilor.nutrition.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.nutrition.Adapter.NutrationAdapter;
import com.melrilor.nutrition.Database.SharedPrefHelper;
import com.melrilor.nutrition.Database.SqliteHelper;
import com.melrilor.nutrition.Model.MonitoringModel;
import com.melrilor.nutrition.Model.NutrationModel;
import com.melrilor.nutrition.R;

import java.util.ArrayList;

public class RecycleActivity extends AppCompatActivity {
    RecyclerView rv_registration;
    SqliteHelper sqliteHelper;
    Context context=this;
    ArrayList<NutrationModel> nutrationModelArrayList;
    ArrayList<MonitoringModel> monitoringModelArrayList;
    SharedPrefHelper sharedPrefHelper;
    String village_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcview);
        rv_registration=findViewById(R.id.rv_registration);
        setTitle("Child Registration List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sqliteHelper=new SqliteHelper(this);
        sharedPrefHelper=new SharedPrefHelper(this);
        // Replaced by the query result a few lines down, so this empty list never reaches the
        // adapter.
        nutrationModelArrayList=new ArrayList<>();
        monitoringModelArrayList=new ArrayList<>();
        // An empty string when no village has been saved, and that empty value is still passed to
        // the query.
        village_id=sharedPrefHelper.getString("village_id","");
        nutrationModelArrayList=sqliteHelper.getnutrationData(village_id);
        NutrationAdapter registrationAdapter=new NutrationAdapter(context,nutrationModelArrayList);
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        rv_registration.setHasFixedSize(true);
        rv_registration.setLayoutManager(new LinearLayoutManager(this));
        rv_registration.setAdapter(registrationAdapter);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainMenuActivity.class);
        startActivity(intent);
        finish();
    }
}
