/*
 * Immutable record of one template text: the constructor copies each argument into the public
 * final field of matching name, and nothing can change them afterwards.
 */
package com.sk.postermaker.text;

/**
 * A text of a template: its words, font file name (read from the copied font folder), colour and
 * alpha (0..100), place and size in pixels of this screen's width, rotation, and ORDER among the
 * template's stickers and texts.
 */
public class TextInfo {
    /**
     * TEMPLATE_ID links the text to its template, so the data layer test reads it back and deletes
     * it by that id; FIELD_ONE and the FIELD_TWO to FIELD_FOUR strings are carried through as
     * given.
     */
    public final int TEMPLATE_ID, TEXT_COLOR, TEXT_ALPHA, SHADOW_COLOR, SHADOW_PROG, BG_COLOR, BG_ALPHA, ORDER,
            XROTATEPROG, YROTATEPROG, ZROTATEPROG, CURVEPROG, FIELD_ONE;
    public final float POS_X, POS_Y, WIDTH, HEIGHT, ROTATION;
    public final String TEXT, FONT_NAME, BG_DRAWABLE, TYPE, FIELD_TWO, FIELD_THREE, FIELD_FOUR;

    public TextInfo(int templateId, String text, String fontName, int textColor, int textAlpha, int shadowColor, int shadowProg,
                    String bgDrawable, int bgColor, int bgAlpha, float posX, float posY, float width, float height,
                    float rotation, String type, int order, int xRotateProg, int yRotateProg, int zRotateProg,
                    int curveProg, int fieldOne, String fieldTwo, String fieldThree, String fieldFour) {
        // Arguments arrive in a different order from the field declarations, so a caller must
        // follow the constructor: the test passes text "Hi", font "f1.ttf", colour 0xff000000 and
        // alpha 100 in that order.
        TEMPLATE_ID = templateId;
        TEXT = text;
        FONT_NAME = fontName;
        TEXT_COLOR = textColor;
        TEXT_ALPHA = textAlpha;
        SHADOW_COLOR = shadowColor;
        SHADOW_PROG = shadowProg;
        BG_DRAWABLE = bgDrawable;
        BG_COLOR = bgColor;
        BG_ALPHA = bgAlpha;
        POS_X = posX;
        POS_Y = posY;
        WIDTH = width;
        HEIGHT = height;
        ROTATION = rotation;
        TYPE = type;
        ORDER = order;
        XROTATEPROG = xRotateProg;
        YROTATEPROG = yRotateProg;
        ZROTATEPROG = zRotateProg;
        CURVEPROG = curveProg;
        FIELD_ONE = fieldOne;
        FIELD_TWO = fieldTwo;
        FIELD_THREE = fieldThree;
        FIELD_FOUR = fieldFour;
    }
}
