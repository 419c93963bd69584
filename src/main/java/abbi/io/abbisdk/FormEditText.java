/*
 * Text field for a survey form that reports every edit to a SurveyListener and a WidgetData held
 * through weak references, and counts as valid only if non-empty when marked mandatory.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.lang.ref.WeakReference;

public class FormEditText extends AppCompatEditText implements ActionWidget, TextWatcher {

    /**
     * Weak references, so the field does not keep the listener or widget alive; each callback is
     * skipped once its target is collected.
     */
    @Nullable public WeakReference<SurveyListener> listenerRef;
    @Nullable public WeakReference<WidgetData> widgetRef;

    /**
     * The text view ID
     * */
    public long ctaId;

    /**
     * Indicates whether the widget is mandatory
     * */
    public boolean mandatory = false;

    @Override
    public long getCtaId() {
        return ctaId;
    }

    public FormEditText(Context context) {
        super(context, null);
        // The field watches its own text, which is how afterTextChanged below gets called.
        addTextChangedListener(this);
    }

    @Override
    public void setWidget(WidgetData widget) {
        widgetRef = new WeakReference<>(widget);
    }

    @Override
    public void setListener(SurveyListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void setCtaId(long id) {
        ctaId = id;
    }

    @Override
    public String getType() {
        return "text";
    }

    public void setMandatory(boolean value) {
        mandatory = value;
    }

    @Override
    public boolean isValid() {
        // Optional fields are always valid; mandatory ones need at least one character.
        return !mandatory || !TextUtils.isEmpty(getText().toString());
    }

    @Override
    public String getValue() {
        return getText().toString();
    }

    @Override
    public void setValue(@Nullable Object value) {
        // A null value leaves the current text unchanged; other values are shown through toString.
        if (null != value)
            setText(value.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, including setText from setValue, so programmatic changes are reported
     * too, to the listener first and then to the widget.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (null != listenerRef && listenerRef.get() != null)
            listenerRef.get().onValueChanged(this);

        if (null != widgetRef && widgetRef.get() != null) {
            widgetRef.get().onValueChanged(getValue());
        }
    }
}
