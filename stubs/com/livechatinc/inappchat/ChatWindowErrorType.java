// Stand-in for the chat window SDK, which no registry here serves: where a chat window error came from.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WEB_PAGE
}
