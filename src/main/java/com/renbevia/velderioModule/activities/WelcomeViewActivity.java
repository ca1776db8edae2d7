/*
 * Shows the welcome screen and opens the live chat screen when its button is tapped; the intent
 * carries no extras, so the chat screen gets its visitor from DataController.
 */
package com.renbevia.velderioModule.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renbevia.velderioModule.R;

public class WelcomeViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.live_chat_button).setOnClickListener(view -> startActivity(new Intent(this, LiveChatActivity.class)));
    }
}
