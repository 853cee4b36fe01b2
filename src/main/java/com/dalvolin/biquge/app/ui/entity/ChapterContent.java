package com.dalvolin.biquge.app.ui.entity;

/**
 * The text of one chapter; paragraphs are separated by line breaks.
 */
public class ChapterContent {

    private String content_content;

    public String getContent_content() {
        return content_content;
    }
}
