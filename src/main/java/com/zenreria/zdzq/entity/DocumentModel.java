package com.zenreria.zdzq.entity;

/** A file found on the storage: its name, path and kind (0 doc, 1 ppt, 2 xls, 3 txt, 4 pdf, 5 exe). */
public class DocumentModel {
    private final String title;
    private final String path;
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
