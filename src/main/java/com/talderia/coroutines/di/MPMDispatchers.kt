package com.talderia.coroutines.di

import javax.inject.Qualifier

/**
 * Qualifier for injecting coroutine dispatcher
 * @param type type of dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MPMDispatchers(val type: MPMDispatcherType)
