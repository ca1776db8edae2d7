package com.renbevia.velderioModule.registrationNew.utils;

public class ConvertJsonToData {
    /** The field type of a definition's type string, such as "number" or "phone_number"; TEXT for any other. */
    public static FieldType convertFieldType(String type) {
        for (FieldType fieldType : FieldType.values()) {
            // Matching ignores case, so "phone_number" gives PHONE_NUMBER. A null type gives TEXT.
            if (fieldType.name().equalsIgnoreCase(type)) {
                return fieldType;
            }
        }
        return FieldType.TEXT;
    }
}
