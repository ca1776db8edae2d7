/*
 * Lists the kinds of input a field can ask for; any unknown type string maps to TEXT.
 */
package com.renbevia.velderioModule.registrationNew.utils;

public enum FieldType {
    TEXT, NUMBER, PHONE_NUMBER
}
