/*
 * Holds one file path, read and written through its getter and setter.
 */
package com.sk.postermaker.model;

public class ImageModel {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
