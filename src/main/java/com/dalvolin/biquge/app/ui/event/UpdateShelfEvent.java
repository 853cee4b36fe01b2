package com.dalvolin.biquge.app.ui.event;

/**
 * EventBus event; the message is free text (callers pass "").
 */
public class UpdateShelfEvent {
    private final String message;

    public UpdateShelfEvent(String message) {
        this.message = message;
    }
}
