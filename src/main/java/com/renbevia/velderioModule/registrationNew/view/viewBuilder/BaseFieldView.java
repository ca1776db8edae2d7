package com.renbevia.velderioModule.registrationNew.view.viewBuilder;

import android.content.Context;
import android.widget.LinearLayout;

import com.renbevia.velderioModule.registrationNew.models.FieldModel;

/** A view of one registration field; the form sets its definition, calls createView() and reads isFieldValid. */
public abstract class BaseFieldView extends LinearLayout {
    protected FieldModel field;
    public String errorMessage;
    public boolean isFieldValid;

    public BaseFieldView(Context context) {
        super(context);
    }

    public void setField(FieldModel field) {
        this.field = field;
    }

    /** What every field view shares; a subclass adds its own views first. */
    public void createView() {
        setOrientation(VERTICAL);
    }

    /**
     * Returns Object, so a subclass may give a value that is not a String. EditTextField gives the
     * trimmed text.
     */
    public abstract Object getInputText();

    public boolean isStringValid(String text, String pattern) {
        // The pattern must match the whole text: "DE12x" fails "[A-Z]{2}\d+". A null text or
        // pattern throws NullPointerException.
        return text.matches(pattern);
    }
}
