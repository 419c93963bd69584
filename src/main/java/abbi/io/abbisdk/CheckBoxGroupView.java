/*
 * A vertical group of check boxes for a survey question. Each box added through addCheckBox is
 * tracked, and any check change pushes the joined value to the weakly held widget. A mandatory
 * group is valid only while at least one box is checked.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** A survey question answered with any number of check boxes; its value is the checked option texts. */
public class CheckBoxGroupView extends LinearLayout implements ActionWidget, CompoundButton.OnCheckedChangeListener {

    /**
     * Kept in the order they were added, which is also the order of texts in getValue.
     */
    private final List<AppCompatCheckBox> boxes = new ArrayList<>();
    private long ctaId;
    private boolean mandatory;
    @Nullable private WeakReference<SurveyListener> listenerRef;
    @Nullable private WeakReference<WidgetData> widgetRef;

    public CheckBoxGroupView(Context context) {
        super(context);
    }

    /**
     * Boxes added any other way are neither tracked for the value nor listened to.
     */
    public void addCheckBox(AppCompatCheckBox box) {
        boxes.add(box);
        box.setOnCheckedChangeListener(this);
        addView(box);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a weak reference is kept, so once the widget is collected, changes are no longer
        // reported.
        if (widgetRef != null && widgetRef.get() != null) {
            widgetRef.get().onValueChanged(getValue());
        }
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public void setWidget(WidgetData widget) {
        widgetRef = new WeakReference<>(widget);
    }

    @Override
    public void setListener(SurveyListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Nullable
    @Override
    public Object getValue() {
        List<String> checked = new ArrayList<>();
        for (AppCompatCheckBox box : boxes) {
            if (box.isChecked()) {
                checked.add(String.valueOf(box.getText()));
            }
        }
        // Example: with "Red" and "Blue" checked the value is "Red,Blue"; with none checked it is
        // null, which makes a mandatory group invalid.
        return checked.isEmpty() ? null : android.text.TextUtils.join(",", checked);
    }

    @Override
    public void setValue(@Nullable Object o) {
        // Null clears every box; setting a box's check state also fires onCheckedChanged, so the
        // widget hears the new value once per box that changes.
        String value = o == null ? "" : String.valueOf(o);
        for (AppCompatCheckBox box : boxes) {
            // Commas around both sides match whole entries only: ",Red,Blue," contains ",Red," but
            // not ",Re,".
            box.setChecked(("," + value + ",").contains("," + box.getText() + ","));
        }
    }

    @Override
    public boolean isValid() {
        return !mandatory || getValue() != null;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @Override
    public String getType() {
        return "checkbox";
    }
}
