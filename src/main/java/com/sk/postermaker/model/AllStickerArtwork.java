/*
 * Gson fills these classes by reflection, matching each JSON key to a field through
 * @SerializedName. The key strings must therefore match the catalogue exactly, including case,
 * spaces and spelling. A key missing from the JSON leaves its field null, and every getter returns
 * the field as it is, so a missing category reaches callers as null rather than an empty list.
 * Each list entry is a file name, kept in the JSON's order.
 */
package com.sk.postermaker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the catalogue JSON: file names on the server per sticker and artwork category
 * (keys are the category names the fragments use), and the background file names.
 */
public class AllStickerArtwork {
    /**
     * Without an annotation, the field names sticker, artwork and background are themselves the
     * JSON keys. Sticker and Artwork are static nested classes, so Gson can create them without an
     * enclosing AllStickerArtwork.
     */
    private Sticker sticker;
    private Artwork artwork;
    private List<String> background;

    public Sticker getSticker() {
        return sticker;
    }

    public Artwork getArtwork() {
        return artwork;
    }

    public List<String> getBackground() {
        return background;
    }

    /** The 28 sticker categories of MainStickerFragment. */
    public static class Sticker {
        /**
         * Gson matches the annotated key, not the field name: renaming offer leaves parsing
         * unchanged, while editing "1_offer" makes the field stay null.
         */
        @SerializedName("1_offer")
        private List<String> offer;
        @SerializedName("2_sale")
        private List<String> sale;
        @SerializedName("3_stricker")
        private List<String> stricker;
        @SerializedName("4_banner")
        private List<String> banner;
        @SerializedName("5_ribbon")
        private List<String> ribbon;
        @SerializedName("6_arrow")
        private List<String> arrow;
        @SerializedName("7_decoration")
        private List<String> decoration;
        @SerializedName("8_word")
        private List<String> word;
        @SerializedName("9_vintage")
        private List<String> vintage;
        /**
         * A JSON key is an exact string, so this one must keep its space and capital letter to
         * match.
         */
        @SerializedName("10_Celebration day")
        private List<String> celebrationDay;
        @SerializedName("11_party")
        private List<String> party;
        @SerializedName("12_love")
        private List<String> love;
        @SerializedName("13_music")
        private List<String> music;
        /**
         * Capitalisation differs between keys, "14_Birthday" here and "7_birthday" in Artwork, and
         * each must stay as written.
         */
        @SerializedName("14_Birthday")
        private List<String> birthday;
        @SerializedName("15_Valentine")
        private List<String> valentine;
        @SerializedName("16_festival")
        private List<String> festival;
        @SerializedName("17_nature")
        private List<String> nature;
        @SerializedName("18_sport")
        private List<String> sport;
        @SerializedName("19_car")
        private List<String> car;
        @SerializedName("20_emoji")
        private List<String> emoji;
        @SerializedName("21_college")
        private List<String> college;
        @SerializedName("22_coffee")
        private List<String> coffee;
        @SerializedName("23_Halloween")
        private List<String> halloween;
        /**
         * Spellings such as "24_black_stricker" are reproduced exactly; a corrected spelling would
         * no longer match the JSON.
         */
        @SerializedName("24_black_stricker")
        private List<String> blackStricker;
        @SerializedName("25_animal")
        private List<String> animal;
        @SerializedName("26_Butterfly")
        private List<String> butterfly;
        @SerializedName("27_cartton")
        private List<String> cartton;
        @SerializedName("28_Kitty")
        private List<String> kitty;

        /**
         * The getters do no copying or defaulting, so a caller looping over a category must check
         * for null first.
         */
        public List<String> get1Offer() {
            return offer;
        }

        public List<String> get2Sale() {
            return sale;
        }

        public List<String> get3Stricker() {
            return stricker;
        }

        public List<String> get4Banner() {
            return banner;
        }

        public List<String> get5Ribbon() {
            return ribbon;
        }

        public List<String> get6Arrow() {
            return arrow;
        }

        public List<String> get7Decoration() {
            return decoration;
        }

        public List<String> get8Word() {
            return word;
        }

        public List<String> get9Vintage() {
            return vintage;
        }

        public List<String> get10CelebrationDay() {
            return celebrationDay;
        }

        public List<String> get11Party() {
            return party;
        }

        public List<String> get12Love() {
            return love;
        }

        public List<String> get13Music() {
            return music;
        }

        public List<String> get14Birthday() {
            return birthday;
        }

        public List<String> get15Valentine() {
            return valentine;
        }

        public List<String> get16Festival() {
            return festival;
        }

        public List<String> get17Nature() {
            return nature;
        }

        public List<String> get18Sport() {
            return sport;
        }

        public List<String> get19Car() {
            return car;
        }

        public List<String> get20Emoji() {
            return emoji;
        }

        public List<String> get21College() {
            return college;
        }

        public List<String> get22Coffee() {
            return coffee;
        }

        public List<String> get23Halloween() {
            return halloween;
        }

        public List<String> get24BlackStricker() {
            return blackStricker;
        }

        public List<String> get25Animal() {
            return animal;
        }

        public List<String> get26Butterfly() {
            return butterfly;
        }

        public List<String> get27Cartton() {
            return cartton;
        }

        public List<String> get28Kitty() {
            return kitty;
        }
    }

    /** The 11 artwork categories of MainArtFragment. */
    public static class Artwork {
        /**
         * Artwork's keys sit in their own JSON object, so the numbering restarts at 1 and may
         * overlap Sticker's without conflict.
         */
        @SerializedName("1_shape")
        private List<String> shape;
        @SerializedName("2_line")
        private List<String> line;
        @SerializedName("3_vintage")
        private List<String> vintage;
        @SerializedName("4_quotes")
        private List<String> quotes;
        @SerializedName("5_element")
        private List<String> element;
        @SerializedName("6_love")
        private List<String> love;
        @SerializedName("7_birthday")
        private List<String> birthday;
        @SerializedName("8_Bussiness")
        private List<String> bussiness;
        @SerializedName("9_doodle")
        private List<String> doodle;
        @SerializedName("10_stationary")
        private List<String> stationary;
        @SerializedName("11_Geomentry")
        private List<String> geomentry;

        /**
         * As in Sticker, each getter returns the list Gson set, or null when the key was absent.
         */
        public List<String> get1Shape() {
            return shape;
        }

        public List<String> get2Line() {
            return line;
        }

        public List<String> get3Vintage() {
            return vintage;
        }

        public List<String> get4Quotes() {
            return quotes;
        }

        public List<String> get5Element() {
            return element;
        }

        public List<String> get6Love() {
            return love;
        }

        public List<String> get7Birthday() {
            return birthday;
        }

        public List<String> get8Bussiness() {
            return bussiness;
        }

        public List<String> get9Doodle() {
            return doodle;
        }

        public List<String> get10Stationary() {
            return stationary;
        }

        public List<String> get11Geomentry() {
            return geomentry;
        }
    }
}
