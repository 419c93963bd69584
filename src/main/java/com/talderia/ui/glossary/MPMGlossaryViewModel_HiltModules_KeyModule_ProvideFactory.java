/*
 * Supplies the glossary view model's map key as a Factory<String> by delegating to
 * KeyModule.provide. The factory keeps no state, so a single shared instance is held in
 * InstanceHolder and returned by every create call.
 */
package com.talderia.ui.glossary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMGlossaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * By Java class initialization rules, this is built on the first call to getInstance
         * rather than when the outer class loads.
         */
        private static final MPMGlossaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMGlossaryViewModel_HiltModules_KeyModule_ProvideFactory();

        public static MPMGlossaryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static MPMGlossaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * get and this static path return the same constant; the key passes through Preconditions.b
     * before it is returned.
     */
    public static String provide() {
        String key = MPMGlossaryViewModel_HiltModules.KeyModule.provide();
        Preconditions.b(key);
        return key;
    }
}
