/*
 * A radio-button survey question. It marks itself answered on any selection change, notifies a
 * weakly held SurveyListener and WidgetData, and reports its answer as the index of the checked
 * child.
 */
package abbi.io.abbisdk;

import unnamed.StringHashUtils;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import java.lang.ref.WeakReference;

public class RadioQuestionGroup extends RadioGroup implements ActionWidget, RadioGroup.OnCheckedChangeListener {
    @Nullable
    public WeakReference<SurveyListener> listenerRef;
    public boolean mandatory = false;
    public boolean answered = false;
    public long ctaId;
    @Nullable
    public WeakReference<WidgetData> widgetRef;

    public RadioQuestionGroup(Context context) {
        super(context);
        setOnCheckedChangeListener(this);
    }

    @Override
    public boolean isValid() {
        // Equivalent to !mandatory || answered. answered is never reset, so once a choice is made
        // the group stays valid.
        return !mandatory || (mandatory && answered);
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @NonNull
    @Override
    public String getType() {
        return "radio";
    }

    @Override
    public Object getValue() {
        try {
            int selection = -1;
            if (getCheckedRadioButtonId() == -1) return selection;
            View checkedRadioButton = findViewById(getCheckedRadioButtonId());
            // The index counts every child, so non-button children before the checked one shift
            // it; -1 means nothing is checked.
            return indexOfChild(checkedRadioButton);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return -1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        answered = true;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onAnswerChanged(this);
        }
        if (widgetRef != null && widgetRef.get() != null) {
            widgetRef.get().onValueChanged(getValue());
        }
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public void setListener(SurveyListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public void setValue(@Nullable Object value) {
        if(value == null) return;
        try {
            // Expects the child index as text: "2" checks the third child. Checking fires
            // onCheckedChanged, so a restored value also marks the group answered and notifies the
            // listeners. A non-number or out-of-range index is logged and ignored, and -1 leaves
            // the selection unchanged.
            int optionIndex = Integer.parseInt(value.toString());
            if (optionIndex != -1) {
                ((AppCompatRadioButton) getChildAt(optionIndex)).setChecked(true);
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to setValue ")));
        }
    }

    @Override
    public void setWidget(WidgetData widget) {
        this.widgetRef = new WeakReference<>(widget);
    }
}
