/*
 * Contract for a survey input widget: it takes widget data and a listener, and exposes a value,
 * its validity, a getCtaId value and a type.
 */
package abbi.io.abbisdk;

import androidx.annotation.Nullable;

public interface ActionWidget {
    void setWidget(WidgetData widget);

    void setListener(SurveyListener listener);

    @Nullable
    Object getValue();

    void setValue(@Nullable Object o);

    boolean isValid();

    long getCtaId();

    String getType();
}
