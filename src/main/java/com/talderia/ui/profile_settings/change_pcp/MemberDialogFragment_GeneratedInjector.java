/*
 * Declares the Hilt entry point used to inject MemberDialogFragment. Installing it in
 * FragmentComponent lets the dialog fragment receive dependencies from the fragment-level
 * component.
 */
package com.talderia.ui.profile_settings.change_pcp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MemberDialogFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MemberDialogFragment_GeneratedInjector {
    void injectMemberDialogFragment(MemberDialogFragment memberDialogFragment);
}
