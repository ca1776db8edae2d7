package com.renbevia.velderioModule.entities;

import java.util.Locale;

public enum LanguageTypes {
    NON(""), EN("en"), RU("ru");

    private final String locale;

    LanguageTypes(String locale) {
        this.locale = locale;
    }

    /** The language of a locale code; NON for a code the app has no language for. */
    public static LanguageTypes getLanguageTypeByLocale(String locale) {
        for (LanguageTypes type : values()) {
            // The comparison ignores case, so "EN" gives EN. A null code matches nothing and gives
            // NON.
            if (type != NON && type.locale.equalsIgnoreCase(locale)) {
                return type;
            }
        }
        return NON;
    }

    public static Locale getLocaleByLanguageType(LanguageTypes type) {
        return new Locale(type.locale);
    }
}
