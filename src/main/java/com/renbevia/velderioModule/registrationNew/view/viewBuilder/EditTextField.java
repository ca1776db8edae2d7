/*
 * Builds a Material text input for one form field described by the inherited field object. It
 * turns resource names in that description into placeholder and error strings, picks an input
 * type, and attaches a watcher that keeps isFieldValid and the layout's error text in step with
 * the content. createView must run before getInputText, setErrorStyle or setImOption, because
 * those use the views created there.
 */
package com.renbevia.velderioModule.registrationNew.view.viewBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.renbevia.velderioModule.R;
import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.registrationNew.utils.ConvertJsonToData;
import com.renbevia.velderioModule.registrationNew.utils.FieldType;
import com.renbevia.velderioModule.registrationNew.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditTextField extends BaseFieldView {

    private TextInputEditText editableText;
    private TextInputLayout textInputLayout;
    public EditTextField(Context context) {
        super(context);
    }

    @Override
    public void createView() {

        // With no field description nothing is built, and super.createView() is not reached
        // either.
        if (field == null) {
            return;
        }

        // Wrapping the context in ContextThemeWrapper applies the EditText style as the layout's
        // theme; text and error appearances are then set separately.
        textInputLayout = new TextInputLayout(new ContextThemeWrapper(getContext(), R.style.EditText));
        textInputLayout.setErrorTextAppearance(R.style.errorStyle);
        textInputLayout.setHintTextAppearance(R.style.hintStyle);

        // The fixed 328 by 80 dp size is converted to pixels through Utils.dpToPx for the current
        // device.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(getContext(), 328),Utils.dpToPx(getContext(), 80));
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
        textInputLayout.setLayoutParams(layoutParams);

        editableText = new TextInputEditText(getContext());

        // Long-click, text selection and an action mode whose onCreateActionMode returns false
        // together keep the copy/paste menu from ever opening.
        editableText.setLongClickable(false);
        editableText.setTextIsSelectable(false);
        editableText.setTextAppearance(getContext().getApplicationContext(), R.style.EditText);
        editableText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode action, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode action, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode action, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode action) {

            }
        });

        // IME_FLAG_NO_EXTRACT_UI stops the keyboard's full-screen editor in landscape; setImOption
        // re-adds this flag whenever the action changes.
        editableText.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editableText.setSingleLine();
        // The placeholder is a string resource name, not text. getIdentifier returns 0 for an
        // unknown name, and getString(0) then throws Resources.NotFoundException, so the name must
        // exist.
        @SuppressLint("DiscouragedApi") int resID = getResources().getIdentifier(field.getFieldPlaceholder(), "string", getContext().getPackageName());
        String placeHolder = getResources().getString(resID);
        editableText.setHint(placeHolder);
        editableText.setTag(field.getFieldServiceKey());

        if (!TextUtils.isEmpty(field.getFieldDefaultValue())) {

            editableText.setText(field.getFieldDefaultValue());
        }

        // errorMessage is set only when a name is given, and that name must also resolve to a
        // string resource.
        if (!TextUtils.isEmpty(field.getErrorMessage())) {
            @SuppressLint("DiscouragedApi") int errorID = getResources().getIdentifier(field.getErrorMessage(), "string", getContext().getPackageName());
            errorMessage = getResources().getString(errorID);
        }

        FieldType fieldType = ConvertJsonToData.convertFieldType(field.getFieldType());

        // NUMBER and PHONE_NUMBER both get the plain numeric keyboard. Every other type keeps the
        // default input type.
        switch (fieldType) {
            case NUMBER:
                editableText.setInputType(InputType.TYPE_CLASS_NUMBER);

                break;
            case PHONE_NUMBER:
                editableText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
        // When all-caps input is enabled and the title is iban or swift_code in any letter case,
        // this replaces any input type set above. Here the title must not be null.
        if (DataController.getInstance().appConfig.getMain().isEnableAllCapsInput()
                && (field.getFieldTitle().equalsIgnoreCase("iban") || field.getFieldTitle().equalsIgnoreCase("swift_code"))) {
            editableText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }

        // Required fields show the "required" error at once, before anything is typed.
        if (field.getIsRequired()) {
            textInputLayout.setError(getContext().getString(R.string.required));
        }

        // A required field starts invalid even when a default value was set at 221. That text was
        // set before any watcher exists, so for a default of "123", isFieldValid stays false until
        // the user edits the field.
        isFieldValid = !field.getIsRequired();

        // Fields with a pattern check both emptiness and the pattern. Required fields without a
        // pattern check only emptiness. Optional fields without a pattern get no watcher and stay
        // valid.
        if (!TextUtils.isEmpty(field.getFieldValidationPattern())) {
            editableText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Trimming makes whitespace-only input such as "   " count as empty, and the
                    // pattern is tested against trimmed text.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        if (field.getIsRequired()) {
                            isFieldValid = false;
                            textInputLayout.setErrorEnabled(true);
                            textInputLayout.setError(getContext().getString(R.string.required));

                        } else {
                            textInputLayout.setErrorEnabled(false);
                            isFieldValid = true;
                        }

                    } else if (isStringValid(s.toString().trim(), field.getFieldValidationPattern())) {
                        textInputLayout.setErrorEnabled(false);
                        isFieldValid = true;
                    } else {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(getContext().getString(R.string.invalid_field));
                        isFieldValid = false;
                    }
                }
            });
        } else if (field.getIsRequired()) {
            editableText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(getContext().getString(R.string.required));
                        isFieldValid = false;
                    } else {
                        textInputLayout.setErrorEnabled(false);
                        isFieldValid = true;
                    }
                }
            });
        }
        // The input goes into the layout and the layout into this view before the base class
        // finishes its part of the setup.
        textInputLayout.addView(editableText);

        addView(textInputLayout);
        super.createView();
    }

    @Override
    public Object getInputText() {

        // Returns the trimmed String, so "  abc " is returned as "abc".
        return editableText.getText().toString().trim();
    }

    public void setErrorStyle(String errorMessage) {
        // Only this method switches the text to the EditTextError appearance, and the watchers
        // never switch it back when they clear the error.
        editableText.setTextAppearance(getContext().getApplicationContext(), R.style.EditTextError);
        textInputLayout.setError(errorMessage);
    }

    public void setImOption(int option) {
        // Callers pass just the action, such as IME_ACTION_DONE; the no-extract flag is always
        // added back.
        editableText.setImeOptions(option | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
}
