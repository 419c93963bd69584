/*
 * Declares the one entry point through which Hilt's fragment component injects dependencies into
 * an EmailComposeHnjhFragment.
 */
package com.talderia.ui.contact_us.email_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailComposeHnjhFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailComposeHnjhFragment_GeneratedInjector {
  void injectEmailComposeHnjhFragment(EmailComposeHnjhFragment emailComposeHnjhFragment);
}
