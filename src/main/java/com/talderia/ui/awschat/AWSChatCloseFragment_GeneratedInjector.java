/*
 * Hilt installs this in the fragment component as an entry point; calling
 * injectAWSChatCloseFragment with a fragment fills that fragment's injected members.
 */
package com.talderia.ui.awschat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AWSChatCloseFragment} */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AWSChatCloseFragment.class
)
@GeneratedEntryPoint
public interface AWSChatCloseFragment_GeneratedInjector {
  void injectAWSChatCloseFragment(AWSChatCloseFragment awsChatCloseFragment);
}
