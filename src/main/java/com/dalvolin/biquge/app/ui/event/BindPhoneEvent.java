package com.dalvolin.biquge.app.ui.event;

/**
 * EventBus event; the message is free text (callers pass "").
 */
public class BindPhoneEvent {
    private final String message;

    public BindPhoneEvent(String message) {
        this.message = message;
    }
}
