/*
 * Reads the feature configuration JSON from the app assets and picks the entry for the variant's
 * app context id. It then writes a possibly filtered set of feature relationships to the data
 * store under that context's name. All of this runs synchronously on the injected IO dispatcher,
 * so the caller waits until the store is updated. The outcome is published once per call as a
 * success or failure on a shared flow that replays its latest value.
 */
package com.talderia.configuration.init

import android.content.Context
import com.talderia.configuration.entities.serializables.MPMFeatureConfig
import com.talderia.configuration.entities.serializables.MPMFeatureConfigDataStoreEntity
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.operation.MPMOperation
import com.talderia.operation.mpmOperationFailure
import com.talderia.operation.mpmOperationSuccess
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Init layer to parse the mpm_visibility_configuration.json file which contains the app features info
 * and display the update config status as well.
 *
 * This class is mostly used by Application Startup Initializer
 */
internal class MPMFeatureConfigInitHelper(
  private val mpmDispatchersIO: CoroutineDispatcher,
  private val mpmDataSource: IMPMDataSource,
  private val json: Json,
  private val mpmAppConfig: IMPMVariant
) : IMPMFeatureConfigInitHelper {
  private val TAG: String = "MPMFeatureConfigInitHelper"

  /**
   * A replay of one keeps the latest result, so a collector that subscribes after init has
   * finished still receives it.
   */
  private val _mpmFeatureConfigNotifier = MutableSharedFlow<MPMOperation<Boolean>>(1)
  override val mpmFeatureConfigNotifier: SharedFlow<MPMOperation<Boolean>>
    get() = _mpmFeatureConfigNotifier.asSharedFlow()

  override fun initMPMFeatureConfig(@ApplicationContext context: Context) {
      // runBlocking holds the calling thread until the store write and emission are done, so
      // callers see finished state on return.
      runBlocking(mpmDispatchersIO) {
        // Any Exception, such as a missing asset, a decode error or an unknown context id, becomes
        // a failure emission rather than propagating.
        try {
          // delete mpm cache content
          (mpmDataSource as MPMDataSource).mpmDataStore.updateData {
            // The cached entry keyed by the entity's canonical class name is removed first, so if
            // a later step fails no previous config is left behind.
            it.toBuilder()
              .removeMpmCache(MPMFeatureConfigDataStoreEntity::class.java.canonicalName)
              .build()
          }

          val featureConfig =
            context.assets.open("mpm_visibility_configuration.json").use { json.decodeFromStream<MPMFeatureConfig>(it) }

          // A null lookup throws here, which the catch below turns into a failure.
          val curMpmFeatureAppContext =
            featureConfig.getMPMFeatureAppContext(mpmAppConfig.mpmConfigAppContextId)
              ?: throw IllegalStateException("Feature Configuration file initialization failed.")

          val curMpmFeatureAppContextVisibility =
            curMpmFeatureAppContext.mpmFeatureAppContextVisibilityOverrides
          // features listed in the overrides are removed from the stored configuration
          val curMpmFeatureSet =
            curMpmFeatureAppContextVisibility?.mpmFeaturesList?.let { mpmFeaturesList ->
              val curMpmVisibleFeatureSet =
                mpmFeaturesList.map { it.mpmFeatureId }.toSet()
              // Drops relationships whose id appears in the overrides, then drops matching child
              // ids. For example, relationships A, B, C with overrides {B} store A and C, and B is
              // removed from their children.
              featureConfig.mpmFeatureRelationships.filterNot { curMpmVisibleFeatureSet.contains(it.mpmFeatureId) }
                .map { mpmFeatureRelationship ->
                  val childFeatures =
                    mpmFeatureRelationship.mpmChildFeatures?.filterNot { featureId ->
                      curMpmVisibleFeatureSet.contains(featureId.mpmFeatureId)
                    }?.toSet()
                  // Stamps each kept relationship with the installed app version. A null
                  // versionName throws here and ends as a failure.
                  val versionName = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName!!

                  mpmFeatureRelationship.newBuilder().setChildFeaturesSet(childFeatures)
                    .setFeatureVersion(versionName).build()
                }
            }

          // When the overrides or their feature list are null, every relationship is stored
          // unfiltered and without a version stamp.
          val curMpmFeatureDataStore = curMpmFeatureSet?.let {
            MPMFeatureConfigDataStoreEntity(
              curMpmFeatureAppContext.mpmFeatureAppContextName,
              it.toSet()
            )
          } ?: MPMFeatureConfigDataStoreEntity(
            curMpmFeatureAppContext.mpmFeatureAppContextName,
            featureConfig.mpmFeatureRelationships
          )
          (mpmDataSource as MPMDataSource).put(setOf(curMpmFeatureDataStore))

          // Success is emitted only after put has returned.
          _mpmFeatureConfigNotifier.tryEmit(
            mpmOperationSuccess(
              true
            )
          )
        } catch (throwable: Exception) {
          // The exception is wrapped so collectors get it as a system failure.
          _mpmFeatureConfigNotifier.tryEmit(
            mpmOperationFailure(
              MPMFeatureConfigSystemFailure(
                throwable
              )
            )
          )
        }
      }
  }
}
