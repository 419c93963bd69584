/*
 * Hilt installs this entry point in the fragment component; injectAWSChatFragment fills the
 * injected members of the fragment it is passed.
 */
package com.talderia.ui.awschat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AWSChatFragment} */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AWSChatFragment.class
)
@GeneratedEntryPoint
public interface AWSChatFragment_GeneratedInjector {
  void injectAWSChatFragment(AWSChatFragment awsChatFragment);
}
