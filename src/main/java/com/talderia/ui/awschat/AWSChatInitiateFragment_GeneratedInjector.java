/*
 * This entry point is installed in Hilt's fragment component; passing a fragment to
 * injectAWSChatInitiateFragment performs member injection on it.
 */
package com.talderia.ui.awschat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AWSChatInitiateFragment} */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AWSChatInitiateFragment.class
)
@GeneratedEntryPoint
public interface AWSChatInitiateFragment_GeneratedInjector {
  void injectAWSChatInitiateFragment(AWSChatInitiateFragment awsChatInitiateFragment);
}
