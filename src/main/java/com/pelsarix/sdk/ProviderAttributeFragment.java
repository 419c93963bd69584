/*
 * A screen that shows one Attribute: its description text, with web URLs made clickable, and its
 * icon. newInstance stores the Attribute in the arguments Bundle as a Serializable. onCreateView
 * reads it back and inflates the layout, and onViewCreated then finds the two views and fills
 * them. This order matters because initView needs both the attribute and the views.
 */
package com.pelsarix.sdk;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProviderAttributeFragment extends SDKBaseFragment  {

  @SuppressWarnings("WeakerAccess")
  static final String EXTRA_PROVIDER_ATTRIBUTE = "provider:attribute";
  @SuppressWarnings("WeakerAccess")
  static final String TAG = "provider_attribute_tag";
  private Attribute attribute;
  private ImageView attributeImageView;
  private TextView attributeTextView;

  /**
   * Returns null when the fragment has no arguments; otherwise it casts whatever is stored under
   * the key.
   */
  private Attribute attributeFromArguments() {
    return getArguments() != null ?
        (Attribute) getArguments().getSerializable(EXTRA_PROVIDER_ATTRIBUTE)
        : null;
  }

  private void initView() {
    // Without an attribute the views keep their inflated defaults.
    if (attribute == null) {
      return;
    }
    attributeTextView.setText(attribute.description());
    // Linkify scans the text already in the view, so it must run after setText.
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, attributeTextView);
    attributeImageView.setImageResource(attribute.icon());
  }

  public static ProviderAttributeFragment newInstance(Attribute description) {
    ProviderAttributeFragment providerAttributeFragment = new ProviderAttributeFragment();
    Bundle args = new Bundle();
    args.putSerializable(EXTRA_PROVIDER_ATTRIBUTE, description);
    providerAttributeFragment.setArguments(args);
    return providerAttributeFragment;
  }

  @NonNull
  @Override
  public String fragmentTitle() {
    return getString(R.string.pager_search_provider_attribute_title);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    attribute = attributeFromArguments();
    // attachToRoot is false because the fragment system attaches the returned view itself.
    return inflater.inflate(R.layout.pager_fragment_provider_attribute, container, false);
  }

  @Override
  public void onRequestInjection() {
    // NoOp
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views only exist once onCreateView has inflated the layout, so they are looked up here,
    // just before initView uses them.
    attributeTextView = view.findViewById(R.id.attribute_message_textview);
    attributeImageView = view.findViewById(R.id.attribute_imageview);
    initView();
  }
}
