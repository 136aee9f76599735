/*
 * Debug screen with two click handlers that call DbDebug: one inserts a day of sample temperature
 * readings, the other logs all stored ones.
 */
package com.evdeno.lelife.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeno.lelife.R;

public class SingleDebugActivity extends AppCompatActivity {
    TextView logtv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_debug);
    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute needs.
     */
    public void onClick1(View view) {
        DbDebug.debugTempDay_insert();
    }

    public void onClick2(View view) {
        DbDebug.debugTempDay_query();
    }

}
