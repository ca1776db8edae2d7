// Stand-in for the chat window SDK, which no registry here serves: a chat message; no chat server sends one here.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
