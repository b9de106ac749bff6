/*
 * Inflates activity_notification_viewer only; it reads no extras and has no behaviour of its own.
 */
package com.mivenia.phonepie;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_viewer);
    }
}
