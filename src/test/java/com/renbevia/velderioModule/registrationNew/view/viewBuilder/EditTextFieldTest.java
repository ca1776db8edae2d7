/*
 * Runs Robolectric tests that build one EditTextField inside a bare activity from a FieldModel.
 * They type text and read back the hint, the error, isFieldValid, the input type and the trimmed
 * value. Validity and errors update as the text changes, with no extra call. The input type comes
 * from the field type unless the shared all-caps flag is on.
 */
package com.renbevia.velderioModule.registrationNew.view.viewBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.renbevia.velderioModule.controllers.DataController;
import com.renbevia.velderioModule.registrationNew.models.FieldModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextFieldTest {
    /**
     * Keep the order: setField must come before createView, which reads the definition. Attaching
     * to the activity comes last.
     */
    private static EditTextField build(String title, String type, String pattern, boolean required) {
        AppCompatActivity form = Robolectric.setupActivity(AppCompatActivity.class);
        EditTextField view = new EditTextField(form);
        // "key" becomes the input's tag and "iban" is the placeholder resource name. The default
        // value and error message are null, so the view shows its own error texts.
        view.setField(new FieldModel(title, type, "key", "iban", null, null, pattern, required));
        view.createView();
        form.setContentView(view);
        return view;
    }

    private static EditText input(EditTextField view) {
        // Finds the EditText by its tag, which is the field's service key.
        return view.findViewWithTag("key");
    }

    @Test
    public void requiredFieldWithPatternValidatesText() {
        EditTextField view = build("iban", "text", "[A-Z]{2}\\d+", true);
        // The TextInputLayout is child 0, since the subclass adds its views before the shared
        // setup.
        TextInputLayout layout = (TextInputLayout) view.getChildAt(0);
        // The hint is the text of the named string resource, not the raw name "iban".
        assertEquals("IBAN", layout.getHint().toString());
        // A required field starts empty, so it is invalid and shows an error before any typing.
        assertEquals("This field is required", layout.getError().toString());
        assertFalse(view.isFieldValid);

        // "DE12" matches: two capitals, then digits.
        input(view).setText("DE12");
        assertTrue(view.isFieldValid);
        assertNull(layout.getError());

        // "12" lacks the two leading capitals, so the pattern error replaces the required one.
        input(view).setText("12");
        assertEquals("The value is not valid", layout.getError().toString());
        assertFalse(view.isFieldValid);
    }

    @Test
    public void optionalFieldWithPatternRejectsInvalidText() {
        EditTextField view = build("iban", "text", "[A-Z]{2}\\d+", false);
        input(view).setText("DE12");
        input(view).setText("12");
        assertFalse(view.isFieldValid);
        // Clearing an optional field skips the pattern check and makes it valid again.
        input(view).setText("");
        assertTrue(view.isFieldValid);
    }

    @Test
    public void inputTypeFollowsFieldTypeAndAllCaps() {
        // "phone_number" maps to PHONE_NUMBER without regard to case, and it gets the same numeric
        // input as "number".
        assertEquals(InputType.TYPE_CLASS_NUMBER, input(build("phone", "phone_number", null, false)).getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER, input(build("iban", "number", null, false)).getInputType());
        // This sets the flag on the shared DataController config, so fields built afterwards read
        // it. Here it turns a number field into capital-letter text input.
        DataController.getInstance().appConfig.getMain().setEnableAllCapsInput(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                input(build("IBAN", "number", null, false)).getInputType());
    }

    @Test
    public void optionalFieldWithoutPatternStaysValidAndIsTrimmed() {
        EditTextField view = build("name", "text", null, false);
        // Spaces alone leave an optional field with no pattern valid.
        input(view).setText("  ");
        assertTrue(view.isFieldValid);
        input(view).setText(" Ann ");
        // getInputText returns the text trimmed of spaces at both ends.
        assertEquals("Ann", view.getInputText());
    }
}
