/*
 * Hosts an in-app chat window. On creation it inflates the layout, configures the ChatWindowView
 * with the licence number, the group id and, when a profile exists, the visitor name and email,
 * then registers itself as listener, initializes the view and shows it. File-picker requests from
 * the chat view are launched by this activity, and their results come back through
 * onActivityResult and are handed back to the view. Chat errors appear as a short toast.
 */
package com.renbevia.velderioModule.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renbevia.velderioModule.R;
import com.renbevia.velderioModule.controllers.DataController;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;

public class LiveChatActivity extends AppCompatActivity implements ChatWindowView.ChatWindowEventsListener {

    private ChatWindowView chatWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);


        chatWindow = findViewById(R.id.chat_view);

        // Configuration and listener are attached before initialize(), so the view starts with
        // this activity's settings and callbacks in place, and it is shown only after
        // initialization.
        chatWindow.setUpWindow(getChatWindowConfiguration());
        chatWindow.setUpListener(this);
        chatWindow.initialize();

        showChatWindow();
    }

    /**
     * Reads the licence number and group id from string resources on every call. When a global
     * profile exists, its username and email become the visitor name and email. The last argument
     * is null in both branches.
     */
    public static ChatWindowConfiguration getChatWindowConfiguration() {
        // With no signed-in profile, the chat opens with only the licence and group and no visitor
        // name or email.
        if (DataController.getInstance().getProfileData().getUserProfileGlobal() != null) {
            return new ChatWindowConfiguration(DataController.getResources().getString(R.string.live_chat_licence_number),
                    DataController.getResources().getString(R.string.live_chat_group_id),
                    DataController.getInstance().getProfileData().getUserProfileGlobal().getUsername(),
                    DataController.getInstance().getProfileData().getUserProfileGlobal().getEmail(),
                    null);
        } else {
            return new ChatWindowConfiguration(DataController.getResources().getString(R.string.live_chat_licence_number),
                    DataController.getResources().getString(R.string.live_chat_group_id),
                    null,
                    null,
                    null);
        }
    }

    @Override
    public boolean handleUri(Uri uri) {

        // Returns false for every URI, so this activity opens none of them itself.
        return false;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {

    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {

    }

    private void showChatWindow() {
        chatWindow.showChatWindow();
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        // The view's own request code is passed through, so the result reaching onActivityResult
        // carries a code the view recognises.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription) {

        // Only the description text is shown; the error type and code are ignored, and false is
        // returned for every error.
        Toast.makeText(this, errorDescription, Toast.LENGTH_SHORT).show();

        return false;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking the request code, leaving the chat view to
        // pick out the ones it started.
        chatWindow.onActivityResult(requestCode, resultCode, data);

    }
}
