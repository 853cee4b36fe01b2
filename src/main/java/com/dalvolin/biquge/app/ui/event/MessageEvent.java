package com.dalvolin.biquge.app.ui.event;

/**
 * EventBus event; the message is free text (callers pass "").
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
