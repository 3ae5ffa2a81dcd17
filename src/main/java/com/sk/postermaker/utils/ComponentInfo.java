/*
 * Immutable record of one template sticker; each constructor argument lands in the public final
 * field of matching name, and the fields cannot change afterwards.
 */
package com.sk.postermaker.utils;

/**
 * A sticker of a template: a drawable named RES_ID, or the picture file STKR_PATH, placed at
 * POS_X/POS_Y with WIDTH/HEIGHT in pixels of this screen's width, turned by ROTATION and flipped
 * by Y_ROTATION, drawn in ORDER with the texts. MARGIN ("x,y" from Constants.getMargin, or "")
 * moves it by that many pixels.
 */
public class ComponentInfo {
    public final int TEMPLATE_ID, ORDER, STC_COLOR, STC_OPACITY, XROTATEPROG, YROTATEPROG, ZROTATEPROG, SCALEPROG, STC_HUE, FIELD_ONE;
    /**
     * The data layer test stores Y_ROTATION 6 and reads back exactly 6 for the same template id.
     */
    public final float POS_X, POS_Y, WIDTH, HEIGHT, ROTATION, Y_ROTATION;
    public final String RES_ID, TYPE, STKR_PATH, COLORTYPE, MARGIN, FIELD_THREE, FIELD_FOUR, FIELD_FIVE, FIELD_SIX;

    /**
     * Argument order differs from the declarations: margin sits between fieldOne and fieldThree,
     * and the test passes posX 1 to yRotation 6 first, then resId "love_1", with margin "7,8" and
     * null for fieldFive and fieldSix.
     */
    public ComponentInfo(int templateId, float posX, float posY, float width, float height, float rotation, float yRotation,
                         String resId, String type, int order, int stcColor, int stcOpacity, int xRotateProg, int yRotateProg,
                         int zRotateProg, int scaleProg, String stkrPath, String colorType, int stcHue, int fieldOne,
                         String margin, String fieldThree, String fieldFour, String fieldFive, String fieldSix) {
        TEMPLATE_ID = templateId;
        POS_X = posX;
        POS_Y = posY;
        WIDTH = width;
        HEIGHT = height;
        ROTATION = rotation;
        Y_ROTATION = yRotation;
        RES_ID = resId;
        TYPE = type;
        ORDER = order;
        STC_COLOR = stcColor;
        STC_OPACITY = stcOpacity;
        XROTATEPROG = xRotateProg;
        YROTATEPROG = yRotateProg;
        ZROTATEPROG = zRotateProg;
        SCALEPROG = scaleProg;
        STKR_PATH = stkrPath;
        COLORTYPE = colorType;
        STC_HUE = stcHue;
        FIELD_ONE = fieldOne;
        MARGIN = margin;
        FIELD_THREE = fieldThree;
        FIELD_FOUR = fieldFour;
        FIELD_FIVE = fieldFive;
        FIELD_SIX = fieldSix;
    }
}
