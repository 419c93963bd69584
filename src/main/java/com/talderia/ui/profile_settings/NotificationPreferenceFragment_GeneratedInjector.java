/*
 * A Hilt entry point installed in the fragment component, which implements this interface. Its one
 * method injects the @Inject members of the NotificationPreferenceFragment it is given.
 */
package com.talderia.ui.profile_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationPreferenceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPreferenceFragment_GeneratedInjector {
  void injectNotificationPreferenceFragment(
      NotificationPreferenceFragment notificationPreferenceFragment);
}
