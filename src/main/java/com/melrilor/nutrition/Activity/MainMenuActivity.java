/*
 * Wires the three menu entries to their screens: onCreate inflates the layout, finds each entry
 * and hands it to open together with the screen class it starts.
 */
package com.melrilor.nutrition.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrilor.nutrition.R;

/**
 * The launcher screen: opens registration, the child list (monitoring) and synchronization.
 */
public class MainMenuActivity extends AppCompatActivity {
    TextView tv_Registration, tv_monitoring, tv_Sync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below return null and open fails
        // on the first entry.
        setContentView(R.layout.activity_mainmenu);
        tv_Registration = findViewById(R.id.tv_Registration);
        tv_monitoring = findViewById(R.id.tv_monitoring);
        tv_Sync = findViewById(R.id.tv_Sync);
        open(tv_Registration, Child_Registration.class);
        open(tv_monitoring, RecycleActivity.class);
        open(tv_Sync, SynchronizeActivity.class);
    }

    /**
     * Attaches a click listener that starts the given screen through an explicit intent with no
     * extras; the menu is not finished and stays below the new screen.
     */
    private void open(TextView entry, final Class<?> screen) {
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, screen));
            }
        });
    }
}
