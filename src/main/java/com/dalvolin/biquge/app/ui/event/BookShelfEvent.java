package com.dalvolin.biquge.app.ui.event;

/**
 * EventBus event: the shelf records changed, the bookshelf reloads them.
 */
public class BookShelfEvent {
    private final String message;

    private BookShelfEvent(String message) {
        this.message = message;
    }

    public static BookShelfEvent getInstance(String message) {
        return new BookShelfEvent(message);
    }
}
