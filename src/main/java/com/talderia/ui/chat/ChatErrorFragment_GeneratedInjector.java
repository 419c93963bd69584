/*
 * Hilt entry point installed in the fragment component. Hilt calls injectChatErrorFragment to fill
 * the injected members of a ChatErrorFragment.
 */
package com.talderia.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatErrorFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChatErrorFragment_GeneratedInjector {
  void injectChatErrorFragment(ChatErrorFragment chatErrorFragment);
}
