package com.zenreria.pickmedialib;

/** A picked item: its name and the path (Uri) it is loaded from. */
public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
