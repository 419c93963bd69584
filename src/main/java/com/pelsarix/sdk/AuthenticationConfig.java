package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * This class sets up and builds the authentication task definition.
 */
public final class AuthenticationConfig {

    /**
     * Exactly one method config, fixed by whichever factory was used; it decides which task
     * getAuthTask builds.
     */
    private final AuthMethodConfig authConfigMethod;

    /**
     * This method builds an {@link AuthenticationConfig} instance.
     * <p>
     * It's a wrapper for the {@link AuthCodeMethodConfig} class.
     *
     * @param authcode The authcode.
     * @param did      The Device ID.
     * @return The {@link AuthenticationConfig} instance created.
     */
    public static AuthenticationConfig createWithAuthCode(
            @NonNull String authcode,
            @Nullable String did) {

        // Extras are null on this path; the overload below supplies them.
        return new AuthenticationConfig(
                new AuthCodeMethodConfig(
                        authcode,
                        null,
                        did
                )
        );
    }
    
    /**
     * This method builds an {@link AuthenticationConfig} instance.
     * <p>
     * It's a wrapper for the {@link AuthCodeMethodConfig} class.
     *
     * @param authcode The authcode.
     * @param did      The Device ID.
     * @param extras   Extra information to be sent alongside the auth token request.
     * @return The {@link AuthenticationConfig} instance created.
     */
    public static AuthenticationConfig createWithAuthCode(
            @NonNull String authcode,
            @Nullable String did,
            @Nullable Map<String, Object> extras) {

        return new AuthenticationConfig(
                new AuthCodeMethodConfig(
                        authcode,
                        extras,
                        did
                )
        );
    }

    /**
     * This method builds an {@link AuthenticationConfig} instance.
     * <p>
     * It's a wrapper for the {@link AuthTokenMethodConfig} class.
     *
     * @param armorToken The armor token.
     * @param did        The Device ID.
     * @return The {@link AuthenticationConfig} instance created.
     */
    public static AuthenticationConfig createWithAuthToken(
            @NonNull String armorToken,
            @Nullable String did) {

        // The armor-token path takes no extras, unlike the authcode path.
        return new AuthenticationConfig(
                new AuthTokenMethodConfig(
                        armorToken,
                        did
                )
        );
    }

    /**
     * This method builds an [AuthenticationConfig] instance.
     *
     * It's a wrapper for the [AuthGuestCodeMethodConfig] class.
     *
     * @return The [AuthenticationConfig] instance created.
     */
    public static AuthenticationConfig createWithGuestCode(
            @NonNull String guestCode,
            @Nullable String did) {

        // The guest path takes no extras either.
        return new AuthenticationConfig(
                new AuthGuestCodeMethodConfig(guestCode, did)
        );
    }

    /**
     * Private, so every instance comes from a factory and always holds a method config.
     */
    private AuthenticationConfig(@NonNull AuthMethodConfig authConfig) {
        this.authConfigMethod = authConfig;
    }

    public AuthenticationTask getAuthTask(CoroutineScope scope) {
        // A new wrapper is created on every call, so each task gets its own
        // CoroutineAuthenticationApi.
        final CoroutineAuthenticationApi api = new CoroutineAuthenticationApi(
                SDKProvider.authenticationApi()
        );

        // The caller's scope is passed through unchanged to the task the method config builds.
        return authConfigMethod.buildAuthTask(scope, api);
    }
}
