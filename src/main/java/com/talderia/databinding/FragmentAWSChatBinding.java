/*
 * Wraps the chat screen layout: a toolbar, a message list, a typing indicator, bottom widgets and
 * several included blocks for errors, progress, the bottom bar, closing and file choosing. Plain
 * views are looked up and stored as they are. Each included block is found as a plain View and
 * then wrapped by that block's own binding class, so nested views are reached through fields such
 * as toolbar. bind walks the IDs in a fixed order and throws on the first missing one. A binding
 * is built only once every lookup and nested bind has returned.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;
import com.talderia.utils.TypingIndicatorView;

public final class FragmentAWSChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout awsChatBottomWidgets;

  /**
   * Binding over the included error block. It shares its type with awsChatVirusBlock, so two
   * copies of the same layout sit in this screen and are told apart only by their include IDs.
   */
  @NonNull
  public final LayoutAwsChatErrorBlockBinding awsChatErrorBlock;

  @NonNull
  public final LayoutAwsChatProgressViewBinding awsChatProgressBlockLayout;

  @NonNull
  public final RecyclerView awsChatRecycleView;

  @NonNull
  public final TypingIndicatorView awsChatTypingBubbleLayout;

  /**
   * Second instance of the error-block layout, bound from the awsChatVirusBlock ID; its views are
   * separate objects from those in awsChatErrorBlock.
   */
  @NonNull
  public final LayoutAwsChatErrorBlockBinding awsChatVirusBlock;

  /**
   * Wraps the included bottom block; its views are reached through this binding's own fields
   * rather than directly from this class.
   */
  @NonNull
  public final LayoutAwsChatBottomBlockBinding awsChatWindowBottomBlock;

  @NonNull
  public final LayoutAwsChatBottomCloseBinding awsChatWindowBottomClose;

  /**
   * Nested binding for the included file chooser block.
   */
  @NonNull
  public final LayoutAwsChatFileChooserBinding awsFileChooserBlock;

  /**
   * Nested binding for the included toolbar. FragmentAWSChatCloseBinding binds the same toolbar
   * layout type, under the same ID.
   */
  @NonNull
  public final FragmentToolbarChatBinding toolbar;

  private FragmentAWSChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awsChatBottomWidgets,
      @NonNull LayoutAwsChatErrorBlockBinding awsChatErrorBlock,
      @NonNull LayoutAwsChatProgressViewBinding awsChatProgressBlockLayout,
      @NonNull RecyclerView awsChatRecycleView,
      @NonNull TypingIndicatorView awsChatTypingBubbleLayout,
      @NonNull LayoutAwsChatErrorBlockBinding awsChatVirusBlock,
      @NonNull LayoutAwsChatBottomBlockBinding awsChatWindowBottomBlock,
      @NonNull LayoutAwsChatBottomCloseBinding awsChatWindowBottomClose,
      @NonNull LayoutAwsChatFileChooserBinding awsFileChooserBlock,
      @NonNull FragmentToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.awsChatBottomWidgets = awsChatBottomWidgets;
    this.awsChatErrorBlock = awsChatErrorBlock;
    this.awsChatProgressBlockLayout = awsChatProgressBlockLayout;
    this.awsChatRecycleView = awsChatRecycleView;
    this.awsChatTypingBubbleLayout = awsChatTypingBubbleLayout;
    this.awsChatVirusBlock = awsChatVirusBlock;
    this.awsChatWindowBottomBlock = awsChatWindowBottomBlock;
    this.awsChatWindowBottomClose = awsChatWindowBottomClose;
    this.awsFileChooserBlock = awsFileChooserBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAWSChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAWSChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the chat root, not the parent, comes back and
    // goes to bind.
    View root = inflater.inflate(R.layout.fragment_a_w_s_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAWSChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.awsChatBottomWidgets;
      ConstraintLayout awsChatBottomWidgets = ViewBindings.findChildViewById(rootView, id);
      if (awsChatBottomWidgets == null) {
        break missingId;
      }

      id = R.id.awsChatErrorBlock;
      // Kept as a plain View because it is the root of an included layout; the typed wrapper comes
      // from the bind call that follows.
      View awsChatErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (awsChatErrorBlock == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any later lookup. Any failure
      // it raises therefore comes before the remaining IDs of this screen are checked.
      LayoutAwsChatErrorBlockBinding binding_awsChatErrorBlock = LayoutAwsChatErrorBlockBinding.bind(awsChatErrorBlock);

      id = R.id.awsChatProgressBlockLayout;
      View awsChatProgressBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (awsChatProgressBlockLayout == null) {
        break missingId;
      }
      // The progress block is wrapped the same way as the error block, by its own binding's bind.
      LayoutAwsChatProgressViewBinding binding_awsChatProgressBlockLayout = LayoutAwsChatProgressViewBinding.bind(awsChatProgressBlockLayout);

      id = R.id.awsChatRecycleView;
      RecyclerView awsChatRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (awsChatRecycleView == null) {
        break missingId;
      }

      id = R.id.awsChatTypingBubbleLayout;
      // TypingIndicatorView is a view class of this program, stored directly with no nested
      // binding.
      TypingIndicatorView awsChatTypingBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (awsChatTypingBubbleLayout == null) {
        break missingId;
      }

      id = R.id.awsChatVirusBlock;
      View awsChatVirusBlock = ViewBindings.findChildViewById(rootView, id);
      if (awsChatVirusBlock == null) {
        break missingId;
      }
      // Same bind as for awsChatErrorBlock, applied to a different root, which yields a second,
      // independent binding object.
      LayoutAwsChatErrorBlockBinding binding_awsChatVirusBlock = LayoutAwsChatErrorBlockBinding.bind(awsChatVirusBlock);

      id = R.id.awsChatWindowBottomBlock;
      View awsChatWindowBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (awsChatWindowBottomBlock == null) {
        break missingId;
      }
      LayoutAwsChatBottomBlockBinding binding_awsChatWindowBottomBlock = LayoutAwsChatBottomBlockBinding.bind(awsChatWindowBottomBlock);

      id = R.id.awsChatWindowBottomClose;
      View awsChatWindowBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (awsChatWindowBottomClose == null) {
        break missingId;
      }
      LayoutAwsChatBottomCloseBinding binding_awsChatWindowBottomClose = LayoutAwsChatBottomCloseBinding.bind(awsChatWindowBottomClose);

      id = R.id.awsFileChooserBlock;
      View awsFileChooserBlock = ViewBindings.findChildViewById(rootView, id);
      if (awsFileChooserBlock == null) {
        break missingId;
      }
      LayoutAwsChatFileChooserBinding binding_awsFileChooserBlock = LayoutAwsChatFileChooserBinding.bind(awsFileChooserBlock);

      // Last lookup, so a missing toolbar is reported only when every earlier ID, and every
      // earlier nested bind, succeeded.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarChatBinding binding_toolbar = FragmentToolbarChatBinding.bind(toolbar);

      // The constructor receives the nested bindings, not the raw include roots, so callers never
      // see those Views directly.
      return new FragmentAWSChatBinding((ConstraintLayout) rootView, awsChatBottomWidgets,
          binding_awsChatErrorBlock, binding_awsChatProgressBlockLayout, awsChatRecycleView,
          awsChatTypingBubbleLayout, binding_awsChatVirusBlock, binding_awsChatWindowBottomBlock,
          binding_awsChatWindowBottomClose, binding_awsFileChooserBlock, binding_toolbar);
    }
    // id still holds the ID that broke the block; its full resource name is put into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
