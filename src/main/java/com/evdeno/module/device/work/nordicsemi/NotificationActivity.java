/*
 * Opens no screen of its own: onCreate runs the base setup and then calls finish(), so the
 * activity closes as soon as it is created.
 */
package com.evdeno.module.device.work.nordicsemi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isTaskRoot()) {
            final Intent main = new Intent();
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        finish();
    }
}
