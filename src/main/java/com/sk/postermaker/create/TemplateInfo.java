/*
 * Plain holder for one TEMPLATES row. DatabaseHandler fills the fields through the constructor
 * when reading and sets TEMPLATE_ID afterwards; when inserting, it reads the package-private
 * fields directly.
 */
package com.sk.postermaker.create;

/**
 * One poster design: its thumbnail (a drawable name, or a file for USER designs), its background
 * (FRAME_NAME drawable for "Background", TEMPCOLOR hex for "Color", TEMP_PATH picture for USER
 * designs), the ratio "3:4" or "1:1" and the TYPE it is listed under.
 */
public class TemplateInfo {
    /**
     * Not a constructor parameter, so it stays 0 until DatabaseHandler reads the row back.
     * insertTemplateRow returns the new id without storing it here.
     */
    int TEMPLATE_ID;
    String THUMB_URI, FRAME_NAME, RATIO, PROFILE_TYPE, SEEK_VALUE, TYPE, TEMP_PATH, TEMPCOLOR, OVERLAY_NAME;
    /**
     * Stored as INTEGER columns and read back with getInt, unlike the String fields, which are
     * stored as TEXT.
     */
    int OVERLAY_OPACITY, OVERLAY_BLUR;

    public TemplateInfo(String thumbUri, String frameName, String ratio, String profileType, String seekValue, String type,
                        String tempPath, String tempColor, String overlayName, int overlayOpacity, int overlayBlur) {
        THUMB_URI = thumbUri;
        FRAME_NAME = frameName;
        RATIO = ratio;
        PROFILE_TYPE = profileType;
        SEEK_VALUE = seekValue;
        TYPE = type;
        TEMP_PATH = tempPath;
        TEMPCOLOR = tempColor;
        OVERLAY_NAME = overlayName;
        OVERLAY_OPACITY = overlayOpacity;
        OVERLAY_BLUR = overlayBlur;
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public String getTHUMB_URI() {
        return THUMB_URI;
    }

    public String getFRAME_NAME() {
        return FRAME_NAME;
    }

    public String getRATIO() {
        return RATIO;
    }

    public String getPROFILE_TYPE() {
        return PROFILE_TYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getTEMP_PATH() {
        return TEMP_PATH;
    }

    public String getTEMPCOLOR() {
        return TEMPCOLOR;
    }
}
