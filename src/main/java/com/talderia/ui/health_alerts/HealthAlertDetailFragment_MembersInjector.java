/*
 * Sets the mpmVariant field of a HealthAlertDetailFragment. injectMembers takes one IMPMVariant
 * from the provider and passes it to the static injectMpmVariant, which writes the field directly.
 * That field must therefore be visible from this package.
 */
package com.talderia.ui.health_alerts;

import com.talderia.variant.IMPMVariant;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthAlertDetailFragment_MembersInjector implements MembersInjector<HealthAlertDetailFragment> {
    private final Provider<IMPMVariant> mpmVariantProvider;

    @Override
    public void injectMembers(HealthAlertDetailFragment instance) {
        // The provider is queried on each injection, so each fragment gets whatever instance the
        // provider returns at that moment.
        injectMpmVariant(instance, this.mpmVariantProvider.get());
    }

    public HealthAlertDetailFragment_MembersInjector(Provider<IMPMVariant> mpmVariantProvider) {
        this.mpmVariantProvider = mpmVariantProvider;
    }

    public static MembersInjector<HealthAlertDetailFragment> create(Provider<IMPMVariant> mpmVariantProvider) {
        return new HealthAlertDetailFragment_MembersInjector(mpmVariantProvider);
    }

    /**
     * The annotation records the fully qualified name of the field this method writes.
     */
    @InjectedFieldSignature("com.talderia.ui.health_alerts.HealthAlertDetailFragment.mpmVariant")
    public static void injectMpmVariant(HealthAlertDetailFragment healthAlertDetailFragment, IMPMVariant mpmVariant) {
        healthAlertDetailFragment.mpmVariant = mpmVariant;
    }
}
