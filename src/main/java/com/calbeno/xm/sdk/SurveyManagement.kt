/*
 * Static facade over Survey Management: every public companion call forwards to one shared
 * SurveyManagementFacade stored in `instance`. Reads answer at once and fall back to null, -1 or
 * PhoneNumber when the core is not started or no facade exists. Writes are passed as lambdas to
 * submitRunnableOrAddToQueueIfSdkNotStarted and re-check `instance` when they run. The product
 * lifecycle fills `instance` in prepareProduct (real facade) or initStubInstance (stub), after
 * initSurveyManagement has pushed the configuration into SurveyManagementContext, and
 * completeProductInitialization repeats that set-up for a new configuration.
 */
package com.calbeno.xm.sdk

import android.app.Application
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.SurveyType
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment
import com.calbeno.xm.sdk.common.environment.Environment
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.product.Product
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.internal.BaseProduct
import com.calbeno.xm.sdk.internal.SurveyManagementFacade
import com.calbeno.xm.sdk.internal.SurveyManagementFacadeStub
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext
import com.calbeno.xm.sdk.surveymanagement.configuration.SMSurveyConfigurationInternal
import com.calbeno.xm.sdk.surveymanagement.configuration.SurveyConfigurationValidator
import java.net.URI
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class SurveyManagement : BaseProduct(), Product {
    companion object {
        /**
         * Shared by every static call and by getIsStarted; null until prepareProduct or
         * initStubInstance assigns it, so the `?.` calls below quietly do nothing before then.
         */
        @JvmField
        protected var instance: SurveyManagementFacade? = null

        @JvmStatic
        fun getCurrentConfiguration(): IConfiguration? {
            return instance?.currentConfiguration
        }

        @JvmStatic
        val preferredContactType: ContactType
            get() = instance?.preferredContactType ?: ContactType.PhoneNumber
        @JvmStatic
        val allContactDetails: Map<ContactType, String>?
            get() = if (isCoreStarted) {
                instance?.allContactDetails
            } else null

        @JvmStatic
        fun getContactDetails(type: ContactType?): String? {
            return if (isCoreStarted) {
                instance?.getContactDetails(type)
            } else null
        }

        @JvmStatic
        val pageViews: Int
            get() = if (isCoreStarted) {
                 // -1 covers three cases that callers cannot tell apart: core not started, no
                 // facade, or the facade returning null.
                 instance?.getPageViews()?:-1
            }
            else -1

        @JvmStatic
        val version: String?
            get() = Environment.getAsString(
                AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION
            )

        @JvmStatic
        fun setInviteListener(listener: BaseInviteListener?) {
            // `instance` is read when the lambda runs, not when this method is called, so a
            // listener set early reaches whichever facade is assigned by then.
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.setInviteListener(listener)
            }
        }

        @JvmStatic
        fun cancelPendingInvites() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.cancelPendingInvites()
            }
        }

        @JvmStatic
        fun customInviteAccepted() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.customInviteAccepted()
            }
        }

        @JvmStatic
        fun customInviteDeclined() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.customInviteDeclined()
            }
        }

        @JvmStatic
        fun startRulesEngine() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.startRulesEngine()
            }
        }

        @JvmStatic
        fun setContactDetails(type: ContactType?, contactDetails: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.setContactDetails(type, contactDetails)
            }
        }

        @JvmStatic
        fun setPreferredContactType(type: ContactType?) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.setPreferredContactType(type)
            }
        }

        @JvmStatic
        fun showInviteForName(name: String) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.showInviteForName(name)
            }
        }

        @JvmStatic
        fun showSurveyForName(name: String) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.showSurveyForName(name)
            }
        }

        @JvmStatic
        fun incrementSignificantEventCountWithKey(name: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.incrementSignificantEventCountWithKey(name)
            }
        }

        @JvmStatic
        fun resetSignificantEventCount(name: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.resetSignificantEventCount(name)
            }
        }

        @JvmStatic
        fun resetSignificantEvents() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.resetSignificantEvents()
            }
        }

        @JvmStatic
        fun setSignificantEventCount(key: String?, newvalue: Int) {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.setSignificantEventCount(key, newvalue)
            }
        }

        @JvmStatic
        fun incrementPageViews() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.incrementPageViews()
            }
        }

        @JvmStatic
        fun checkIfEligibleForSurvey() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.checkIfEligibleForSurvey()
            }
        }

        @JvmStatic
        fun refreshPendingInvites() {
            submitRunnableOrAddToQueueIfSdkNotStarted {
                instance?.refreshPendingInvites()
            }
        }
    }

    // strips a leading "www." from the URL's host
    fun extractDomainName(url: String): String {
        var domain: String = URI(url).host ?: ""
        if (domain.startsWith("www.")) {
            domain = domain.substring(4)
        }
        return domain
    }

    private fun checkShouldEnableSurveyManagement(
        application: Application,
        config: IConfiguration
    ): Boolean {
        // True when the shared BaseProduct.config has either an smConfiguration or an
        // reConfiguration.
        return BaseProduct.config.smConfiguration != null ||
            BaseProduct.config.reConfiguration != null
    }

    private fun initSurveyManagement(
        application: Application,
        config: IConfiguration,
        isSurveyManagementEnabled: Boolean
    ) {
        Logging.log(
            Logging.LogLevel.INFO,
            LogTags.SDK_LIB,
            "isSurveyManagementEnabled: $isSurveyManagementEnabled"
        )
        if (!isSurveyManagementEnabled) {
            Logging.log(
                Logging.LogLevel.INFO,
                LogTags.SDK_LIB,
                "Initializing context with Survey Management disabled"
            )
            // In the disabled branch EventLogger's customer id is left unchanged.
            SurveyManagementContext.setConfiguration(null)
        } else {
            Logging.log(
                Logging.LogLevel.INFO,
                LogTags.SDK_LIB,
                "Initializing context with Survey Management enabled"
            )
            SurveyManagementContext.setConfiguration(config)
            val id = config.customerId
            // A null or empty customerId is logged as "UNDEFINED".
            EventLogger.setCustomerId(if (id != null && id.isNotEmpty()) id else "UNDEFINED")
        }
    }

    override fun prepareProduct(application: Application, configuration: IConfiguration): Boolean {
        // Must run before ctx.prepare so that SurveyManagementContext already holds (or has
        // cleared) its configuration when it prepares.
        initSurveyManagement(
            application,
            configuration,
            checkShouldEnableSurveyManagement(
                application,
                configuration
            )
        )
        val ctx = SurveyManagementContext
        val prepared = ctx.prepare(application, configuration)
        // The facade is assigned even when prepare returned false, so getIsStarted reports true
        // either way.
        instance = SurveyManagementFacade(ctx)
        return prepared
    }

    public override fun completeProductInitialization(
        application: Application,
        oldConfig: IConfiguration,
        newConfig: IConfiguration
    ) {
        // Arguments are evaluated in order, but surveyManagementConfigFromConfig mutates and
        // returns the same newConfig object, so initSurveyManagement also receives the rewritten
        // measures.
        initSurveyManagement(
            application,
            newConfig,
            checkShouldEnableSurveyManagement(
                application,
                surveyManagementConfigFromConfig(newConfig)
            )
        )
    }

    override fun getIsStarted(): Boolean {
        // A stub from initStubInstance also counts as started.
        return instance != null
    }

    override fun initStubInstance() {
        instance =
            SurveyManagementFacadeStub()
    }

    override fun resetProductState() {
        // Resetting before any facade exists is a no-op.
        if (instance != null) instance!!.reset()
    }

    override fun stopProduct() {
        super.stopProduct()
    }

    override fun logFeatures(application: Application, configuration: IConfiguration) {}

    override fun validateConfig(json: String): Boolean {
        val validator =
            SurveyConfigurationValidator()
        val bvalid = validator.validate(json)
        // The failure is logged through alwaysLog, while the method just returns false for the
        // caller to act on.
        if (!bvalid) Logging.alwaysLog(
            Logging.LogLevel.WARN,
            LogTags.SDK_LIB,
            "JSON string contains some errors in the settings."
        )
        return bvalid
    }

    // force the measures type to be SURVEY_MANAGEMENT
    fun surveyManagementConfigFromConfig(configuration: IConfiguration): IConfiguration
    {
        // we will be blowing away the existing measures in the config
        val list =
            ArrayList(
                configuration.surveyManagementSurveyConfigs
            )
        // Measures are cleared only when there is at least one survey config to put back; with an
        // empty list the configuration's measures stay as they were. The configs were first copied
        // into a new ArrayList, so the loop still has them after clearMeasures.
        if (list.size>0 ){
           configuration.clearMeasures()
        }

        // force the measures type to be SURVEY_MANAGEMENT and make sure we get an smconfiguration
        for (mSurveyConfig in list) {
            // The type is changed on the original config object, then the object goes through a
            // Gson JSON round trip to become an SMSurveyConfigurationInternal. Any field that
            // class does not declare is dropped on the way.
            mSurveyConfig.type = SurveyType.SURVEY_MANAGEMENT
            val jsonstring: String = Configuration.gson.toJson(mSurveyConfig)
            val smSurveyConfigurationInternal = Configuration.gson.fromJson(
                jsonstring,
                SMSurveyConfigurationInternal::class.java
            )
            // overwrite existing measure in config with the new SMSurveyConfig that has type SM
            configuration.addMeasure(smSurveyConfigurationInternal)
        }

        // Returns the same object it received, now holding only the converted SURVEY_MANAGEMENT
        // measures when the list was non-empty.
        return configuration
    }
}
