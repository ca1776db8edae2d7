/*
 * Runs Robolectric tests that drive LiveChatActivity through ChatWindowView. They check that the
 * chat address is built from the stored profile and that the window is shown. They also follow
 * each page event to its handler: a load error becomes a toast, a file chooser becomes a picker
 * request whose result returns to the page, and a link becomes a view intent.
 */
package com.renbevia.velderioModule.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renbevia.velderioModule.R;
import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.entities.ProfileData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveChatActivityTest {
    private static WebView page(Activity chat) {
        // The WebView is child 0 because ChatWindowView adds it first in its constructor.
        return (WebView) ((ViewGroup) chat.findViewById(R.id.chat_view)).getChildAt(0);
    }

    @Test
    public void welcomeOpensChatForSignedInUser() {
        // The profile must be set before the chat screen is created, because the visitor's name
        // and email are read then. getInstance is non-null only because DataController.init has
        // run.
        DataController.getInstance().getProfileData().setUserProfileGlobal(new ProfileData.UserProfile("ann", "ann@mail.test"));
        WelcomeViewActivity welcome = Robolectric.setupActivity(WelcomeViewActivity.class);
        welcome.findViewById(R.id.live_chat_button).performClick();
        // Builds the chat from the exact intent the button started, so the test checks the path a
        // real tap takes.
        Activity chat = Robolectric.buildActivity(LiveChatActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        assertEquals("http://localhost:8080/chat?license=0000000&group=0&name=ann&email=ann%40mail.test",
                shadowOf(page(chat)).getLastLoadedUrl());
        // ChatWindowView starts GONE, so VISIBLE shows the activity called showChatWindow.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_view).getVisibility());
    }

    @Test
    public void withoutProfileChatHasNoVisitor() {
        Activity chat = Robolectric.setupActivity(LiveChatActivity.class);
        // With no profile set, name and email are null, and ChatWindowView appends only non-null
        // values.
        assertEquals("http://localhost:8080/chat?license=0000000&group=0", shadowOf(page(chat)).getLastLoadedUrl());
    }

    @Test
    public void pageEventsReachActivity() {
        LiveChatActivity chat = Robolectric.setupActivity(LiveChatActivity.class);
        WebView page = page(chat);
        // The error code is arbitrary; only the description matters, since the activity shows it
        // as a toast.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", null);
        assertEquals("offline", ShadowToast.getTextOfLatestToast());

        // The array lets the callback lambda store the picked URIs in a variable that stays
        // effectively final.
        Uri[][] picked = new Uri[1][];
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, null);
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        Uri file = Uri.parse("content://files/1");
        // Sending the result back must reach ChatWindowView.onActivityResult with the file-upload
        // request code, or the page's callback never fires.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);

        // The activity does not claim this link, so ChatWindowView opens it with an ACTION_VIEW
        // intent started from the activity.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://help.test/");
        Intent link = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://help.test/", link.getDataString());
    }
}
