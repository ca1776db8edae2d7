// Stand-in for the chat window SDK, which no registry here serves: a WebView that loads the chat page
// from a chat address on this machine and reports the page's links, errors and file choosers.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {
    /**
     * This stub loads a fixed local address; the SDK loads its chat page from its own chat
     * service, so the tests' address checks hold only against this stub.
     */
    static final String CHAT_ADDRESS = "http://localhost:8080/chat";
    static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    private final WebView webView;
    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;
    private ValueCallback<Uri[]> fileCallback;

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        /**
         * This stub never calls it, because nothing here delivers messages; the SDK reports each
         * incoming chat message through it.
         */
        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

        boolean handleUri(Uri uri);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView);
        setVisibility(GONE);
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public void initialize() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (!listener.handleUri(uri)) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onError(ChatWindowErrorType.WEB_PAGE, errorCode, description);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fileCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                listener.onStartFilePickerActivity(intent, REQUEST_CODE_FILE_UPLOAD);
                return true;
            }
        });
        Uri.Builder address = Uri.parse(CHAT_ADDRESS).buildUpon()
                .appendQueryParameter("license", configuration.licenceNumber)
                .appendQueryParameter("group", configuration.groupId);
        if (configuration.visitorName != null) {
            address.appendQueryParameter("name", configuration.visitorName);
        }
        if (configuration.visitorEmail != null) {
            address.appendQueryParameter("email", configuration.visitorEmail);
        }
        webView.loadUrl(address.build().toString());
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        listener.onChatWindowVisibilityChanged(true);
    }

    /** Hands a file picked for the page's file chooser back to it; results of other requests are left alone. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_UPLOAD || fileCallback == null) {
            return;
        }
        Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        fileCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
        fileCallback = null;
    }
}
