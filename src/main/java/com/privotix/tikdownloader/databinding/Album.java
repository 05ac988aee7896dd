/*
 * Holds a file's name, size, thumbnail reference and path, fixed by the constructor because the
 * class has no setters.
 */
package com.privotix.tikdownloader.databinding;

public class Album {
    private String name;
    private long size;
    private int thumbnail;
    private String filePath;

    public Album(String name, long size, int thumbnail, String filePath) {
        this.name = name;
        this.size = size;
        this.thumbnail = thumbnail;
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getFilePath() {
        return filePath;
    }
}
