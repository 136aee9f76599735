package com.evdeno.lelife.main.device;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.evdeno.lelife.view.MyCaptureActivity;

/**
 * Scans the binding QR code of a watch with the app's scanner and returns the decoded text in the
 * "codedContent" extra. Cancelling returns RESULT_CANCELED without data.
 */
public class ScanQrBindActivity extends AppCompatActivity {

    private final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = new Intent();
                    data.putExtra("codedContent", result.getData().getStringExtra("SCAN_RESULT"));
                    setResult(RESULT_OK, data);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            scanLauncher.launch(new Intent(this, MyCaptureActivity.class));
        }
    }
}
