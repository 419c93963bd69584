/*
 * Builds the view for one interactive form element of a promotion: a rating bar, a radio group, a
 * checkbox group or a text field, chosen by the element's type. Each case lays the view out with
 * the resolved style, fills and styles its children, and sets the mandatory flag and cta id. The
 * shared ActionWidget setup after the switch then attaches the element and its initial value, and
 * registers the widget with a SurveyListener. An unknown or missing type returns null; an
 * exception is logged and returns whatever view had been assigned so far.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.view.ViewCompat;

public class WidgetFactory {

    @SuppressLint("RestrictedApi")
    public static @Nullable View createWidget(Context context, @NonNull WMPromotionObject promotion, MessageElement element, RelativeLayout.LayoutParams params, @Nullable CtaEvent.CtaListener listener) {
        // The cast sits outside the try, so an element that is not WidgetData throws to the caller
        // instead of returning null.
        WidgetData widget = (WidgetData) element;
        View widgetView = null;
        // actionWidget is the same view seen as an ActionWidget, and it receives the shared widget
        // setup after the switch.
        ActionWidget actionWidget = null;
        try {
            ElementStyle style = StyleResolver.resolve(widget.getStyleData());
            // A null type becomes "", since switching on a null String throws; "" matches no case
            // and ends with null.
            String widgetType = widget.getType() != null ? widget.getType() : "";
            switch (widgetType) {
                case "rate":
                    RatingView2 rating = new RatingView2(context);
                    actionWidget = rating;
                    // Layout is applied first because setup reads the width and height from the
                    // params it sets.
                    ViewFactory.applyLayout(rating, params, style);

                    rating.setup(
                            widget.getRateIcon(),
                            widget.getRateCount(),
                            widget.getRateSelectedIcon(),
                            ButtonFactory.parseDimension("width", style.getRotation(), rating.getLayoutParams().width),
                            ButtonFactory.parseDimension("height", style.getZIndex(), rating.getLayoutParams().height),
                            style
                    );
                    rating.setMandatory(widget.isMandatory());
                    rating.setCtaId(widget.getCtaId());
                    widgetView = rating;
                    break;
                case "radio":
                    RadioQuestionGroup radioGroup = new RadioQuestionGroup(context);
                    radioGroup.setOrientation(LinearLayout.VERTICAL);
                    actionWidget = radioGroup;
                    ViewFactory.applyLayout(radioGroup, params, style);
                    if (widget.getOptions() != null) {
                        for (MessageElement el : widget.getOptions()) {
                            // Each option is built by ViewFactory and then cast. If an option is
                            // not a radio button, the cast throws, and since widgetView is only
                            // assigned after the loop, the catch returns null.
                            AppCompatRadioButton question = (AppCompatRadioButton) ViewFactory.createView(
                                    context,
                                    promotion,
                                    el,
                                    (RelativeLayout.LayoutParams) radioGroup.getLayoutParams(),
                                    listener
                            );
                            if (question != null) {
                                // Option params must be RelativeLayout.LayoutParams; their margins
                                // are zeroed so each option sits flush inside the group.
                                RelativeLayout.LayoutParams qParams = (RelativeLayout.LayoutParams) question.getLayoutParams();
                                qParams.setMargins(0, 0, 0, 0);
                                question.setLayoutParams(qParams);
                                question.setEnabled(true);

                                String direction = promotion.getDirection();
                                // Layout direction 1 is right-to-left; for any other direction the
                                // option keeps its default.
                                if (direction.equals("rtl")) {
                                    ViewCompat.setLayoutDirection(question, 1);
                                }

                                ColorConfig shadow = style.getShadow();
                                if (shadow != null) {
                                    // Colors come from the style's shadow config, and an empty
                                    // value falls back to blue when checked and white when
                                    // unchecked. A malformed color makes parseColor throw, which
                                    // ends in null.
                                    int onColor = (!TextUtils.isEmpty(shadow.getOnColor())) ? Color.parseColor(shadow.getOnColor()) : Color.BLUE;
                                    int offColor = (!TextUtils.isEmpty(shadow.getOffColor())) ? Color.parseColor(shadow.getOffColor()) : Color.WHITE;
                                    // The first matching state set wins: the negated state_checked
                                    // entry covers unchecked, the plain one covers checked.
                                    ColorStateList stateList = new ColorStateList(
                                            new int[][]{
                                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                                    new int[]{android.R.attr.state_checked}, // checked

                                            },
                                            new int[]{
                                                    offColor, // unchecked
                                                    onColor, // checked
                                            }
                                    );
                                    question.setSupportButtonTintList(stateList);
                                }
                                // The radio group takes options through addView, while the
                                // checkbox group below uses addCheckBox.
                                radioGroup.addView(question);
                            }
                        }
                    }
                    radioGroup.setMandatory(widget.isMandatory());
                    radioGroup.setCtaId(widget.getCtaId());
                    widgetView = radioGroup;
                    break;
                case "checkbox":
                    CheckBoxGroupView checkBoxGroupView = new CheckBoxGroupView(context);
                    checkBoxGroupView.setOrientation(LinearLayout.VERTICAL);
                    actionWidget = checkBoxGroupView;
                    ViewFactory.applyLayout(checkBoxGroupView, params, style);
                    if (widget.getOptions() != null) {
                        for (MessageElement el : widget.getOptions()) {
                            // Same flow as the radio case: an option that is not a checkbox throws
                            // in the cast, and the catch returns null.
                            AppCompatCheckBox question = (AppCompatCheckBox) ViewFactory.createView(
                                    context,
                                    promotion,
                                    el,
                                    (RelativeLayout.LayoutParams) checkBoxGroupView.getLayoutParams(),
                                    listener
                            );
                            if (question != null) {
                                RelativeLayout.LayoutParams qParams = (RelativeLayout.LayoutParams) question.getLayoutParams();
                                qParams.setMargins(0, 0, 0, 0);
                                question.setLayoutParams(qParams);
                                question.setEnabled(true);

                                String direction = promotion.getDirection();
                                if (direction.equals("rtl")) {
                                    ViewCompat.setLayoutDirection(question, 1);
                                }

                                ColorConfig shadow = style.getShadow();
                                if (shadow != null) {
                                    int onColor = (!TextUtils.isEmpty(shadow.getOnColor())) ? Color.parseColor(shadow.getOnColor()) : Color.BLUE;
                                    int offColor = (!TextUtils.isEmpty(shadow.getOffColor())) ? Color.parseColor(shadow.getOffColor()) : Color.WHITE;
                                    ColorStateList stateList = new ColorStateList(
                                            new int[][]{
                                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                                    new int[]{android.R.attr.state_checked}, // checked

                                            },
                                            new int[]{
                                                    offColor, // unchecked
                                                    onColor, // checked
                                            }
                                    );
                                    question.setSupportButtonTintList(stateList);
                                }
                                checkBoxGroupView.addCheckBox(question);
                            }
                        }
                    }
                    checkBoxGroupView.setMandatory(widget.isMandatory());
                    checkBoxGroupView.setCtaId(widget.getCtaId());
                    widgetView = checkBoxGroupView;
                    break;
                case "text":
                    FormEditText editText = new FormEditText(context);
                    actionWidget = editText;
                    ViewFactory.applyLayout(editText, params, style);
                    // setupEditText runs after applyLayout with the same style and listener. The
                    // field is then enabled and made focusable in touch mode so it can take typed
                    // input.
                    ViewFactory.setupEditText(context, editText, widget, style, promotion, params, listener);
                    editText.setEnabled(true);
                    editText.setFocusableInTouchMode(true);
                    editText.setCtaId(widget.getCtaId());

                    // The localized placeholder for the element id is looked up only when a raw
                    // placeholder exists, and wins when non-empty; e.g. raw "Email" with a
                    // localized "Courriel" shows "Courriel", and with none shows "Email".
                    if (!TextUtils.isEmpty(widget.getPlaceholder())) {
                        String placeholder = PlaceholderLocalizer.getInstance().getLocalizedValue(widget.getElementId(), "placeholder");
                        editText.setHint(TextUtils.isEmpty(placeholder) ? widget.getPlaceholder() : placeholder);
                    }
                    // When set, the style's link color doubles as the hint color.
                    if (!TextUtils.isEmpty(style.getLink())) {
                        editText.setHintTextColor(Color.parseColor(style.getLink()));
                    }
                    editText.setMandatory(widget.isMandatory());
                    widgetView = editText;
                    break;
            }
            // An unknown type leaves actionWidget null, and this returns before the shared setup,
            // with widgetView null too.
            if (actionWidget == null) return widgetView;
            // setWidget runs before setValue, so the element is already attached when the initial
            // value is applied.
            actionWidget.setWidget(widget);
            // A null value leaves the widget's default untouched.
            if (widget.getValue() != null) {
                actionWidget.setValue(widget.getValue());
            }
            // Only a SurveyListener gets the widget registered; other listener types are not told
            // about it.
            if (listener instanceof SurveyListener) {
                ((SurveyListener) listener).registerWidget(actionWidget);
            }
        } catch (Exception e) {
            // After a failure, the returned widget may be only partly configured, e.g. missing its
            // value or its registration.
            Logger2.error(e.getMessage());
        }
        return widgetView;
    }
}
