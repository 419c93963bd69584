/*
 * Keeps an organization's feature configuration and a biometric-login flag in a cached JSON data
 * store, and refreshes that configuration from a remote feature-visibility service.
 * populateDataStoreFromApi needs a configuration entity already in the cache, because it takes the
 * organization and master feature list from it, checks the service's reply against them and writes
 * back a merged entity. fetchFeatureRelationshipsForCurrentFeature reads the same cached entity,
 * so it sees the result of the last successful refresh. Every method casts the injected data
 * source to MPMDataSource, and the two methods that return an MPMOperation report errors as
 * failure results rather than throwing.
 */
package com.talderia.configuration.datastore

import com.talderia.configuration.api.IMPMFeatureVisibilityApi
import com.talderia.configuration.entities.parcelables.MPMFeature
import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.configuration.entities.serializables.MPMFeatureVisibilityApiResponse
import com.talderia.configuration.entities.serializables.MPMFeatureVisiblityApiRequest
import com.talderia.configuration.init.MPMFeatureConfigSystemFailure
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.getJsonCacheEntityOrThrow
import com.talderia.operation.MPMOperation
import com.talderia.operation.MPMOperationCompleted
import com.talderia.operation.mpmOperationFailure
import com.talderia.operation.mpmOperationSuccess
import com.talderia.variant.IMPMVariant
import java.io.InvalidObjectException
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

public class MPMFeatureConfigDatastore(
    internal val mpmDataSource: IMPMDataSource,
    private val mpmFeatureVisibilityApi: IMPMFeatureVisibilityApi,
    private val mpmVariant: IMPMVariant,
) : IMPMFeatureConfigDatastore {
    private val TAG = "MPMFeatureConfigDatastore"

    /**
     * Reads the stored flag from the data store's data flow. A missing entity, a null flag, a
     * failed read or a failed cast all land in the catch, so the method returns true unless a
     * false value was actually stored.
     */
    override suspend fun getLoginWithBiometricStatus(): Boolean = try {
        (mpmDataSource as MPMDataSource).let { it.getJsonCacheEntityOrThrow<LoginWithBiometricStatus>(it.mpmDataStore.data) }?.allowLoginWithBio
            ?: throw InvalidObjectException("No Data")
    } catch (e: Exception) {
        true
    }

    override suspend fun populateDataStoreFromApi(
        featureName: String,
        memberId: String,
        groupId: String?,
    ): MPMOperation<*> {
        return try {
            // firstOrNull takes only the current cached value. If nothing is cached, the method
            // throws here and returns a failure before any network call is made.
            val orgConfiguration =
                (mpmDataSource as MPMDataSource).getJsonCacheEntityOrThrow<MPMFeatureConfigDataStoreEntity>().firstOrNull() ?: throw IllegalStateException(
                    "Failed to fetch OrganizationName from Feature-Config"
                )
            // Each call sends a fresh random UUID, and the app name is built from the flavor: a
            // flavor of "Retail" gives "Retail Mobile".
            val header = mapOf(
                "X-HZN-InternalAppId" to UUID.randomUUID().toString(),
                "X-HZN-AppName" to "${mpmVariant.mpmFlavorName} Mobile"
            )
            // The request carries the member and the organization of the cached configuration.
            val requestDTO = MPMFeatureVisiblityApiRequest(
                memberId = memberId,
                organizationName = orgConfiguration.mpmOrganization,
            )
            val featureVisibilityResponse = mpmFeatureVisibilityApi.fetchMPMFeatureVisibilityConfig(
                clientFeatureNameHeader = featureName,
                headerMap = header,
                mpmFeatureVisibilityApiRequestBody = requestDTO
            )
            if (featureVisibilityResponse.isSuccess.not()) {
                // An unsuccessful operation is returned unchanged, and the cache is not touched.
                return featureVisibilityResponse
            }
            // A successful response is expected to be an MPMOperationCompleted holding an
            // MPMFeatureVisibilityApiResponse. If either cast fails, the exception is caught below
            // and becomes a failure.
            val featuresList =
                ((featureVisibilityResponse as MPMOperationCompleted<*>).result.getOrNull() as MPMFeatureVisibilityApiResponse).featuresList
            // Pairs are (featureAppId, featureName), so the checks below use first for the id and
            // second for the name.
            val visibilityFinalList = featuresList.map { featureVisibilityEntity ->
                featureVisibilityEntity.featureAppId to featureVisibilityEntity.featureName
            }
            // The four checks below run in order, and the first one that finds a problem throws.
            // Any throw here skips the write.
            visibilityFinalList.filter { it.first.isBlank() }.also { emptyIdList ->
                if (emptyIdList.isNotEmpty()) {
                    throw IllegalStateException(
                        "Feature Visibility API response has empty Feature-Ids " + "for ${orgConfiguration.mpmOrganization} - \n" + emptyIdList.joinToString(
                            ";\n"
                        ) {
                            "${it.second}: ${it.first}"
                        }
                    )
                }
            }
            visibilityFinalList.filter { it.second.isBlank() }.also { emptyNameList ->
                if (emptyNameList.isNotEmpty()) {
                    throw IllegalStateException(
                        "Feature Visibility API response has empty Feature-Names " + "for ${orgConfiguration.mpmOrganization} - \n" + emptyNameList.joinToString(
                            ";\n"
                        ) {
                            "${it.first}: ${it.second}"
                        }
                    )
                }
            }
            // Grouping [("a","X"),("a","Y")] by id gives {"a": two entries}. That group is kept,
            // and the error lists "X: a;\nY: a".
            visibilityFinalList.groupBy { it.first }.filter { it.value.size > 1 }.also { duplicateIdList ->
                if (duplicateIdList.isNotEmpty()) {
                    throw IllegalStateException(
                        "Duplicate Feature-Ids identified in Feature Visibility API response for " + "${orgConfiguration.mpmOrganization} - \n" + duplicateIdList.values.flatten()
                            .joinToString(";\n") {
                                "${it.second}: ${it.first}"
                            }
                    )
                }
            }
            visibilityFinalList.groupBy { it.second }.filter { it.value.size > 1 }.also { duplicateNameList ->
                if (duplicateNameList.isNotEmpty()) {
                    throw IllegalStateException(
                        "Duplicate Feature-Names identified in Feature Visibility API response for " + "${orgConfiguration.mpmOrganization} - \n" + duplicateNameList.values.flatten()
                            .joinToString(";\n") {
                                "${it.second}: ${it.first}"
                            }
                    )
                }
            }
            // A feature in the response whose id is not in the cached master list is rejected.
            // Master features that are missing from the response are handled at the lookup further
            // down.
            orgConfiguration.mpmMasterFeaturesList.map { it.mpmFeatureId }.let { allFeatureIds ->
                featuresList.filter { allFeatureIds.contains(it.featureAppId).not() }
                    .also { unidentifiedList ->
                        if (unidentifiedList.isNotEmpty()) {
                            throw IllegalStateException(
                                "Feature Visibility API responded with unidentified features for " + "${orgConfiguration.mpmOrganization} - \n" + unidentifiedList.joinToString(
                                    ";\n"
                                ) {
                                    "${it.featureName}: ${it.featureAppId}"
                                }
                            )
                        }
                    }
            }
            (mpmDataSource as MPMDataSource).put(setOf(
                MPMFeatureConfigDataStoreEntity(
                    mpmOrganization = orgConfiguration.mpmOrganization,
                    mpmMasterFeaturesList = orgConfiguration.mpmMasterFeaturesList.map { mpmMasterFeature ->
                        (featuresList.first {
                            // first throws NoSuchElementException when a master feature has no
                            // matching entry in the response. The whole refresh then fails and the
                            // cache keeps its old value.
                            it.featureAppId == mpmMasterFeature.mpmFeatureId
                        }).let { mpmFeatureVisibilityEntity ->
                            mpmMasterFeature.newBuilder().apply {
                                // Only visibility, enabled state and version are taken from the
                                // response. Every other field of the master feature comes from the
                                // cached copy through its builder.
                                setFeatureVisible(mpmFeatureVisibilityEntity.featureVisible)
                                setFeatureEnabled(mpmFeatureVisibilityEntity.featureEnabled)
                                setFeatureVersion(mpmFeatureVisibilityEntity.featureVersion)
                            }.build()
                        }
                    }.toSet()
                )
            ))
            // Success is returned only after the merged entity has been written.
            mpmOperationSuccess(data = true)
        } catch (ex: Exception) {
            // Every exception from the reads, the validation or the write is wrapped in the same
            // system failure type.
            mpmOperationFailure(
                MPMFeatureConfigSystemFailure(ex)
            )
        }
    }

    /**
     * Stores the flag as a single-element set. Failures, including a failed cast, are only printed
     * and never reported to the caller, so getLoginWithBiometricStatus may go on returning its
     * earlier value or true.
     */
    override suspend fun setLoginWithBiometricStatus(allow: Boolean) {
        try {
            (mpmDataSource as MPMDataSource).put(setOf(LoginWithBiometricStatus(allow)))
        } catch (e: Exception) {
            println("Biometric Status ${e.message}")
        }
    }

    override suspend fun fetchFeatureRelationshipsForCurrentFeature(
        appId: String,
    ): MPMOperation<Set<MPMFeature>> {
        return try {
            // The feature itself and its child features, taken from the master list; an appId
            // missing from the master list throws from first() and becomes a failure result.
            val featureRelationshipsFlow = FeatureRelationshipsFlow(
                (mpmDataSource as MPMDataSource).getJsonCacheEntityOrThrow<MPMFeatureConfigDataStoreEntity>(),
                appId,
                this
            )
            // first() waits for one emission from the relationships flow and returns it. An
            // exception thrown while collecting is caught below and becomes a failure result.
            mpmOperationSuccess(
                data = featureRelationshipsFlow.first(),
            )
        } catch (ex: Exception) {
            mpmOperationFailure(
                MPMFeatureConfigSystemFailure(ex),
            )
        }
    }
}
