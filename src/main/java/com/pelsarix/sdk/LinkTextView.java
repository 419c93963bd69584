/*
 * A text view that shows its main text followed by a styled link part, joined by one space when
 * both are non-empty. Setting the text, the link text or the link colour rebuilds the displayed
 * text through updateText. The link part can come from the linkText XML attribute, a string
 * resource or a direct call. The link gets the Pager_Design_LinkText appearance, and when a
 * typeface is present it goes through CustomTextAppearanceSpan so that the typeface and link
 * colour are applied.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

public class LinkTextView extends AppCompatTextView {

  private CharSequence linkText;
  private CharSequence originalText;
  private Integer linkColor;

  public LinkTextView(Context context) {
    super(context, null);
    init();
  }

  public LinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    // Custom attributes are not read when the view is shown in the layout editor.
    if (!isInEditMode()) {
      customize(attrs);
    }
  }

  public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
    if (!isInEditMode()) {
      customize(attrs);
    }
  }

  private void customize(AttributeSet attrs) {
    TypedArray typedArray = getContext()
        .obtainStyledAttributes(attrs, R.styleable.LinkTextView);
    String linkText = typedArray.getString(R.styleable.LinkTextView_linkText);
    if (linkText != null && linkText.length() > 0) {
      setLinkText(linkText);
    }
    typedArray.recycle();
  }

  private SpannableString formatString(CharSequence text, int formatResourceId,
                                       @Nullable Typeface typeface) {
    SpannableString formattedString = new SpannableString(text);
    TextAppearanceSpan textAppearanceSpan;
    // getTypeface() is passed in from updateText. linkColor may still be null here if setLinkColor
    // was never called.
    if (typeface != null) {
      textAppearanceSpan = new CustomTextAppearanceSpan(
          getContext(), formatResourceId, typeface, linkColor);
    } else {
      textAppearanceSpan = new TextAppearanceSpan(getContext(), formatResourceId);
    }
    formattedString.setSpan(textAppearanceSpan, 0, text.length(), 0);
    return formattedString;
  }

  private void init() {
    // Records whatever text the superclass constructor set, such as android:text from XML, as the
    // main text.
    this.originalText = getText();
  }

  private boolean isNotEmpty(CharSequence text) {
    return text != null && text.length() > 0;
  }

  public void setLinkColor(int linkColor) {
    this.linkColor = linkColor;
    updateText();
  }

  public void setLinkPart(@StringRes int linkPart) {
    Resources resources = getResources();
    setLinkText(resources.getString(linkPart));
  }

  public void setLinkText(CharSequence linkText) {
    this.linkText = linkText;
    updateText();
  }

  public void setText(String text) {
    this.originalText = text;
    updateText();
  }

  public void updateText() {
    // For example, original "Read the terms" and link "here" give "Read the terms here" with only
    // "here" styled. An empty original text gives just "here".
    SpannableStringBuilder ssb = new SpannableStringBuilder()
        .append(originalText);
    if (isNotEmpty(originalText) && isNotEmpty(linkText)) {
      ssb.append(" ");
    }
    if (isNotEmpty(linkText)) {
      ssb.append(formatString(
          linkText,
          R.style.Pager_Design_LinkText,
          getTypeface()));
    }
    // Passing a CharSequence calls TextView's setText(CharSequence), not the String overload
    // above, so originalText is not overwritten and updateText is not entered again.
    setText(ssb.subSequence(0, ssb.length()));
    invalidate();
    requestLayout();
  }
}
