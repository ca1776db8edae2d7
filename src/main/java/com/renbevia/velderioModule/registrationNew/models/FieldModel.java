/*
 * Holds one immutable field definition that a field view reads after setField. The view turns the
 * type string into a FieldType through ConvertJsonToData, which is case-insensitive and falls back
 * to TEXT. It uses the service key as the tag of the input view. The pattern must match the whole
 * text, since BaseFieldView uses String.matches.
 */
package com.renbevia.velderioModule.registrationNew.models;

/** The definition of one registration field; the placeholder and error message are string resource names. */
public class FieldModel {
    private final String fieldTitle;
    private final String fieldType;
    private final String fieldServiceKey;
    private final String fieldPlaceholder;
    private final String fieldDefaultValue;
    private final String errorMessage;
    /**
     * A null pattern means no format check. With pattern "[A-Z]{2}\d+", "DE12" matches and "12"
     * does not.
     */
    private final String fieldValidationPattern;
    /**
     * When false, empty text counts as valid even if a pattern is set.
     */
    private final boolean isRequired;

    public FieldModel(String fieldTitle, String fieldType, String fieldServiceKey, String fieldPlaceholder,
                      String fieldDefaultValue, String errorMessage, String fieldValidationPattern, boolean isRequired) {
        this.fieldTitle = fieldTitle;
        this.fieldType = fieldType;
        this.fieldServiceKey = fieldServiceKey;
        this.fieldPlaceholder = fieldPlaceholder;
        this.fieldDefaultValue = fieldDefaultValue;
        this.errorMessage = errorMessage;
        this.fieldValidationPattern = fieldValidationPattern;
        this.isRequired = isRequired;
    }

    public String getFieldTitle() {
        return fieldTitle;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldServiceKey() {
        return fieldServiceKey;
    }

    public String getFieldPlaceholder() {
        return fieldPlaceholder;
    }

    public String getFieldDefaultValue() {
        return fieldDefaultValue;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFieldValidationPattern() {
        return fieldValidationPattern;
    }

    public boolean getIsRequired() {
        return isRequired;
    }
}
