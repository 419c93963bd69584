/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects members into a SelectMemberFragment instance.
 */
package com.talderia.auth.fragments.liaisonmember;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = SelectMemberFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface SelectMemberFragment_GeneratedInjector {
  void injectSelectMemberFragment(SelectMemberFragment selectMemberFragment);
}
