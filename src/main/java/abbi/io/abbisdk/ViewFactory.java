package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * Builds the views of a promotion's message elements: "text" a text view, "btn" a CTA button,
 * "img" a remote image, "separator" a line, "radio"/"checkbox" a survey option, "input" a survey
 * widget (WidgetFactory), "group" its widgets in a column. Styles come from the element's style
 * (StyleResolver).
 */
public class ViewFactory {

    @Nullable
    public static View createView(@NonNull Context context, @NonNull WMPromotionObject promotion, @NonNull MessageElement element,
                                  @Nullable RelativeLayout.LayoutParams params, @Nullable CtaEvent.CtaListener listener) {
        ElementStyle style = StyleResolver.resolve(element.getStyle());
        RelativeLayout.LayoutParams base = params != null ? new RelativeLayout.LayoutParams(params)
                : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        String type = element.getType() == null ? "" : element.getType();
        View view;
        switch (type) {
            case "input":
                return WidgetFactory.createWidget(context, promotion, element, base, listener);
            case "group": {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                if (element instanceof WidgetGroup && ((WidgetGroup) element).widgets != null) {
                    for (MessageElement child : ((WidgetGroup) element).widgets) {
                        View childView = child == null ? null : createView(context, promotion, child, null, listener);
                        if (childView != null) {
                            column.addView(childView);
                        }
                    }
                }
                view = column;
                break;
            }
            case "btn": {
                final CtaView button = new CtaView(context, element.getCtaId(), element.getCta());
                button.setText(element.getText());
                button.setGravity(Gravity.CENTER);
                styleText(button, style);
                int pad = SdkDefaults.spacingMedium;
                button.setPadding(pad * 2, pad, pad * 2, pad);
                GradientDrawable background = new GradientDrawable();
                background.setColor(color(style.getBackgroundColor(), SdkDefaults.primaryColor));
                background.setCornerRadius(style.getCornerRadius() > 0 ? style.getCornerRadius() : ViewUtils2.dpToPx(4));
                button.setBackground(background);
                if (style.getBackgroundColor() == null && style.color == null) {
                    button.setTextColor(Color.WHITE);
                }
                final CtaEvent.CtaListener ctaListener = listener;
                final String promotionId = promotion.getPromotionId();
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ctaListener != null) {
                            ctaListener.onCtaAction(button.getCtaId(), button.getCta(), promotionId);
                        }
                    }
                });
                view = button;
                break;
            }
            case "img": {
                RemoteImageView image = new RemoteImageView(context, null, style, element.getUrl());
                image.setCtaId(element.getCtaId());
                image.setCta(element.getCta());
                image.setPromotionId(promotion.getPromotionId());
                image.setCtaListener(listener);
                view = image;
                break;
            }
            case "separator": {
                View line = new View(context);
                line.setBackgroundColor(color(style.getBackgroundColor(), SdkDefaults.dividerColor));
                base.height = Math.max(1, ViewUtils2.dpToPx(1));
                view = line;
                break;
            }
            case "radio": {
                AppCompatRadioButton radio = new AppCompatRadioButton(context);
                radio.setText(element.getText());
                styleText(radio, style);
                view = radio;
                break;
            }
            case "checkbox": {
                AppCompatCheckBox box = new AppCompatCheckBox(context);
                box.setText(element.getText());
                styleText(box, style);
                view = box;
                break;
            }
            case "text":
            default: {
                if (TextUtils.isEmpty(element.getText())) {
                    return null;
                }
                TextView text = new TextView(context);
                text.setText(element.getText());
                styleText(text, style);
                view = text;
                break;
            }
        }
        applyLayout(view, base, style);
        return view;
    }

    private static int color(@Nullable String value, String fallback) {
        try {
            return Color.parseColor(TextUtils.isEmpty(value) ? fallback : value);
        } catch (Exception e) {
            return Color.parseColor(fallback);
        }
    }

    private static void styleText(@NonNull TextView view, @NonNull ElementStyle style) {
        view.setTextColor(color(style.color, SdkDefaults.textColor));
        if (style.getFontSize() > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) style.getFontSize());
        }
        view.setTypeface(loadTypeface(style.getFontWeight()));
        String align = style.getTextAlign();
        if ("center".equals(align)) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if ("right".equals(align)) {
            view.setGravity(Gravity.END);
        }
    }

    /** The element's box: its params with the style's offsets as margins and its padding. */
    public static void applyLayout(@NonNull View view, @Nullable RelativeLayout.LayoutParams params, @NonNull ElementStyle style) {
        RelativeLayout.LayoutParams lp = params != null ? new RelativeLayout.LayoutParams(params)
                : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin += style.getOffsetX();
        lp.topMargin += style.getOffsetY();
        view.setLayoutParams(lp);
        view.setPadding(style.getPaddingLeft(), style.getPaddingTop(), style.getPaddingRight(), style.getPaddingBottom());
    }

    public static void setupEditText(@NonNull Context context, @NonNull FormEditText editText, @NonNull WidgetData widget,
                                     @NonNull ElementStyle style, @NonNull WMPromotionObject promotion,
                                     @Nullable RelativeLayout.LayoutParams params, @Nullable CtaEvent.CtaListener listener) {
        editText.setTextColor(color(style.color, SdkDefaults.textColor));
        if (style.getFontSize() > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) style.getFontSize());
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color(style.getBackgroundColor(), SdkDefaults.whiteColor));
        background.setStroke(Math.max(1, style.getBorderWidth()), color(style.getBorderColor(), SdkDefaults.borderColor));
        background.setCornerRadius(style.getCornerRadius());
        editText.setBackground(background);
        editText.setSingleLine(false);
        editText.setMinLines(2);
    }

    /** The bitmap with the style's rounded corners and border. */
    @NonNull
    public static Bitmap applyStyle(@NonNull Bitmap bitmap, @NonNull ElementStyle style) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = style.getCornerRadius();
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (style.getBorderWidth() > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(style.getBorderWidth());
            border.setColor(color(style.getBorderColor(), SdkDefaults.borderColor));
            float half = style.getBorderWidth() / 2f;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        return out;
    }

    /** "bold" (or 600 and up) gives the bold default face, anything else the regular one. */
    @NonNull
    public static Typeface loadTypeface(@Nullable String weight) {
        if (weight == null) {
            return Typeface.DEFAULT;
        }
        if (weight.equalsIgnoreCase("bold")) {
            return Typeface.DEFAULT_BOLD;
        }
        try {
            return Integer.parseInt(weight) >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        } catch (NumberFormatException e) {
            return Typeface.DEFAULT;
        }
    }
}
